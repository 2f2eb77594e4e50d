/*
 * Shows one bargain. The cut_activity_id comes from the "order_id" extra. The CutDetailsPost reply
 * fills a two-row section (the goods, then the amount cut and left) and copies the goods id and
 * attr into helpPost. The help button is visible only when "status" is true. onHelp sends
 * MyCutHelpPost; on success it shows random_price, posts CutPriceListEvent and reloads the
 * details.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CutDetailsPost;
import com.lc.ff51book.conn.MyCutHelpPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.MyCutHelpModle;
import com.lc.ff51book.eventbus.CutPriceListEvent;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * One bargain ("order_id" = cut_activity_id): its goods and how much is cut and left. With
 * "status" true (someone else's bargain) it offers to help cut it.
 */
public class CutDetailsActivity extends BaseActivity {

    private final CutDetailsPost detailsPost = new CutDetailsPost(new AsyCallBack<CutDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final CutDetailsPost.Info info) throws Exception {
            // helpPost gets the goods from the details reply, so a help sent before the first
            // reply goes out without them.
            helpPost.goods_id = info.good.id;
            helpPost.goods_attr = info.good.attr;
            // Clearing first means each reload replaces the two rows instead of adding more.
            clearAdapter();
            addList(new SimpleSection(context) {
                @Override
                protected void bind(Holder holder, int position) {
                    if (position == 0) {
                        holder.image(info.good.thumb_img);
                        holder.title.setText(info.good.title);
                        holder.sub.setText(info.good.attr);
                        holder.end.setText("¥" + info.good.shop_price);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodDeatilsActivity.StartActivity(context, info.good.id);
                            }
                        });
                    } else {
                        // The second row formats cut_price and surplus_price into
                        // orders_cut_state.
                        holder.title.setText(getString(R.string.orders_cut_state, info.cut_price, info.surplus_price));
                    }
                }

                @Override
                public int getItemCount() {
                    // The count is fixed: one goods row and one amount row.
                    return 2;
                }
            });
        }
    });

    private final MyCutHelpPost helpPost = new MyCutHelpPost(new AsyCallBack<MyCutHelpModle>() {
        @Override
        public void onSuccess(String toast, int type, MyCutHelpModle modle) throws Exception {
            // A refused help shows the server's message and skips the reload.
            if (modle.code != 0) {
                ToastUtils.showShort(modle.message);
                return;
            }
            ToastUtils.showShort(getString(R.string.orders_cut_helped, modle.random_price));
            // Listeners that show bargain lists are told that a cut has happened.
            EventBus.getDefault().post(new CutPriceListEvent());
            // Reloads so the amount row shows the new cut and remaining price.
            detailsPost.execute();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_details);
        setTitleName(getString(R.string.cut_details));
        initRecyclerview((MyRecyclerview) findViewById(R.id.cut_details_rec));
        // A missing "status" extra defaults to false and hides the help button.
        findViewById(R.id.cut_details_help).setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        // The chained assignment gives both requests the same cut_activity_id.
        detailsPost.cut_activity_id = helpPost.cut_activity_id = getIntent().getStringExtra("order_id");
        detailsPost.execute();
    }

    public void onHelp(View view) {
        helpPost.execute();
    }
}
