/*
 * Shows one group buy. The group_activity_attach_id comes from the "integral_order_id" extra and
 * is sent with CollageDetailsPost. The reply becomes a single SimpleSection with one goods row per
 * entry of bean.list, then a row for how many members are still missing, then a members row that
 * opens GroupAvatarListActivity. Each reply clears the adapter before adding its section.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CollageDetailsPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.CollageDetailBean;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

/**
 * One group buy ("integral_order_id" = group_activity_attach_id): its goods (opening the goods
 * detail), how many members are still missing, and its members (opening the member list).
 */
public class CollageDetailsActivity extends BaseActivity {

    private final CollageDetailsPost detailsPost = new CollageDetailsPost(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, final CollageDetailBean bean) throws Exception {
            // Clearing first means a repeated reply replaces the section instead of adding a
            // second one.
            clearAdapter();
            addList(new SimpleSection(context) {
                @Override
                protected void bind(Holder holder, int position) {
                    // Rows are chosen by position. With 3 entries in bean.list, positions 0 to 2
                    // are goods, 3 is the still-missing row and 4 is the members row, matching the
                    // count of 3 + 2 = 5.
                    if (position < bean.list.size()) {
                        // Only the first goods of each entry is shown.
                        final GoodItem good = bean.list.get(position).list.get(0);
                        holder.image(good.thumb_img);
                        holder.title.setText(good.title);
                        // The subtitle is the group size followed by the group-size label; the end
                        // text is the group price.
                        holder.sub.setText(good.group_num + "人团");
                        holder.end.setText("¥" + good.group_price);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodDeatilsActivity.StartActivity(context, good.id);
                            }
                        });
                    } else if (position == bean.list.size()) {
                        // stillleft is formatted into orders_group_left as it stands.
                        holder.title.setText(getString(R.string.orders_group_left, bean.stillleft));
                    } else {
                        // The members row shows the count of collinglItem.list, and tapping it
                        // passes that same list on.
                        holder.title.setText(getString(R.string.orders_group_members, bean.collinglItem.list.size()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The member list is passed as a Gson JSON string in the "data"
                                // extra.
                                startActivity(new Intent(context, GroupAvatarListActivity.class)
                                        .putExtra("data", new Gson().toJson(bean.collinglItem.list)));
                            }
                        });
                    }
                }

                @Override
                public int getItemCount() {
                    // The two extra rows are the still-missing row and the members row that follow
                    // the goods.
                    return bean.list.size() + 2;
                }
            });
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_details);
        setTitleName(getString(R.string.collage_details));
        initRecyclerview((MyRecyclerview) findViewById(R.id.collage_details_rec));
        // The extra is named "integral_order_id" but fills group_activity_attach_id.
        detailsPost.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }
}
