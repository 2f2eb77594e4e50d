/*
 * Shows the user's collage orders in a paged, pull-to-refresh list with four filter tabs.
 * myCollageOrderListGet is shared by every path. The tabs set its status and reset page to 1.
 * Refresh requests page 1 with type 0 so the list is replaced. Load-more requests the next page
 * with type 1 so results are appended to the CollageOrderView inside delegateAdapter. currentInfo
 * keeps the last successful response, and its paging fields decide whether more pages exist.
 */
package com.lc.ff51book.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyCollageOrderListGet;
import com.lc.ff51book.deleadapter.CollageOrderView;
import com.lc.ff51book.entity.CollageOrderList;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.view.AsyFragmentView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

public class CollageMyFragment extends AppV4Fragment {
    @BindView(R.id.collage_my_classily_rec)
    MyRecyclerview recyclerView;
    public DelegateAdapter delegateAdapter;
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;
    /**
     * Last successful response; while it is null, load-more only stops the spinners.
     */
    public CollageOrderList currentInfo;
    private MyCollageOrderListGet myCollageOrderListGet = new MyCollageOrderListGet(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList result) throws Exception {
            if (result.code == 0) {
                currentInfo = result;
                // More pages exist while total exceeds current_page × per_page. Example: total 25,
                // per_page 10; page 2 gives 25 > 20, so load-more stays on, while page 3 gives 25
                // > 30, false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                // Type 0 rebuilds the list from scratch; any other type appends to
                // collageOrderView, which only this branch creates, so an append needs an earlier
                // replace.
                if (type == 0) {
                    delegateAdapter.clear();
                    collageOrderView = new CollageOrderView(getActivity(),
                            result.result.data);
                    delegateAdapter.addAdapter(collageOrderView);
                    // An empty result in the replace branch shows the placeholder with the
                    // no-order image and texts for this request class.
                    if (result.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";

                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCollageOrderListGet.class, asyList);
                    }
                } else {
                    collageOrderView.wntjItem.addAll(result.result.data);
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type, Object back) throws Exception {
            // Stops both spinners, whichever of refresh or load-more started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private CollageOrderView collageOrderView;
    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @Override
    protected int layoutId() {
        return R.layout.collage_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
        // Keeps up to 10 recycled views of view type 0 in a pool owned by this list.
        pool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(manager);
        recyclerView.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses currentInfo rather than the layout's load-more flag, so with no response
                // yet or no further page it only stops the spinners.
                if(currentInfo!=null&&currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page){
                    myCollageOrderListGet.page=currentInfo.result.current_page+1;
                    myCollageOrderListGet.execute(getContext(),false,1);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myCollageOrderListGet.page=1;
                myCollageOrderListGet.execute(getContext(),false,0);
            }
        });

        // The first load starts on the All tab; status is set here before any tab click compares
        // it, and page 1 is set before execute.
        myCollageOrderListGet.page=1;
        myCollageOrderListGet.status="";
        setTab(mCollageMyAll, true);
        myCollageOrderListGet.execute();
    }

    /**
     * Styles one tab: child 0 is its label and child 1 its underline, which is resized to the
     * label's text width with a scaled height of 4. Selected tabs take ChangeUtils' colours, the
     * others black3c text and a white underline. Any exception, such as a child of another type,
     * is caught, and the tab stays as far as styling got.
     */
    private void setTab(ViewGroup tabs, boolean iscolor) {
        try {
            final TextView tv = (TextView) tabs.getChildAt(0);
            View view = tabs.getChildAt(1);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(spec, spec);
            int measureText = Math.round(tv.getPaint().measureText(tv.getText().toString()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(measureText, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            view.setLayoutParams(layoutParams);
            if (iscolor) {
                ChangeUtils.setTextColor(tv);
                ChangeUtils.setViewBackground(view);
            } else {
                tv.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears all four tabs and highlights the tapped one. It reloads from page 1 only if that
     * tab's status differs from the current one, so tapping the active tab makes no request. The
     * All tab uses an empty status and the others use 3, 1 and 2.
     */
    @OnClick({R.id.collage_my_all, R.id.collage_my_having, R.id.collage_my_fail, R.id.collage_my_success})
    public void onClick(View v){
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);
        switch (v.getId()){
            case R.id.collage_my_all:
                setTab(mCollageMyAll, true);
                if(!TextUtils.isEmpty(myCollageOrderListGet.status)) {
                    myCollageOrderListGet.status="";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_fail:
                setTab(mCollageMyFail, true);
                // status.equals needs status to be non-null, which onActivityCreated ensures
                // before any tab can be tapped.
                if(!myCollageOrderListGet.status.equals("3")) {
                    myCollageOrderListGet.status="3";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_having:
                setTab(mCollageMyHaving, true);
                if(!myCollageOrderListGet.status.equals("1")) {
                    myCollageOrderListGet.status="1";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_success:
                setTab(mCollageMySuccess, true);
                if(!myCollageOrderListGet.status.equals("2")) {
                    myCollageOrderListGet.status="2";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
        }

    }
}
