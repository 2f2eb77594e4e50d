/*
 * Carries an int progress. The constructor does not set titleItem, so it starts as null.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.recycler.item.GoodTitleItem;

public class ScrollProgress {

    public int progress;

    public GoodTitleItem titleItem;

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
