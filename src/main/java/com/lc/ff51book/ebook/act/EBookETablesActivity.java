/*
 * Shows an ebook's table of contents: a header with cover, title, author and read progress, then a
 * chapter list fed by EBookTablesPost. The book id arrives as the "id" intent extra, and each
 * onResume loads page one again. A request of type 0 clears the chapter list and redraws the
 * header, while type 1 appends the next page. The result is kept in infos and list, which both
 * onClick and chapter taps pass to EBookReadActivity. Pull-to-refresh and the callbacks' onEnd
 * drive the SmartRefreshLayout indicators.
 */
package com.lc.ff51book.ebook.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookTablesPost;
import com.lc.ff51book.ebook.adapter.EBookTablesAdapter;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class EBookETablesActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.book_detail_iv)
    ImageView book_detail_iv;
    @BindView(R.id.ebook_detail_tv_title)
    TextView ebook_detail_tv_title;
    @BindView(R.id.ebook_detail_tv_author)
    TextView ebook_detail_tv_author;
    @BindView(R.id.ebook_detail_tv_numbs)
    TextView ebook_detail_tv_numbs;
    @BindView(R.id.ebook_detail_tv_detail)
    TextView ebook_detail_tv_detail;
    @BindView(R.id.ebook_detail_rv_tables)
    RecyclerView ebook_detail_rv_tables;

    private EBookTablesAdapter tablesAdapter;

    /**
     * Paging state: current_page is the page sent in the next request and resets to 1 on each
     * fresh load; onLoadMore only advances it while it is below last_page.
     */
    private int current_page = 1;
    private int last_page = 1;
    private int total = 0;

    /**
     * The one list of chapters shown; the same object is given to the adapter and to
     * EBookReadActivity, so any clear or append here affects what those hold too.
     */
    private List<EBookTablesBean> list = new ArrayList<>();

    /**
     * Built when the field is initialised, but its callbacks touch smartRefreshLayout and
     * tablesAdapter, so a request may only run after onCreate has bound the views and initRv has
     * created the adapter.
     */
    private EBookTablesPost tablesPost = new EBookTablesPost(new AsyCallBack<EBookTablesPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, EBookTablesPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Stored before setView is called, because setView reads the header data only from
            // infos.
            infos=info;
            // Type 0 means a fresh first page: old chapters are dropped and the header is rebuilt;
            // any other type keeps the existing chapters and appends.
            if (type==0){
                list.clear();
                setView();
            }
            list.addAll(info.charpersBeanList);
            tablesAdapter.setList(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Runs after success or failure, so both indicators stop whichever gesture, if any,
            // started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private String book_id = "";
    private EBookTablesPost.Info infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_tables);
        setTitleName("目录");
        // Read once here; every request and every jump to the reader uses this id.
        book_id = getIntent().getStringExtra("id");
        initSmart();
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the chapter list and read progress each time the user
        // returns, for example from the reader.
        initData(0);
    }

    private void initData(int type) {
        if (type == 0) {
            current_page = 1;
        }
        tablesPost.goods_id = book_id;
        tablesPost.page = current_page;
        // The type given here is the one the callbacks later test to choose between replacing and
        // appending.
        tablesPost.execute(true, type);
    }

    private void initSmart() {
        // Load-more is switched off, so only pull-to-refresh and onResume trigger requests unless
        // it is enabled again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (current_page < last_page) {
                    current_page++;
                    initData(1);
                } else {
                    // With no further page it just closes the load-more indicator, so the footer
                    // does not stay spinning.
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current_page = 1;
                initData(0);
            }
        });
    }

    private void initRv(){
        ebook_detail_rv_tables.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Fixed size means adapter updates do not force the RecyclerView to re-measure itself.
        ebook_detail_rv_tables.setHasFixedSize(true);
        // Nested scrolling is turned off, so drags scroll the parent container as one surface
        // instead of this list on its own.
        ebook_detail_rv_tables.setNestedScrollingEnabled(false);
        tablesAdapter = new EBookTablesAdapter(this);
        ebook_detail_rv_tables.setAdapter(tablesAdapter);
        tablesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object o) {
                // Opens the reader at the tapped chapter's position, passing the whole loaded list
                // so the reader can move between chapters.
                EBookReadActivity.startAct(EBookETablesActivity.this,infos.bookBean.name,book_id,position,list);
            }
        });
    }

    private void setView() {
        if (infos == null) {
            return;
        }
        GlideLoader.getInstance().load(context, infos.bookBean.pic_url, book_detail_iv);
        String name = infos.bookBean.name;
        // Long titles are cut: a 30-character name becomes its first 21 characters plus "..." (24
        // characters), while a name of 22 characters or fewer is kept whole.
        if (name.length() > 22) {
            name = name.substring(0, 21) + "...";
        }
        // trailing placeholder character is replaced by the note icon
        name = name + ".";
        SpannableString spannableString = new SpannableString(name);
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.ebook_note, ImageSpan.ALIGN_BOTTOM);
        // The span covers only the last character, from length - 1 to length; with the
        // 24-character example plus the dot, that is index 24 to 25.
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ebook_detail_tv_title.setText(spannableString);
        // When TextUtil.isNull reports no author, the view is left with whatever text it already
        // had.
        if (!TextUtil.isNull(infos.bookBean.author)) {
            ebook_detail_tv_author.setText(infos.bookBean.author);
        }
        // A missing schedule_scale shows 0%; a value such as "45" is shown with a % appended after
        // the label.
        if (TextUtil.isNull(infos.bookBean.schedule_scale)) {
            ebook_detail_tv_numbs.setText("已读 ：0%");
        } else {
            ebook_detail_tv_numbs.setText("已读 ：" + infos.bookBean.schedule_scale+"%");
        }
        ebook_detail_tv_detail.setText("查看详情");
    }


    @OnClick({R.id.ebook_detail_tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ebook_detail_tv_detail:
                if (infos == null) {
                    return;
                }
                // Unlike a chapter tap, this opens the reader at bookBean.pos from the server
                // rather than at an adapter position.
                EBookReadActivity.startAct(EBookETablesActivity.this,infos.bookBean.name,book_id,infos.bookBean.pos,list);
                break;
        }
    }

    public static void startAct(Context context,String id) {
        // The book id travels under the "id" key, which onCreate reads back.
        context.startActivity(new Intent(context, EBookETablesActivity.class).putExtra("id",id));
    }
}
