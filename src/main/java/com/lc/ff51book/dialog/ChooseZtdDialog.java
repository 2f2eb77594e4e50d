/*
 * Opens as a bottom sheet and at once requests the store's pick-up points. The reply replaces the
 * container's rows with one text row per point, each tagged with its item. The current choice
 * lives in selected: it starts from the constructor argument, changes on a row tap, and mark()
 * repaints every row's background to show it. The bottom button reads selected at the moment of
 * the tap, so a tap before the reply arrives hands back the initial choice.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.GoodDetailSelfStorePost;
import com.lc.ff51book.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;

/**
 * Bottom sheet listing a store's pick-up points (goods/take_list). Tapping one marks it; complete
 * closes the sheet and hands the marked point (or null) to onComplete.
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    private SelfLiftingItem selected;
    private final LinearLayout container;

    private final GoodDetailSelfStorePost selfStorePost = new GoodDetailSelfStorePost(new AsyCallBack<GoodDetailSelfStorePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailSelfStorePost.Info info) throws Exception {
            // Starts from an empty container before adding the fetched rows.
            container.removeAllViews();
            for (final SelfLiftingItem item : info.list) {
                // Keeps each item's isSelect flag in line with the current choice by id; with no
                // choice the flags are left as received.
                if (selected != null) item.isSelect = item.id != null && item.id.equals(selected.id);
                final TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_parts_text, container, false);
                // Row text is the anme field, then address and phone on a second line, with
                // missing parts left blank.
                row.setText(item.anme + "\n" + (item.address == null ? "" : item.address) + (item.phone == null ? "" : "  " + item.phone));
                // The tag is how mark() finds the row's item; the no-data row has none and so is
                // never highlighted.
                row.setTag(item);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = item;
                        mark();
                    }
                });
                container.addView(row);
            }
            // An empty list gets a single centred no-data row instead.
            if (info.list.isEmpty()) {
                TextView empty = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_parts_text, container, false);
                empty.setText(R.string.parts_no_data);
                empty.setGravity(Gravity.CENTER);
                container.addView(empty);
            }
            // Highlights the current choice once the rows exist.
            mark();
        }
    });

    public ChooseZtdDialog(Context context, String store_id, SelfLiftingItem selected) {
        super(context);
        this.selected = selected;
        setContentView(R.layout.dialog_choose_list);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.cl_title)).setText(R.string.parts_choose_ztd);
        container = findViewById(R.id.cl_container);
        findViewById(R.id.cl_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onComplete(ChooseZtdDialog.this.selected);
            }
        });
        selfStorePost.store_id = store_id;
        selfStorePost.execute(false);
    }

    private void mark() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            Object item = row.getTag();
            // A row is on when its item is the chosen object or shares a non-null id with it; an
            // initial choice with id 7 lights the fetched row with id 7 even though it is a
            // different object.
            boolean on = item != null && (item == selected || selected != null && selected.id != null && selected.id.equals(((SelfLiftingItem) item).id));
            row.setBackgroundColor(getContext().getResources().getColor(on ? R.color.parts_selected : R.color.parts_white));
        }
    }

    public abstract void onComplete(SelfLiftingItem item);
}
