package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.View;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Placeholder row of an empty list. The AsyList holds a picture resource, a text resource and
 * optionally a second text resource.
 */
public class EmptyView extends SimpleSection {

    private final AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        super(context);
        this.asyList = asyList;
    }

    @Override
    protected void bind(Holder holder, int position) {
        if (asyList.list.size() > 0) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(asyList.list.get(0));
        }
        if (asyList.list.size() > 1) holder.title.setText(asyList.list.get(1));
        if (asyList.list.size() > 2) holder.sub.setText(asyList.list.get(2));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
