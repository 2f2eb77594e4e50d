/*
 * Holds one card number string, which stays empty until a sender sets it.
 */
package com.lc.ff51book.eventbus;

public class BankCardEvent {

    public String cardNumber="";
}
