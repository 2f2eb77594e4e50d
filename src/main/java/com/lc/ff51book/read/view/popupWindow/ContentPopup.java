/*
 * Shows a plain ListView of chapter titles inside the root that ReadPopup provides, passing it 1f
 * and 0.6f. Titles are added in chapter order, so a tapped row's position is the chapter index the
 * listener receives. Taps report nothing until a listener is set.
 */
package com.lc.ff51book.read.view.popupWindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.read.model.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * The book's table of contents; a tap on a chapter reports its index.
 */
public class ContentPopup extends ReadPopup {

    public interface OnContentSelectedListener {
        void OnContentClicked(int position);
    }

    private OnContentSelectedListener listener;

    public ContentPopup(Context context, Book book) {
        // Uses the book's table of contents, which the Book constructor never leaves null.
        this(context, book.getBookContents());
    }

    public ContentPopup(Context context, List<EBookTablesBean> chapters) {
        super(context, 1f, 0.6f);
        List<String> titles = new ArrayList<>();
        // One row per chapter in list order, so row positions equal chapter indices.
        for (EBookTablesBean bean : chapters) titles.add(bean.title);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so it may be set after construction.
                if (listener != null) listener.OnContentClicked(position);
            }
        });
        // root is the container inherited from ReadPopup.
        root.addView(list);
    }

    public void setOnContentClicked(OnContentSelectedListener listener) {
        this.listener = listener;
    }
}
