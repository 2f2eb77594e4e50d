/*
 * Shows message notices as rows of one linear vlayout section and opens a screen when a row is
 * tapped. onCreateViewHolder inflates and scales a row, the holder binds its four views, and
 * onBindViewHolder fills them from the MessageNoticeItem at that position. The item's jump_state
 * string chooses the screen to open, and most branches pass attach_id as an extra. The item list
 * is a public field shared with the caller, and getItemCount reads its current size, so the caller
 * must notify the adapter after changing it.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.AuditSuccessActivity;
import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.CouponActivity;
import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.DistributionMyLevelActivity;
import com.lc.ff51book.activity.FansActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.HotDetailsActivity;
import com.lc.ff51book.activity.IntegralActivity;
import com.lc.ff51book.activity.LotteryOrderDetailActivity;
import com.lc.ff51book.activity.MemberActivity;
import com.lc.ff51book.activity.MyOrderDetailsActivity;
import com.lc.ff51book.activity.RedPocketActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.activity.SpokespersonActivity;
import com.lc.ff51book.recycler.item.MessageNoticeItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and returned by onCreateLayoutHelper, so all rows of this
     * adapter lie in one vertical run.
     */
    private LayoutHelper layoutHelper;
    public List<MessageNoticeItem> messageNoticeItems;

    public MessageNoticeView(Context context, List<MessageNoticeItem> messageNoticeItems) {
        this.mContext = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.messageNoticeItems = messageNoticeItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated row goes through the screen-scaling helper before the holder binds its
        // views, so the holder receives the scaled view group.
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, viewGroup, false))
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Kept final so the click listener below acts on the item bound at this position. A later
        // bind of the same holder replaces the listener with one for the new item.
        final MessageNoticeItem messageNoticeItem = messageNoticeItems.get(i);
        viewHolder.type.setText(messageNoticeItem.title);
        viewHolder.time.setText(MoneyUtils.ChangeLineToPoint(messageNoticeItem.date_time, "-", "/"));
        viewHolder.title.setText(messageNoticeItem.describe);
        GlideLoader.getInstance().load(mContext, messageNoticeItem.file, viewHolder.pic);
        viewHolder.itemView.setOnClickListener(view -> {
            // Values are compared as strings, and "11" or any unlisted value leaves the tap with
            // no effect. Order screens get attach_id under "integral_order_id", except the targets
            // for "1" and "5", which use "order_id".
            if (messageNoticeItem.jump_state.equals("0")) {
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("integral_order_id", messageNoticeItem.attach_id));
            } else if (messageNoticeItem.jump_state.equals("1")) {
                mContext.startActivity(new Intent(mContext, CutDetailsActivity.class).putExtra("order_id", messageNoticeItem.attach_id).putExtra("status", false));
            } else if (messageNoticeItem.jump_state.equals("2")) {
                mContext.startActivity(new Intent(mContext, CollageDetailsActivity.class).putExtra("integral_order_id", messageNoticeItem.attach_id));
            } else if (messageNoticeItem.jump_state.equals("3")) {
                mContext.startActivity(new Intent(mContext, DistributionMyLevelActivity.class));
            } else if (messageNoticeItem.jump_state.equals("4")) {
                GoodDeatilsActivity.StartActivity(mContext, messageNoticeItem.attach_id);
            } else if (messageNoticeItem.jump_state.equals("5")) {
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", messageNoticeItem.attach_id));
            } else if (messageNoticeItem.jump_state.equals("6")) {
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("integral_order_id", messageNoticeItem.attach_id));
            } else if (messageNoticeItem.jump_state.equals("7")) {
                mContext.startActivity(new Intent(mContext, FansActivity.class));
            } else if (messageNoticeItem.jump_state.equals("8")) {
                mContext.startActivity(new Intent(mContext, MemberActivity.class));
            } else if (messageNoticeItem.jump_state.equals("9")) {
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
            } else if (messageNoticeItem.jump_state.equals("10")) {
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class).putExtra("integral_order_id", messageNoticeItem.attach_id));
            } else if (messageNoticeItem.jump_state.equals("11")) {
                // no action for this type
            } else if (messageNoticeItem.jump_state.equals("12")) {
                mContext.startActivity(new Intent(mContext, SpokespersonActivity.class));
            } else if (messageNoticeItem.jump_state.equals("13")) {
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
            } else if (messageNoticeItem.jump_state.equals("14")) {
                mContext.startActivity(new Intent(mContext, RedPocketActivity.class));
            } else if (messageNoticeItem.jump_state.equals("15")) {
                mContext.startActivity(new Intent(mContext, CouponActivity.class));
            } else if (messageNoticeItem.jump_state.equals("16")) {
                // Splits the description on the full-width comma. Example: describe "A，B：C，D，E"
                // gives strs ["A","B：C","D","E"], copy_url "C", shop_title "A", message1 "B：C" and
                // message2 "*注登录D E".
                String[] strs = messageNoticeItem.describe.split("，");
                String copy_url = "";
                // copy_url stays empty unless a second part exists and contains a full-width
                // colon. Only the piece after the first colon, up to any second colon, is kept.
                if (strs.length > 1 && strs[1].split("：").length > 1) {
                    copy_url = strs[1].split("：")[1];
                }

                // These lines log the part count and each part at error level. They do not change
                // the values passed on.
                Log.e("SIZE==", strs.length + "--------");
                for (int o = 0; o < strs.length; o++) {
                    Log.e("STRS==", strs[o]);
                }

                // Each part is read only when enough parts exist, so a short description gives
                // empty strings instead of an index error. message2 needs at least four parts.
                String shop_title = strs.length > 0 ? strs[0] : "";
                String message1 = strs.length > 1 ? strs[1] : "";
                String message2 = strs.length > 3 ? "*注登录" + strs[2] + " " + strs[3] : "";

                mContext.startActivity(new Intent(mContext, AuditSuccessActivity.class).putExtra("shop_title", shop_title).putExtra("message1", message1).putExtra("message2", message2).putExtra("copy_url", copy_url));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so its size must match what the RecyclerView was
        // last told.
        return messageNoticeItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_notice_type)
        TextView type;
        @BindView(R.id.message_notice_time)
        TextView time;
        @BindView(R.id.message_notice_title)
        TextView title;
        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields through MessageNoticeView$ViewHolder_ViewBinding.
            // Each id must exist in item_message_notice.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every row reports view type 2, the same value MineOrderAdapter returns.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
