/*
 * Empty class with no fields or methods.
 */
package com.lc.ff51book.eventbus;


public class TagClickEvent {

}
