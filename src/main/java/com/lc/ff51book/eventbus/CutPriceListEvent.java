/*
 * Empty marker type that carries no data beyond its class.
 */
package com.lc.ff51book.eventbus;


public class CutPriceListEvent {
}
