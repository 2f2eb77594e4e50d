/*
 * Empty marker type. Receivers get no data beyond its class.
 */
package com.lc.ff51book.eventbus;


public class EBookRefreshEvent {
}
