/*
 * Shows the members of a group purchase in a list. The caller passes the members as a JSON array
 * in the "data" intent extra, and getData parses it into GroupMember objects and hands them to the
 * adapter. The list sits inside a pull-to-refresh layout with load-more switched off, and each
 * refresh re-parses the same extra.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.ff51book.R;
import com.lc.ff51book.new_adapter.GroupAvatarListAdapter;
import com.lc.ff51book.recycler.item.CollinglItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团人数
 *
 */
public class GroupAvatarListActivity extends BaseActivity {
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;
    private GroupAvatarListAdapter couponAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.message_rec)
    RecyclerView recyclerView;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_list);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName("拼团人数");
        // Inflated with a null parent, so the root layout params of empty_data_layout only take
        // effect once it is added to a container.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无记录~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list so the recycler has an adapter before getData supplies the
        // members.
        couponAdapter = new GroupAvatarListAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(couponAdapter);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false, 0);
                // getData does its work synchronously, so the refresh indicator can be finished as
                // soon as it returns.
                refreshLayout.finishRefresh();
            }
        });
        getData(false, 0);
    }

    private void getData(boolean isShowDialog, int type) {
        // Read again on every call, so a refresh shows the same members the activity was started
        // with; an absent or empty extra leaves the adapter's current list untouched.
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GroupMember objects rather than generic maps.
            List<CollinglItem.GroupMember> groupMember = gson.fromJson(data, new TypeToken<List<CollinglItem.GroupMember>>() {
            }.getType());
            Log.i("i", "test" + groupMember.size());
            couponAdapter.setNewData(groupMember);
        }
    }
}
