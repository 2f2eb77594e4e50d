/*
 * Carries an int type. The three constants below, 0 to 2, name success, failure and cancel.
 */
package com.lc.ff51book.eventbus;


public class PayResultEvent {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILD = 1;
    public static final int CANCEL = 2;

    public int type;

    public PayResultEvent(int type) {
        this.type = type;
    }
}
