/*
 * Renders one vlayout block for time-limited offers: a countdown timer, a horizontal tab strip, a
 * vertical list for the chosen tab, an empty view and a more button. The constructors mark only
 * the first LimitBean as selected and pass that same list to one HomeLimitTabAdapter. Each bind
 * restarts the timer from entry 0's count-down and builds a fresh list adapter for selectedPos. It
 * also registers a tab listener that moves the selection, refreshes the tabs, swaps the list data
 * and toggles the empty view. When the countdown finishes, a TimerRefreshEvent is posted on the
 * default EventBus.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.RushActivity;
import com.lc.ff51book.deleadapter.HomeLimitListAdapter;
import com.lc.ff51book.deleadapter.HomeLimitTabAdapter;
import com.lc.ff51book.entity.HomeDataBean;
import com.lc.ff51book.eventbus.TimerRefreshEvent;
import com.lc.ff51book.view.timer.HomeRushTimerView;
import com.lc.ff51book.view.timer.OnCountDownTimerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLimitBuyAdapter extends DelegateAdapter.Adapter<NewLimitBuyAdapter.ViewHolder> {

    private final SingleLayoutHelper linearLayoutHelper;

    private Context mContext;

    private List<HomeDataBean.DataBean.LimitBean> mLimit;

    private final HomeLimitTabAdapter tabAdapter;

    /**
     * Sent as the isBooks extra when the more button opens RushActivity; false when the
     * two-argument constructor is used.
     */
    private boolean isBooks;

    /**
     * Index into mLimit of the chosen tab; it lives on the adapter, so a rebind reopens the list
     * on the last tab picked.
     */
    private int selectedPos;

    /**
     * The list must not be empty, since get(0) throws IndexOutOfBoundsException on an empty one;
     * the list is kept by reference and its select flags are rewritten.
     */
    public NewLimitBuyAdapter(Context mContext, List<HomeDataBean.DataBean.LimitBean> mHomeTopSearchBeans) {
        this.mContext = mContext;
        this.linearLayoutHelper = new SingleLayoutHelper();

        this.mLimit = mHomeTopSearchBeans;
        for (int i = 0; i < mLimit.size(); i++) {
            mLimit.get(i).setSelect(false);
        }
        mLimit.get(0).setSelect(true);

        tabAdapter = new HomeLimitTabAdapter(mContext, mLimit);
    }

    /**
     * Same setup as the two-argument constructor, with isBooks also recorded for the more button.
     */
    public NewLimitBuyAdapter(Context mContext, List<HomeDataBean.DataBean.LimitBean> mHomeTopSearchBeans, boolean isBooks) {
        this.mContext = mContext;
        this.linearLayoutHelper = new SingleLayoutHelper();

        this.mLimit = mHomeTopSearchBeans;
        this.isBooks = isBooks;
        for (int i = 0; i < mLimit.size(); i++) {
            mLimit.get(i).setSelect(false);
        }
        mLimit.get(0).setSelect(true);

        tabAdapter = new HomeLimitTabAdapter(mContext, mLimit);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The one SingleLayoutHelper made in the constructor is returned on every call.
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_limit_buy_adapter_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stops any countdown left on a reused holder before restarting it; an exception from
        // cancelling is ignored, so the restart still runs.
        try {
            holder.timerview.cancelDownTimer();
        } catch (Exception e) {

        }
        // Always reads entry 0's count-down, whichever tab is selected; the value is multiplied by
        // 1000, so 90 becomes 90000.
        holder.timerview.setDownTime(mLimit.get(0).getCount_down() * 1000);
        holder.timerview.startDownTimer();

        holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                //倒计时结束，刷新首页接口
                TimerRefreshEvent timerRefreshEvent = new TimerRefreshEvent();
                EventBus.getDefault().post(timerRefreshEvent);
            }
        });

        // Both layout managers are rebuilt on every bind, while the tab strip reuses the single
        // tabAdapter from the constructor.
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        linearLayout.setInitialPrefetchItemCount(7);
        holder.recyclerview_tab.setLayoutManager(linearLayout);
        holder.recyclerview_tab.setAdapter(tabAdapter);

        LinearLayoutManager linearLayout2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayout2.setInitialPrefetchItemCount(7);
        holder.recyclerview.setLayoutManager(linearLayout2);
        // The list starts on the selected tab, entry 0 until the user picks another one.
        HomeLimitListAdapter  adapter = new HomeLimitListAdapter(mContext, mLimit.get(selectedPos).getList(), selectedPos);
        holder.recyclerview.setAdapter(adapter);

        // Registered again on each bind, capturing the current holder and list adapter.
        tabAdapter.setListener(new HomeLimitTabAdapter.OnTabSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Clearing every flag before setting one keeps exactly one tab marked selected.
                for (HomeDataBean.DataBean.LimitBean bean : mLimit) {
                    bean.setSelect(false);
                }
                mLimit.get(pos).setSelect(true);
                selectedPos = pos;
                tabAdapter.notifyDataSetChanged();

                // Updates the existing list adapter in place and passes pos along with the new
                // data.
                adapter.setData(mLimit.get(pos).getList(), pos);

                showEmpty(holder, pos);
            }
        });

        // Sets the empty state for the tab already chosen, because the listener only runs on later
        // taps.
        showEmpty(holder, selectedPos);

        holder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class).putExtra("isBooks", isBooks));
            }
        });
    }

    /**
     * A null or zero-size list for that tab hides the RecyclerView and shows ll_empty; any entries
     * do the reverse.
     */
    private void showEmpty(ViewHolder holder, int position) {
        if (mLimit.get(position).getList() == null || mLimit.get(position).getList().size() == 0) {
            holder.recyclerview.setVisibility(View.GONE);
            holder.ll_empty.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.VISIBLE);
            holder.ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() { return 1; }

    @Override
    public int getItemViewType(int position) {
        return 99;
    }

    /**
     * ButterKnife.bind fills these fields through NewLimitBuyAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timerview)
        HomeRushTimerView timerview;

        @BindView(R.id.recyclerview_tab)
        RecyclerView recyclerview_tab;

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;


        @BindView(R.id.rl_more)
        RelativeLayout rl_more;

        public ViewHolder(View bindView) {
            super(bindView);
            ButterKnife.bind(this, bindView);
        }
    }
}
