/*
 * Empty marker type with no fields. Its class alone is the signal.
 */
package com.lc.ff51book.eventbus;


public class BookBuyEvent {
}
