/*
 * Wraps one boolean show flag, set at construction.
 */
package com.lc.ff51book.eventbus;


public class FragmentB {
    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }
}
