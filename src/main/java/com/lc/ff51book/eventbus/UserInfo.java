/*
 * Holds a token, an avatar and an int state. There is no constructor, so the strings start as
 * null.
 */
package com.lc.ff51book.eventbus;


public class UserInfo {

    public String token;
    public String avatar;
    public int state;
}
