/*
 * Lists a book's bookmarks in a full-width popup 60% of the screen high; updateUI fetches them for
 * the stored bookId and rebuilds the rows, and a tap closes the popup and hands the matching Label
 * to the listener.
 */
package com.lc.ff51book.read.view.popupWindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.read.util.bookPageUtil.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * The book's bookmarks (updateUI reloads them); a tap reports the bookmark.
 */
public class LabelPopup extends ReadPopup {

    public interface OnLabelSelectedListener {
        void OnLabelClicked(Label label);
    }

    private final int bookId;
    private final ListView list;
    /**
     * Replaced together with the adapter in updateUI, so a row's position always indexes its own
     * Label.
     */
    private List<Label> labels = new ArrayList<>();
    private OnLabelSelectedListener listener;

    public LabelPopup(Context context, int bookId) {
        super(context, 1f, 0.6f);
        this.bookId = bookId;
        list = new ListView(context);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, so the popup is already closed when the listener acts.
                dismiss();
                if (listener != null) listener.OnLabelClicked(labels.get(position));
            }
        });
        root.addView(list);
    }

    public void updateUI() {
        labels = Label.list(bookId);
        List<String> rows = new ArrayList<>();
        // Each row's text is the details, a line break, then progress and time separated by two
        // spaces.
        for (Label label : labels) rows.add(label.getDetails() + "\n" + label.getProgress() + "  " + label.getTime());
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    public void setOnLabelClicked(OnLabelSelectedListener listener) {
        this.listener = listener;
    }
}
