/*
 * Empty marker type with no fields or methods.
 */
package com.lc.ff51book.eventbus;


public class GoodsVideoEvent {


}
