/*
 * Lists the articles collected by the stored member. MyCollectArticleListGet fills two lists side
 * by side: items holds the ContentItems and lines holds the text the ArrayAdapter shows, so a
 * position indexes both. A tap opens WebActivity with the article's title and a page address built
 * from its article_id.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyCollectArticleListGet;
import com.lc.ff51book.entity.CollectArticleListInfo;
import com.lc.ff51book.recycler.item.ContentItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected articles; a tap opens the article page.
 */
public class ContentActivity extends BaseActivity {

    /**
     * Same order and length as lines, so a row position from the ListView picks the matching
     * article.
     */
    private final List<ContentItem> items = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private MyCollectArticleListGet articleListGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            items.clear();
            lines.clear();
            for (Item item : info.list) {
                // Each Item in the reply is treated as a ContentItem.
                ContentItem content = (ContentItem) item;
                items.add(content);
                // Two text lines per row: the title, then date_time.
                lines.add(content.title + "\n" + content.date_time);
            }
            // The adapter holds lines itself, so notifying is enough to show the new rows.
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setTitleName(getString(R.string.content));
        ListView listView = findViewById(R.id.content_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The page address is the fixed article-view prefix followed by article_id, and
                // the title is passed as the page title.
                WebActivity.startActivitys(context, items.get(position).title,
                        "https://app.example/v2.0/html/article_view?article_id=" + items.get(position).article_id);
            }
        });
        // The member id is read from preferences each time the screen is created, before the
        // request is sent.
        articleListGet.mid = MyApplication.basePreferences.readMemberId();
        articleListGet.execute(context, true);
    }
}
