package com.lc.ff51book.view.indicator;

/**
 * A tab title that follows which page is shown.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
