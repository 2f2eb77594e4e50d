/*
 * Empty marker type with no data. Only its class carries meaning.
 */
package com.lc.ff51book.eventbus;

public class AddShelfEvent {
}
