/*
 * Pages through the teacher list with pull-down refresh and pull-up load-more. Each request
 * carries a type: 0 replaces the list with page 1, and 1 appends the next page. The last response
 * is kept in currentInfo, so load-more knows which page comes next and whether there is one.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.TeacherListPost;
import com.lc.ff51book.entity.OnLineBean;
import com.lc.ff51book.new_adapter.OnLineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The online teachers, page by page; a teacher opens his lecture page.
 */
public class OnLineTeacherActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private OnLineAdapter adapter;
    private final List<OnLineBean> list = new ArrayList<>();
    /**
     * Stays null until the first page arrives, which blocks load-more before then.
     */
    private TeacherListPost.Info currentInfo;

    private TeacherListPost teacherListPost = new TeacherListPost(new AsyCallBack<TeacherListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, TeacherListPost.Info info) throws Exception {
            currentInfo = info;
            // Type 0 is a first load or a refresh, so the old rows go; type 1 keeps them and
            // appends.
            if (type == 0) list.clear();
            list.addAll(info.list);
            adapter.setList(list);
            // For example, current_page 2 of last_page 3 keeps load-more on, while page 3 of 3
            // turns it off.
            smartRefreshLayout.setEnableLoadMore(info.current_page < info.last_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are ended here, whichever one started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_teacher);
        setTitleName(getString(R.string.online_teacher));
        smartRefreshLayout = findViewById(R.id.online_teacher_refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.online_teacher_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new OnLineAdapter(this));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.current_page < currentInfo.last_page) {
                    // Asks for the page after the last one received, with type 1 so that it is
                    // appended.
                    teacherListPost.page = currentInfo.current_page + 1;
                    teacherListPost.execute(context, false, 1);
                } else {
                    // With nothing more to load, the indicator is stopped at once instead of
                    // spinning.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                teacherListPost.page = 1;
                teacherListPost.execute(context, false, 0);
            }
        });
        teacherListPost.page = 1;
        // The first load passes true, unlike refresh and load-more, which pass false.
        teacherListPost.execute(context, true, 0);
    }
}
