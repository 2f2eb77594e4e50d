/*
 * Holds one string type, which stays null until a sender assigns it.
 */
package com.lc.ff51book.eventbus;


public class SecurityType {

    public String type;
}
