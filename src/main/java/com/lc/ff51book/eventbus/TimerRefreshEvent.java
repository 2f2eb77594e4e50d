/*
 * Empty marker type that carries no data.
 */
package com.lc.ff51book.eventbus;


public class TimerRefreshEvent {
}
