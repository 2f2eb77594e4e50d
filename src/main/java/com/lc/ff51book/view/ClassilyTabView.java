/*
 * Builds a horizontal row of text labels, one per category, with a made-up 全部 entry at index 0 and
 * then the tab's own list. A tap on a label, or a pick from the long-press popup, goes through
 * choose, which recolours the row, scrolls to the label and hands the item to the tab's callback.
 * The items list and the row's children share indices, so index i in either means the same
 * category.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.AdapterView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of categories led by "全部". Choosing one marks it and passes it to the tab item's
 * onItemClickCallBack. A long press opens the whole list under the root given to setRoot.
 */
public class ClassilyTabView extends HorizontalScrollView {

    private final LinearLayout row;
    private final List<ClassilyItem> items = new ArrayList<>();
    private ClassilyTabItem tab;
    private RelativeLayout root;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row);
    }

    /**
     * Shows the categories of tab after an entry "全部" with the id allId, which starts chosen.
     */
    public void load(ClassilyTabItem tab, String allId) {
        this.tab = tab;
        // Clearing first makes each load replace the previous one rather than append to it; the 全部
        // entry is rebuilt every time with the given allId.
        items.clear();
        ClassilyItem all = new ClassilyItem();
        all.id = allId;
        all.title = "全部";
        items.add(all);
        items.addAll(tab.list);
        row.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i, since the anonymous listeners need a fixed value and not the
            // changing loop variable.
            final int index = i;
            TextView text = new TextView(getContext());
            text.setText(items.get(i).title);
            text.setPadding(24, 12, 24, 12);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                }
            });
            text.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showAll();
                    return true;
                }
            });
            row.addView(text);
        }
        // Marks 全部 as chosen without calling the callback, so loading alone does not report a
        // selection.
        mark(0);
    }

    /** The view the whole list drops down under. */
    public void setRoot(RelativeLayout root) {
        this.root = root;
    }

    private void showAll() {
        // Before setRoot is called there is no anchor, so no popup opens, yet the long press is
        // still consumed because onLongClick returns true.
        if (root == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        for (ClassilyItem item : items) {
            titles.add(item.title);
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(root);
        // The titles are built from items in the same order, so a popup position is also an items
        // index and can go straight to choose.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                choose(position);
            }
        });
        popup.show();
    }

    private void choose(int index) {
        mark(index);
        smoothScrollTo(row.getChildAt(index).getLeft(), 0);
        if (tab != null && tab.onItemClickCallBack != null) {
            tab.onItemClickCallBack.onItemClick(items.get(index));
        }
    }

    private void mark(int index) {
        int main = Color.rgb(MyApplication.basePreferences.getRed(), MyApplication.basePreferences.getGreen(),
                MyApplication.basePreferences.getBlue());
        for (int i = 0; i < items.size(); i++) {
            // Only the item at index keeps isSelect true; every other item, 全部 included, is reset
            // and its label turns dark grey.
            items.get(i).isSelect = i == index;
            ((TextView) row.getChildAt(i)).setTextColor(i == index ? main : Color.rgb(0x44, 0x44, 0x44));
        }
    }
}
