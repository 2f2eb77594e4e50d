package com.lc.ff51book.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One banner page: makes its view, then shows the data of its position in it.
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
