/*
 * A single-row vlayout adapter that draws the title block of a refund detail screen: a status
 * text, a four-step progress marker row and either a fixed time or a countdown, all chosen by the
 * status code string of the one RefundDetailTitleItem passed in. onBindViewHolder resets the
 * markers, then one switch picks which of time and countdown is visible and a second switch fills
 * the marker for the current step. The visibility set by the first switch then decides whether the
 * time text is written or a countdown is started. Holder fields are filled by ButterKnife through
 * the generated binding class.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.RefundDetailTitleItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.StateUtils;
import com.lc.ff51book.utils.TimeContact;
import com.lc.ff51book.view.RefundDetailsTimeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

public class RefundDetailTitleView extends DelegateAdapter.Adapter<RefundDetailTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailTitleItem titleItem;

    public RefundDetailTitleView(Activity context, RefundDetailTitleItem titleItem) {
        this.activity = context;
        // One helper is created per adapter and the same instance is handed back from
        // onCreateLayoutHelper, so vlayout lays this row out linearly.
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, leaving
        // attachment to RecyclerView; the layout root must be a ViewGroup for the cast and the
        // scale helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_redbg, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        ChangeUtils.setViewBackground(holder.bg);
        holder.status.setText(StateUtils.getStateTitle(titleItem.status));


        // All four markers go back to the outline shape first, so a rebind after a status change
        // leaves at most one filled marker.
        holder.top_item_status_view.setBackgroundResource(R.drawable.shape_white_line_oral);
        holder.top_item_status_view2.setBackgroundResource(R.drawable.shape_white_line_oral);
        holder.top_item_status_view3.setBackgroundResource(R.drawable.shape_white_line_oral);
        holder.top_item_status_view4.setBackgroundResource(R.drawable.shape_white_line_oral);

        // Finished states show the time, pending states show the countdown
        switch (titleItem.status) {
            case "4.2":
            case "4.3":
            case "5.5":
            case "5.6":
            case "5.7":
            case "5.3":

                holder.time.setVisibility(View.VISIBLE);
                holder.couttime.setVisibility(View.GONE);
                break;
            case "5.1":
            case "5.2":
            case "5.4":
                holder.time.setVisibility(View.GONE);
                holder.couttime.setVisibility(View.VISIBLE);

                break;
        }

        // Highlight the progress step matching the current state
        switch (titleItem.status) {
            case "4.2":
            case "4.3":
                holder.top_item_status_view4.setBackgroundResource(R.drawable.shape_white_oral);
                break;

            case "5.3":
                holder.top_item_status_view3.setBackgroundResource(R.drawable.shape_white_oral);
                break;

            case "5.2":
            case "5.4":
                holder.top_item_status_view2.setBackgroundResource(R.drawable.shape_white_oral);
                break;

            case "5.1":
                holder.top_item_status_view.setBackgroundResource(R.drawable.shape_white_oral);
                break;

        }


        // Example: status "5.1" sets time to GONE above, so this takes the countdown branch and
        // fills the first marker.
        if (holder.time.getVisibility() == View.VISIBLE) {
            holder.time.setText(titleItem.time);
        } else {
            Log.e("load: ", "titleItem.ftime" + titleItem.ftime);
            // With ftime zero or negative no timer is started and the countdown view stays visible
            // with no tag set.
            if (titleItem.ftime > 0) {
                CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                    @Override
                    public void onService(CountDownService countDownService) {
                        // The timer key joins TimeContact.REFUNDTIME with the refund number,
                        // giving each refund its own timer; the same key is passed to setTimerTag
                        // below so the view follows that timer.
                        countDownService.countDown(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number, titleItem.ftime, new CountDownService.OnTimerStateCallBack() {
                            @Override
                            public void onTimerState(boolean istrue) throws Exception {
                            }
                        });
                        holder.couttime.setTimerTag(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number);
                    }
                });

            }

        }

    }


    @Override
    public int getItemCount() {
        // Always exactly one row, regardless of position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each sub-adapter of this screen returns its own constant type (0 here, 2 and 13 in the
        // others) so their holders are not mixed up.
        return 0;
    }


    /**
     * Fields are package-private so the generated binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.refund_detail_status)
        TextView status;

        @BindView(R.id.refund_detail_time)
        TextView time;

        @BindView(R.id.refund_detail_couttime)
        RefundDetailsTimeView couttime;

        @BindView(R.id.refund_detail_bg)
        LinearLayout bg;

        @BindView(R.id.top_item_status_view)
        View top_item_status_view;

        @BindView(R.id.top_item_status_view2)
        View top_item_status_view2;

        @BindView(R.id.top_item_status_view3)
        View top_item_status_view3;

        @BindView(R.id.top_item_status_view4)
        View top_item_status_view4;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
