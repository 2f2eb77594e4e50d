/*
 * Binds the entries of infos.data.assistant into cells, four per row. Each tap goes to the
 * OnCustomListen given at construction, with its position, the tag "xzs" and the entry.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.listener.OnCustomListen;

/**
 * The "my assistant" entries of the mine page (icon, title, count), four a row; a tap hands the
 * entry to the listener under the tag "xzs". state is the login state.
 */
public class MyXzsAdapter extends SimpleSection {

    public int state;
    private final MineModle infos;
    private final OnCustomListen listen;

    public MyXzsAdapter(Context context, int state, MineModle infos, OnCustomListen listen) {
        super(context);
        this.state = state;
        this.infos = infos;
        this.listen = listen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns, so eight entries make two rows.
        return new GridLayoutHelper(4);
    }

    @Override
    protected int layout() {
        return R.layout.item_parts_cell;
    }

    @Override
    protected void bind(Holder holder, final int position) {
        final MineModle.AssistantData item = infos.data.assistant.get(position);
        holder.image(item.img);
        holder.title.setText(item.title);
        // No count is shown when it is null or "0".
        holder.sub.setText(item.count == null || "0".equals(item.count) ? "" : item.count);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listen is called without a null check, so it must be given.
                listen.setListen(position, "xzs", item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Empty when infos or its data is missing. Once data is present, assistant itself must be
        // non-null.
        return infos == null || infos.data == null ? 0 : infos.data.assistant.size();
    }
}
