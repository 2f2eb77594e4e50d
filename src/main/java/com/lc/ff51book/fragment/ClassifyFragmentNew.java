/*
 * Shows a two-pane category browser: a left list of top-level categories, a right list of second
 * and third level entries for the selected one, and an optional ad image. The first load fetches
 * the top-level list through leftPost. Its success selects the first entry and chains into
 * rightPost for that parent. Later selections and pull-to-refresh go straight to rightPost,
 * because initData only fetches the left list while it is empty. parent_id and parent_name carry
 * the current selection between the left callbacks, the right request and the screens opened from
 * right-side items.
 */
package com.lc.ff51book.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.conn.HomeClassifyLeftPost;
import com.lc.ff51book.conn.HomeClassifyRightPost;
import com.lc.ff51book.entity.ClassifyOneBean;
import com.lc.ff51book.entity.ClassifyTwoItem;
import com.lc.ff51book.new_adapter.HomeClassifyRightAdapter;
import com.lc.ff51book.new_adapter.HomeClassilyLeftAdapter;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/** 分类界面 */
public class ClassifyFragmentNew extends AppV4Fragment {
    @BindView(R.id.classify_iv_ad)
    ImageView classify_iv_ad;
    @BindView(R.id.classify_left_rv)
    RecyclerView ebook_classify_left_rv; // 左侧的一级目录
    @BindView(R.id.classify_right_rv)
    MyRecyclerview ebook_classify_right_rv; // 右侧的二、三级目录
    @BindView(R.id.classify_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_bar_high9)
    FrameLayout title_bar_high9;
    @BindView(R.id.classfy_search)
    LinearLayout classfy_search;
    private HomeClassilyLeftAdapter leftAdapter;
    private HomeClassifyRightAdapter rightAdapter;
    /**
     * Filled only by leftPost's success; initData checks whether it is empty to decide if the left
     * list still needs fetching.
     */
    private List<ClassifyOneBean> leftList = new ArrayList<>(); // 本地的顶级目录集合
    /**
     * Right-side entries, replaced in full on each rightPost success and handed to rightAdapter.
     */
    private List<ClassifyTwoItem> classifyTwoItems = new ArrayList<>();
    /**
     * Replaces the local top-level list with the server result. The first entry becomes the
     * selected parent. If the result is empty, the refresh spinner is stopped and no right-side
     * request is made.
     */
    private HomeClassifyLeftPost leftPost = new HomeClassifyLeftPost(new AsyCallBack<List<ClassifyOneBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<ClassifyOneBean> result) throws Exception {
            super.onSuccess(toast, type, result);
            leftList.clear();
            leftList.addAll(result);
            leftAdapter.setWntjItem(leftList);
            if (leftList.isEmpty()) {
                smartRefreshLayout.finishRefresh();
                return;
            }
            parent_id = leftList.get(0).id;
            parent_name = leftList.get(0).title;
            ClassifyFragmentNew.this.initData(0);
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            UtilToast.show(toast);
            // The left request stops the refresh spinner here and on an empty result. On success, the
            // right request that follows stops it in its onEnd.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Loads second and third level entries for rightPost.parent_id, which initData sets just
     * before each execute. On success the right list is replaced, and the ad image is loaded and
     * shown unless TextUtil.isNull rejects its file value, in which case the image is hidden.
     */
    private HomeClassifyRightPost rightPost = new HomeClassifyRightPost(new AsyCallBack<HomeClassifyRightPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HomeClassifyRightPost.Info result) throws Exception {
            super.onSuccess(toast, type, result);
            classifyTwoItems.clear();
            classifyTwoItems.addAll(result.list);
            rightAdapter.setList(classifyTwoItems);
            if (!TextUtil.isNull(result.advListBean.getFile())) {
                Glide.with(getContext()).load(result.advListBean.getFile()).into(classify_iv_ad);
                classify_iv_ad.setVisibility(View.VISIBLE);
            } else {
                classify_iv_ad.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            UtilToast.show(toast);
            smartRefreshLayout.finishRefresh();
        }

        // Stops the refresh spinner for every right request, including the one chained from a left
        // success.
        @Override
        public void onEnd(String toast, int code) throws Exception {
            super.onEnd(toast, code);
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Current top-level selection, empty until leftPost succeeds; set from the first left entry or
     * a left-item click, and read by initData and by right-item navigation.
     */
    private String parent_id = "", parent_name = ""; // 父级id

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy_new;
    }

    /**
     * @param type 请求类型
     */
    private void initData(int type) {
        // Picks the request from state, not from type alone: with type 0 and no top-level entries
        // yet it fetches the left list, otherwise it fetches the right list for parent_id.
        // Example: the first call finds leftList empty and runs leftPost; its success sets
        // parent_id and calls initData(0) again, which now finds entries and runs rightPost.
        if (type == 0 && leftList.size() == 0) {
            leftPost.execute(getContext(), true);
        } else {
            rightPost.parent_id = parent_id;
            rightPost.execute(getContext(), true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConverUtils.setStatusBarHeight(title_bar_high9, PropertyUtils.getStatusBarHeight(getContext()));
        initSmart();
        initRv();
        // Runs after initRv because the leftPost and rightPost callbacks write to leftAdapter and
        // rightAdapter, which initRv creates.
        initData(0);
    }

    private void initSmart() {
        classfy_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(SearchActivity.class, new Intent().putExtra("type", 0));
            }
        });
        smartRefreshLayout.setEnableLoadMore(false); // 为false的时候取消加载更多
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Once leftList holds entries, a refresh reloads only the right list for the
                // current parent_id; while it is still empty, the refresh retries the left
                // request.
                initData(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    private void initRv() {
        /**
         * ---------------------------------左侧列表-------------------------------------------------
         * */
        ebook_classify_left_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        leftAdapter = new HomeClassilyLeftAdapter(getActivity(), leftList, new HomeClassilyLeftAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(ClassifyOneBean id, boolean isOk) {
                // Records the tapped top-level entry; initData(0) then takes its right-list
                // branch, since entries exist to be tapped only after leftList is filled.
                parent_id = id.id;
                parent_name = id.title;
                initData(0);
            }
        });
        ebook_classify_left_rv.setAdapter(leftAdapter);


        /**
         * ---------------------------------右侧列表-------------------------------------------------
         * */
        ebook_classify_right_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rightAdapter = new HomeClassifyRightAdapter(getActivity());
        ebook_classify_right_rv.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new HomeClassifyRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String twoId, String threeId, int type) {
                // Type 1 opens the book list with all three levels and the parent title; any other
                // type opens FastClassifyActivity with status 0, the three ids and an empty
                // goods_name.
                if (type == 1) {
                    BookListActivity.startAct(getContext(), parent_id, twoId, threeId, parent_name);
                } else {
                    Log.e("aaaaaaa", "  p id : " + parent_id + "  t id: " + twoId + "   th id: " + threeId);
                    startActivity(new Intent(getContext(), FastClassifyActivity.class).putExtra("status", 0).putExtra("goods_classify_id", parent_id).putExtra("twoID", twoId).putExtra("threeID", threeId).putExtra("goods_name", ""));
                }
            }
        });
        // Attaches the right list before any response arrives, so the adapter starts from the list
        // that rightPost later refills.
        rightAdapter.setList(classifyTwoItems);
    }
}
