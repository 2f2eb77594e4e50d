/*
 * Shows a vertical list of return-shipping carriers, grouped under letter headers. onCreate sets
 * the layout and title, makes pull-to-refresh and load-more end at once, and then fills
 * ChooseLogisticsAdapter with groups built locally. No request is sent anywhere in this class.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.ChooseLogisticsBean;
import com.lc.ff51book.new_adapter.ChooseLogisticsAdapter;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

//选择退货物流中
public class ChooseLogisticsActivity extends BaseActivity {


    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerview recycler_view;
    @BindView(R.id.error_view)
    ErrorView error_view;
    /**
     * Created in initRv, it holds the grouped list that setList hands over.
     */
    private ChooseLogisticsAdapter chooseLogisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_logistics);
        setTitleName("填写退货物流");
        initSmart();
        initRv();
    }

    private void initSmart() {
        // Both callbacks finish their gesture straight away without loading anything, so the
        // refresh and load-more indicators close as soon as they open.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initRv() {
        // The adapter is given this activity as its context.
        chooseLogisticsAdapter = new ChooseLogisticsAdapter(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler_view.setAdapter(chooseLogisticsAdapter);
        // Builds five groups, each with the letter "A" and four entries of the same name, which
        // makes 20 entries in total. All of them reach the adapter in a single setList call.
        List<ChooseLogisticsBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ChooseLogisticsBean chooseLogisticsBean = new ChooseLogisticsBean();
            chooseLogisticsBean.letters = "A";
            for (int j = 0; j < 4; j++) {
                ChooseLogisticsBean.Logistics logistics = new ChooseLogisticsBean.Logistics();
                logistics.name = "哈尔滨";
                // chooseLogisticsBean.list is used here without being created, so it must come
                // ready from ChooseLogisticsBean.
                chooseLogisticsBean.list.add(logistics);
            }
            list.add(chooseLogisticsBean);
        }
        chooseLogisticsAdapter.setList(list);
    }
}
