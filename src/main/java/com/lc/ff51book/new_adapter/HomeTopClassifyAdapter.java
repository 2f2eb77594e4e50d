/*
 * Shows a row of category tabs and sends each tap to a screen chosen by the tab's key. setList
 * copies entries into a list owned by the adapter. onBindViewHolder writes the title and marks the
 * first tab with its underline. The click handler switches on the key: some keys open a screen
 * directly, some open it only through LoginActivity's login check, and any other key is treated as
 * a goods category id for FastClassifyActivity.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.book.act.BookHomeActivity;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.ebook.act.EBookHomeActivity;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_activity.LiveBroadcastListActivity;
import com.lc.ff51book.new_activity.educate.HWEduActivity;
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 顶部分类
 */
public class HomeTopClassifyAdapter extends RecyclerView.Adapter<HomeTopClassifyAdapter.ViewHolder> {

    private Context context;
    /**
     * This list is owned by the adapter and never replaced. setList copies the caller's entries
     * into it, so later changes to the caller's list show only after another setList call.
     */
    private List<HomeClassifyBean> list = new ArrayList<>();//商品数据
    private OnItemClickListener onItemClickListener;//点击事件

    public HomeTopClassifyAdapter(Context context) {
        this.context = context;
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    //设置list
    public void setList(List<HomeClassifyBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and the inflated root must be a ViewGroup for the cast to
        // work.
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_top_classify, parent, false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomeClassifyBean bean=list.get(position);
        holder.item_home_top_classify_tv.setText(bean.title);

        // Only the first tab shows its underline, based on position rather than on which tab was
        // tapped last. INVISIBLE keeps the line's space in every tab.
        holder.item_home_top_classify_line.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is read at tap time from the position bound earlier. String switch
                // matching is exact and case-sensitive, so any other spelling falls through to
                // default.
                switch (list.get(position).key){

                    // books and books_list open their screens with no login check.
                    case "books":
                        context.startActivity(new Intent(context, BookHomeActivity.class));
                        break;
                    case "books_list":
                        context.startActivity(new Intent(context, BookTheListActivity.class));
                        break;
                    case "educate":
                        // This branch is login-gated: the target screen is started only from the
                        // callback, when CheckLoginStartActivity calls login.
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String logintoken) {

                                context.startActivity(new Intent(context, HWEduActivity.class));


                            }
                        }, 200);
                        break;
                    // Tapping home starts nothing.
                    case "home":
                        break;
                    case "listenBook":
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String logintoken) {

                                context.startActivity(new Intent(context, BooKMainTabActivity.class));

                            }
                        }, 200);
                        break;
                    // zhibo and live share one branch and open the same live list screen.
                    case "zhibo":
                    case "live":
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String logintoken) {

                                context.startActivity(new Intent(context, LiveBroadcastListActivity.class));

                            }
                        }, 200);
                        break;
                    case "e_books":
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String logintoken) {

                                context.startActivity(new Intent(context, EBookHomeActivity.class));

                            }
                        }, 200);

                        break;
                    case "store_in":
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String logintoken) {

                                context.startActivity(new Intent(context, ShopAdmissionActivity.class));

                            }
                        }, 200);


                        break;
                    default:
                        // Any other key is passed on as goods_classify_id, with status 0 and an
                        // empty goods_name. For example, a key of "x" opens FastClassifyActivity
                        // with goods_classify_id "x".
                        context.startActivity(new Intent(context, FastClassifyActivity.class).putExtra("status", 0).putExtra("goods_classify_id", list.get(position).key).putExtra("goods_name", ""));
                        break;

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Fields stay package-private because the binding class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_top_classify_tv)
        TextView item_home_top_classify_tv;
        @BindView(R.id.item_home_top_classify_line)
        View item_home_top_classify_line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
