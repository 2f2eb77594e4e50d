/*
 * Shows a single flash-sale countdown row inside a vlayout DelegateAdapter. Binding the row starts
 * CountDownService with the item's remaining time under the given tag. It also gives the same tag
 * to the row's countdown view and sets the header texts from the item's state. When the service
 * reports that the timer for this tag has stopped, a RushTimeOverEvent is posted on the default
 * EventBus.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.RushTimeOverEvent;
import com.lc.ff51book.recycler.item.NewRimeItem;
import com.lc.ff51book.recycler.view.CountDownFourView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private NewRimeItem wntjItem;
    /**
     * The service counts down under this key, and the row's CountDownFourView is given the same
     * key.
     */
    private String tag;

    public NewRimeView(Activity activity, NewRimeItem wntjItem, String tag) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.tag = tag;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates item_new_rush without attaching it, because RecyclerView attaches it. The view
        // then goes through the scale helper before it is wrapped in a holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only a positive time starts the service. With zero or a negative time there is no
        // countdown and no end event, but the texts below are still set. Every rebind with a
        // positive time starts the service and calls countDown again for the same tag.
        if (wntjItem.time > 0) {
            //开启服务
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    countDownService.countDown(tag, wntjItem.time);
                    countDownService.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean isStart) throws Exception {
                            // isStart false is taken as the timer having stopped, and it is the
                            // only case that posts the event.
                            if (!isStart) {
                                RushTimeOverEvent rushTimeOverEvent = new RushTimeOverEvent();
                                EventBus.getDefault().post(rushTimeOverEvent);
                            }

                        }
                    });

                }
            });
        }
        holder.countDownFourView.setTimerTag(tag);
        // "1" shows "flash sale in progress, order first to get it" with "until end". Any other
        // value, null included, clears the status and shows "until this session starts". Calling
        // equals on the literal keeps a null states from throwing.
        if ("1".equals(wntjItem.states)) {
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        } else {
            holder.status.setText("");
            holder.show.setText("距本场开始");
        }
    }

    @Override
    public int getItemCount() {

        // Always exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type; onCreateViewHolder ignores viewType.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;
        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills status, show and countDownFourView through NewRimeView$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
