/*
 * Binds a list of comments into SimpleSection rows, one per entry of wntjItem.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.recycler.item.GoodDeatilsComentItem;

import java.util.List;

/**
 * Comment rows: avatar, name (or anonymous), time and attributes, the comment and the shop's reply.
 */
public class GoodDeatilsComentView extends SimpleSection {

    public List<GoodDeatilsComentItem> wntjItem;

    public GoodDeatilsComentView(Context context, List<GoodDeatilsComentItem> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        super(context);
        this.wntjItem = wntjItem;
    }

    @Override
    protected void bind(Holder holder, int position) {
        GoodDeatilsComentItem item = wntjItem.get(position);
        holder.image(item.thumb);
        // is_anonymous "1" replaces the nickname with a fixed anonymous label. The name and the
        // comment share the title, separated by a newline.
        holder.title.setText(("1".equals(item.is_anonymous) ? "匿名用户" : item.nickname) + "\n" + item.content);
        // A null attr shows nothing. The reply line is added only when the reply is non-null and
        // non-empty.
        holder.sub.setText(item.create_time + "  " + (item.attr == null ? "" : item.attr)
                + (item.reply == null || item.reply.isEmpty() ? "" : "\n商家回复：" + item.reply));
        // A null star leaves the end text blank instead of printing null.
        holder.end.setText(item.star == null ? "" : item.star + "星");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return wntjItem == null ? 0 : wntjItem.size();
    }
}
