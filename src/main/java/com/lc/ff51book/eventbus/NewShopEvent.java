/*
 * Bundles an int type and a page number with a SmartRefreshLayout reference. All three are set at
 * construction and passed together.
 */
package com.lc.ff51book.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {

    public int type;
    public SmartRefreshLayout smartRefreshLayout;
    public int page;


    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout, int page) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.page = page;
    }
}
