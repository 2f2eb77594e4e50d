/*
 * Shows one teacher's profile (image, title and description) above a paged list of that teacher's
 * classes, all loaded by TeacherDetailPost using the id passed in the launching intent under "id".
 * Every request goes through initList. Mode 0 restarts at page 1, and on success it replaces the
 * list and fills the header views. Mode 1 appends the next page. The callbacks branch on the same
 * 0/1 values as their type. The list and the two page counters are shared by the refresh listener,
 * the request and its callbacks, and they decide whether load-more is enabled.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.TeacherDetailPost;
import com.lc.ff51book.entity.OnLineBean;
import com.lc.ff51book.new_adapter.OnLineTeacherClassAdapter;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :名师讲堂详情
 * PackageName : com.lc.ff51book.activity
 */
public class OnLineTeacherDetailActivity extends BaseActivity {

    @BindView(R.id.online_teacher_iv)
    RoundedImageView online_teacher_iv;
    @BindView(R.id.online_teacher_tv_name)
    TextView online_teacher_tv_name;
    @BindView(R.id.online_teacher_tv_content)
    TextView online_teacher_tv_content;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerview myRecyclerview;
    @BindView(R.id.error_view)
    ErrorView error_view;
    //封装的适配器
    private OnLineTeacherClassAdapter onLineAdapter;

    /**
     * Page counters taken from the server's response. Load-more is possible only while
     * current_page < last_page; for example, after page 1 of 3 arrives, 1 < 3 and load-more stays
     * available.
     */
    private int current_page = 1;
    private int last_page = 1;
    private List<OnLineBean> list = new ArrayList<>();

    /**
     * Sent as education_teacher_id on every request. It becomes null if the launching intent has
     * no "id" extra.
     */
    private String teacherID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_teacher_detail);
        setTitleName("名师讲堂");
        teacherID = getIntent().getStringExtra("id");
        initSmart();//初始化刷新加载
        initRv();//初始化适配器
        // The first load uses mode 0, so the success callback also fills the teacher's header
        // views.
        initList(0);
    }

    /**
     * 初始化刷新加载
     */
    private void initSmart() {
        //smartRefreshLayout初始化
        smartRefreshLayout.setEnableLoadMore(false);//禁用加载
        // Load-more starts disabled. onSuccess turns it on only when the server reports more
        // pages.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {//设置RefreshHeader监听器
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
                if (current_page < last_page) {
                    // The page is advanced before the request. If that request fails, onFail with
                    // type 1 moves it back, so after a failed 1→2 attempt the next load-more asks
                    // for page 2 again.
                    current_page++;
                    initList(1);
                } else {
                    // There are no more pages, so only the load-more indicator is closed and no
                    // request is sent.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                current_page = 1;
                initList(0);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initRv() {
        // Tapping the error view retries from page 1 as a full refresh.
        error_view.setOnClickErrorListener(new ErrorView.OnClickErrorListener() {
            @Override
            public void onErrorClick() {
                //错误点击
                initList(0);
            }
        });
        onLineAdapter = new OnLineTeacherClassAdapter(OnLineTeacherDetailActivity.this);
        myRecyclerview.setLayoutManager(new LinearLayoutManager(OnLineTeacherDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        myRecyclerview.setHasFixedSize(true);
        myRecyclerview.setNestedScrollingEnabled(false);
        myRecyclerview.setAdapter(onLineAdapter);
        // The adapter gets the same list instance that onSuccess later clears and refills.
        onLineAdapter.setList(list);
    }

    /**
     * 请求名师内容课堂列表数据
     */
    private void initList(int mode) {
        // Forcing page 1 here makes every mode-0 caller start over: the first load,
        // pull-to-refresh and the error retry.
        if (mode == 0) {
            current_page = 1;
        }
        // A single post object is reused, so its fields are rewritten before every execute.
        teacherDetailPost.education_teacher_id = teacherID;
        teacherDetailPost.page = current_page;
        teacherDetailPost.execute(mode);
    }

    /**
     * 教师课堂首页扩展数据
     */
    private TeacherDetailPost teacherDetailPost = new TeacherDetailPost(new AsyCallBack<TeacherDetailPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, TeacherDetailPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // The server's page numbers overwrite the local counters. This also corrects the value
            // onLoadMore incremented.
            current_page = info.current_page;
            last_page = info.last_page;
            // Type 0 is a refresh: it drops old rows and reloads the header. Type 1 only appends
            // rows below the existing ones.
            if (type == 0) {
                list.clear();
                //设置课堂信息
                GlideLoader.getInstance().load(OnLineTeacherDetailActivity.this, info.file, online_teacher_iv);
                online_teacher_tv_name.setText(info.teacher_title);
                online_teacher_tv_content.setText(info.teacher_description);
            }
            list.addAll(info.list);
            onLineAdapter.setList(list);
            // For example, current 2 of last 3 keeps load-more on, while current 3 of last 3 turns
            // it off.
            if (current_page < last_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // Only a failed load-more undoes the page increment made in onLoadMore. A failed
            // refresh leaves the page at 1.
            if (type == 1) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are closed whether the request succeeded or failed. The error view
            // then appears whenever the list is empty, including after a failed first load.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (list.size() > 0) {
                error_view.setVisibility(View.GONE);
            } else {
                error_view.setVisibility(View.VISIBLE);
            }
        }
    });

    /**
     * The id is put under the same "id" key that onCreate reads.
     */
    public static void startAct(Context context, String education_teacher_id) {
        context.startActivity(new Intent(context, OnLineTeacherDetailActivity.class).putExtra("id", education_teacher_id));
    }
}
