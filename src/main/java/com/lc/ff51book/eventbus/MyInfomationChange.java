/*
 * Carries one nickname string, passed in at construction.
 */
package com.lc.ff51book.eventbus;


public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
