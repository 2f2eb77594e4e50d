// Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): multi-purpose listener, written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
}
