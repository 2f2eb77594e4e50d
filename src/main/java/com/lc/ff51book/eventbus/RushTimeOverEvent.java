/*
 * Empty marker type. Its class alone carries the meaning.
 */
package com.lc.ff51book.eventbus;


public class RushTimeOverEvent {
}
