/*
 * Draws one horizontally scrolling row of comment filter tabs, rebuilding every tab on each bind
 * from the counts in item. item.position decides which tab is highlighted. A tap stores the tab's
 * index there, rebinds the row to recolour it, and posts a GoodCommentType with that index on the
 * default EventBus.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.GoodCommentType;
import com.lc.ff51book.recycler.item.GoodDeatilsComentTabItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Comment filter tabs with their counts. A tap marks the tab (item.position) and posts
 * GoodCommentType: 0 all, 1 newest, 2 good, 3 medium, 4 negative, 5 with pictures, 6 with video.
 */
public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.Holder> {

    private final Context context;
    private final GoodDeatilsComentTabItem item;

    public GoodDeatilsComentTabView(Context context, GoodDeatilsComentTabItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code: a scroll view holding a single horizontal LinearLayout, which
        // onBindViewHolder fills.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.addView(new LinearLayout(context));
        return new Holder(scroll);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LinearLayout row = (LinearLayout) ((HorizontalScrollView) holder.itemView).getChildAt(0);
        // Tabs are recreated on every bind, so the old ones must be removed first. Otherwise each
        // rebind, including the one a tap triggers, would append another set.
        row.removeAllViews();
        // Order matters, because the array index is both the type posted on tap and the value
        // compared with item.position. The second tab has no count.
        String[] names = {"全部" + count(item.all), "最新", "好评" + count(item.good), "中评" + count(item.medium),
                "差评" + count(item.negative), "有图" + count(item.file), "视频" + count(item.video)};
        for (int i = 0; i < names.length; i++) {
            // Copied to a final local so the click listener captures this tab's index rather than
            // the loop variable.
            final int type = i;
            TextView tab = new TextView(context);
            tab.setText(names[i]);
            tab.setPadding(24, 12, 24, 12);
            boolean sel = item.position == i;
            tab.setBackgroundColor(context.getResources().getColor(sel ? R.color.parts_selected : R.color.parts_line));
            tab.setTextColor(context.getResources().getColor(sel ? R.color.parts_accent : R.color.parts_text));
            // -2 is WRAP_CONTENT, so each tab is as wide as its text.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMargins(12, 12, 0, 12);
            row.addView(tab, lp);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.position = type;
                    // Rebinds the row, which rebuilds the tabs with the new highlight before the
                    // event goes out.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new GoodCommentType(type));
                }
            });
        }
    }

    private static String count(String n) {
        // Returns empty for a null or empty count, otherwise the count in brackets. "12" gives
        // "(12)", and a count of "0" still shows "(0)".
        return n == null || n.isEmpty() ? "" : "(" + n + ")";
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
