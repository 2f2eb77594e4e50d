// Replacement of BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served): item with a view type, written from the app's calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
