/*
 * Empty class with no fields. Only its type identifies it.
 */
package com.lc.ff51book.eventbus;


public class Dist {
}
