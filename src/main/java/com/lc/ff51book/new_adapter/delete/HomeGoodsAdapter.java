/*
 * Supplies one row of a vlayout-based home screen: an optional advertisement image above a
 * four-column grid of BookBean items. Binding loads the ad, and tapping it asks the server,
 * through GetBannerClassifyPost, where the ad's content id belongs. goClassify then opens a goods,
 * book or e-book list from the comma-separated ids in the reply. The grid's inner adapter receives
 * the same list object that setList refills in place.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.conn.GetBannerClassifyPost;
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.entity.HomeDataBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.utils.TextUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeGoodsAdapter extends DelegateAdapter.Adapter<HomeGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list object, not a copy. setList clears and refills it, and onBindViewHolder
     * hands this same object to each holder's inner adapter.
     */
    public List<BookBean> list;
    private OnItemClickListener onItemClickListener;
    private final LinearLayoutHelper helper;
    private HomeDataBean.DataBean.AdvListBean advListBean;


    /**
     * Stores the listener, then triggers a full rebind.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<BookBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public HomeGoodsAdapter(Context context, List<BookBean> list, HomeDataBean.DataBean.AdvListBean advListBean) {
        this.context = context;
        this.list = list;
        this.advListBean = advListBean;
        helper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_home_goods, parent, false);
        //缩放布局
        View scaledView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(scaledView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_recommend_rv)
        RecyclerView home_recommend_rv;
        @BindView(R.id.home_fast_ad)
        RoundedImageView home_fast_ad;
        HomeJiaoFuItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler is attached only together with a loaded ad, so when there is no file
        // this bind adds no listener to the image.
        if (advListBean != null && !TextUtil.isNull(advListBean.getFile())) {
            GlideLoader.getInstance().load(context, advListBean.getFile(), holder.home_fast_ad, R.mipmap.glide700_188);
            holder.home_fast_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content is turned into a String by concatenation and sent as the
                    // classify id.
                    goClassify(context, "" + advListBean.getContent());
                }
            });
        }
        // A new layout manager and a new inner adapter are created on every bind. setType(1) is
        // applied before the adapter is attached.
        holder.home_recommend_rv.setLayoutManager(new GridLayoutManager(context, 4));
        holder.adapter = new HomeJiaoFuItemAdapter(context, list);
        holder.adapter.setType(1);
        holder.home_recommend_rv.setAdapter(holder.adapter);
    }

    /**
     * Posts the classify id. On a non-null reply with a non-empty parent_id_str, it opens a screen
     * chosen by info.type: 0 goes to FastClassifyActivity with up to three ids, 1 goes to
     * BookListActivity with the ids and the first title, and 2 goes to EBookListActivity with the
     * first id. Any other type does nothing.
     */
    private void goClassify(Context context, String goods_classify_id) {
        GetBannerClassifyPost getBannerClassifyPost = new GetBannerClassifyPost(new AsyCallBack<GetBannerClassifyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetBannerClassifyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (info != null) {
                    if (TextUtil.isNull(info.parent_id_str)) {
                        return;
                    }
                    String twoID = "";
                    String threeID = "";
                    String firstID = "";
                    // Pieces are read in order, and the first missing index throws while keeping
                    // the ids read before it. For example, "12,34" gives firstID 12, twoID 34 and
                    // an empty threeID.
                    try {
                        String[] ids = info.parent_id_str.split(",");
                        firstID = ids[0];
                        twoID = ids[1];
                        threeID = ids[2];
                    } catch (Exception e) {

                    }
                    String title = "";
                    try {
                        // A null title_str is caught and leaves title empty. Otherwise the text
                        // before the first comma is used.
                        String[] titles = info.title_str.split(",");
                        title = titles[0];
                    } catch (Exception e) {

                    }
                    switch (info.type) {
                        case 0:
                            context.startActivity(new Intent(context, FastClassifyActivity.class)
                                    .putExtra("status", 0)
                                    .putExtra("goods_classify_id", firstID)
                                    .putExtra("twoID", twoID)
                                    .putExtra("threeID", threeID)
                                    .putExtra("goods_name", ""));
                            break;
                        case 1:
                            BookListActivity.startAct(context, firstID, twoID, threeID, title);
                            break;
                        case 2:
                            context.startActivity(new Intent(context, EBookListActivity.class)
                                    .putExtra("classify_id", firstID));
                            break;
                    }
                }
            }
        });
        getBannerClassifyPost.goods_classify_id = goods_classify_id;
        // No screen opens here; navigation happens only in the onSuccess callback above.
        getBannerClassifyPost.execute(context, true);
    }

    @Override
    public int getItemCount() {
        // The section is one row, and the grid inside it holds the items.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed type for that single row, returned for every position.
        return 16;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

}
