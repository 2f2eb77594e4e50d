/*
 * Empty class with no fields. Its type alone is the signal.
 */
package com.lc.ff51book.eventbus;


public class LotteryEvent {

}
