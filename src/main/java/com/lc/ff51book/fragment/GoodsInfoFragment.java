/*
 * Builds the goods section of the detail page from a GoodDetailInfo, taken either from the
 * activity's currentInfo at creation or from a later EventBus post. The rows and their click codes
 * are kept as two parallel lists that one SimpleSection reads by position, and a row click only
 * posts a ScrollProgress with its code and the title item for a subscriber to act on. fl_content
 * under the list switches between the description web page and a text view of the parameters
 * through onClick. mRecyclerview and mFlContent are never assigned in this class, so the view
 * binding has to fill them before onActivityCreated runs.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.eventbus.ScrollProgress;
import com.lc.ff51book.recycler.item.GoodDetailInfo;
import com.lc.ff51book.recycler.item.GoodParameterItem;
import com.lc.ff51book.recycler.item.GoodTitleItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.SlideDetailsLayout;
import com.zcx.helper.fragment.AppV4Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods page of the goods detail: picture, title and price, then rows that hand the choice of
 * attributes (ScrollProgress 4), sharing (6), promoting (7, only for a distributor) and the comments (3) to the activity.
 * Below them the description or the parameters show in fl_content. The list's layout manager is
 * posted on every scroll, so the activity can fade its title bar.
 */
public class GoodsInfoFragment extends AppV4Fragment {

    FrameLayout titleBarHightView;
    RelativeLayout bg;
    LinearLayout mLlGoodsDetail;
    LinearLayout mLlGoodsConfig;
    FrameLayout mFlContent;
    ImageView goTop;
    SlideDetailsLayout mSlideScrollView;
    MyRecyclerview mRecyclerview;

    private DelegateAdapter adapter;
    private VirtualLayoutManager layoutManager;
    private GoodDetailInfo info;
    private TextView parameters;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(layoutManager);
        adapter = new DelegateAdapter(layoutManager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The layout manager itself is posted rather than an offset, so the subscriber
                // reads whatever position it needs from it; this happens on every scroll callback,
                // however small.
                EventBus.getDefault().post(layoutManager);
            }
        });
        // The goods may have arrived before this page was made.
        GoodDetailInfo loaded = ((GoodDeatilsActivity) getActivity()).currentInfo;
        if (loaded != null) onEvent(loaded);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        this.info = info;
        final GoodTitleItem title = info.goodTitleItem;
        // rows and codes stay in step: codes.get(i) is the click code of rows.get(i), so adding a
        // row without its code would shift every later row's click.
        final List<String[]> rows = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        String price = ((GoodDeatilsActivity) getActivity()).price;
        // Slots are image, title, subtitle and end text; a non-null price from the activity wins
        // over title.shop_price, e.g. "59.00" shows as "¥59.00".
        rows.add(new String[]{title.image, title.title, title.store_name, "¥" + (price == null ? title.shop_price : price)});
        // Code 0 marks the header, which bind gives no click listener.
        codes.add(0);
        rows.add(new String[]{null, getString(R.string.choose_attr), null, ">"});
        codes.add(4);
        rows.add(new String[]{null, getString(R.string.share), null, ">"});
        codes.add(6);
        // Calling equals on the literal "1" is false for a null is_distributor instead of
        // throwing; the end text is distri_money.
        if (info.goodEndormengItem != null && "1".equals(info.goodEndormengItem.is_distributor)) {
            rows.add(new String[]{null, getString(R.string.promote), null, info.goodEndormengItem.distri_money});
            codes.add(7);
        }
        // Without an evaluate item the comments row has no subtitle and ends in ">".
        rows.add(new String[]{null, getString(R.string.comments), info.goodEvaluateItem == null ? null : info.goodEvaluateItem.comment,
                info.goodEvaluateItem == null ? ">" : info.goodEvaluateItem.commentNumber});
        codes.add(3);
        // Cleared first so that a second GoodDetailInfo replaces the section rather than adding
        // another one below it.
        adapter.clear();
        adapter.addAdapter(new SimpleSection(getActivity()) {
            @Override
            protected void bind(Holder holder, int position) {
                String[] row = rows.get(position);
                holder.image(row[0]);
                holder.title.setText(row[1]);
                holder.sub.setText(row[2]);
                holder.end.setText(row[3]);
                final int code = codes.get(position);
                if (code > 0) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ScrollProgress progress = new ScrollProgress(code);
                            progress.titleItem = title;
                            EventBus.getDefault().post(progress);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        adapter.notifyDataSetChanged();
        // Each new GoodDetailInfo puts the description back into fl_content, even if the
        // parameters were showing.
        showDetail();
    }

    /** The description page of the goods, in a web page under the rows. */
    private void showDetail() {
        // The parameters TextView has to go first, because the web page is placed into the same
        // container by its id.
        mFlContent.removeAllViews();
        GoodsInfoWebFragment web = new GoodsInfoWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", info.Goods_introduce);
        web.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, web).commitAllowingStateLoss();
    }

    /** The parameters of the goods, one "name: value" line each. */
    private void showConfig() {
        // Every child fragment is removed, the web page included, before the text view goes into
        // fl_content.
        for (androidx.fragment.app.Fragment f : getChildFragmentManager().getFragments()) {
            getChildFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
        }
        // The TextView is made once and then reused on each switch; its padding is in pixels.
        if (parameters == null) {
            parameters = new TextView(getActivity());
            parameters.setPadding(24, 24, 24, 24);
        }
        StringBuilder text = new StringBuilder();
        if (info.goodParameterItem != null) {
            for (GoodParameterItem.Parameter p : info.goodParameterItem.list) {
                // Each pair uses a full-width colon and ends with a newline that trim drops from
                // the last one, so two parameters give "a：1\nb：2".
                text.append(p.parameter_name).append("：").append(p.parameter_val).append('\n');
            }
        }
        parameters.setText(text.toString().trim());
        mFlContent.removeAllViews();
        mFlContent.addView(parameters);
    }

    /**
     * Clicks before the goods arrive are ignored for the two content buttons, since both show
     * methods read info.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                if (info != null) showDetail();
                break;
            case R.id.ll_goods_config:
                if (info != null) showConfig();
                break;
            case R.id.wv_detail_go_top:
                mRecyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
