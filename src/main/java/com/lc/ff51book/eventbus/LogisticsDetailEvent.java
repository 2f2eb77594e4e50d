/*
 * Empty marker type that carries nothing but its class.
 */
package com.lc.ff51book.eventbus;

public class LogisticsDetailEvent {
}
