/*
 * Two RecyclerViews each get a VirtualLayoutManager and a DelegateAdapter holding one section
 * adapter. onCreate asks for the types through leftPost. Its answer fills the left adapter and
 * selects the first type. The left adapter's select callback sets rightPost's type id and title
 * and sends it, and that answer goes to the right adapter.
 */
package com.lc.ff51book.ebook.act;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookClassifyLeftPost;
import com.lc.ff51book.conn.EBookClassifyRightPost;
import com.lc.ff51book.ebook.adapter.deleadapter.EBookClassilyLeftAdapter;
import com.lc.ff51book.ebook.adapter.deleadapter.EbookClassifyTitleAdapter;
import com.lc.ff51book.ebook.bean.EBookClassifyTitleBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The e-book categories: the types on the left; the picked type's categories and books on the
 * right (a category opens its e-book list).
 */
public class EBookClassifyActivity extends BaseActivity {

    private EBookClassilyLeftAdapter leftAdapter;
    private EbookClassifyTitleAdapter rightAdapter;

    /**
     * The right adapter takes the whole answer for the picked type.
     */
    private EBookClassifyRightPost rightPost = new EBookClassifyRightPost(new AsyCallBack<EBookClassifyTitleBean>() {
        @Override
        public void onSuccess(String toast, int type, EBookClassifyTitleBean bean) throws Exception {
            rightAdapter.setBeans(bean);
        }
    });

    private EBookClassifyLeftPost leftPost = new EBookClassifyLeftPost(new AsyCallBack<List<EbookClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<EbookClassifyBean> list) throws Exception {
            leftAdapter.setWntjItem(list);
            // An empty type list selects nothing, and no right-side request is sent from here.
            if (!list.isEmpty()) leftAdapter.selectItem(list.get(0), true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_classify);
        setTitleName(getString(R.string.ebook_classify));
        // Starts with an empty list; leftPost's answer fills it.
        leftAdapter = new EBookClassilyLeftAdapter(this, new java.util.ArrayList<EbookClassifyBean>(), new EBookClassilyLeftAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(EbookClassifyBean info, boolean isShow) {
                // rightPost is one shared request object, so each pick overwrites the id and title
                // of the one before.
                rightPost.books_type_id = info.id;
                rightPost.title = info.title;
                rightPost.execute(context, true);
            }
        });
        rightAdapter = new EbookClassifyTitleAdapter(this);
        attach((RecyclerView) findViewById(R.id.ebook_classify_left), leftAdapter);
        attach((RecyclerView) findViewById(R.id.ebook_classify_right), rightAdapter);
        // Runs last, after both adapters exist, because the answer callbacks use them.
        leftPost.execute(context, true);
    }

    /**
     * Gives a list its own layout manager and DelegateAdapter holding the single section.
     */
    private void attach(RecyclerView recyclerView, DelegateAdapter.Adapter section) {
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        adapter.addAdapter(section);
        recyclerView.setAdapter(adapter);
    }
}
