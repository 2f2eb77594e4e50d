/*
 * Shows each SearchNearbyCampusesItem's title in an item_search_nearby_campuses_view row. It also
 * registers the row's parent view for child clicks, so taps reach whatever child-click listener
 * the owning screen sets on the adapter.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.SearchNearbyCampusesItem;

import java.util.List;

public class SearchNearbyCampusesAdapter extends BaseQuickAdapter<SearchNearbyCampusesItem, BaseViewHolder> {

    public SearchNearbyCampusesAdapter(List<SearchNearbyCampusesItem> data) {
        super(R.layout.item_search_nearby_campuses_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNearbyCampusesItem item) {
        helper.setText(R.id.tv_title, item.title);
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
