// Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): refresh and load-more listener, written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
