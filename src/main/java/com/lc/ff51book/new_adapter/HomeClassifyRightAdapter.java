/*
 * Builds the right-hand panel of the category screen. Each row is a second-level category, and it
 * carries two nested three-column grids: its third-level categories and its goods. setList copies
 * the given items into the adapter's own list. Taps on a row title and on a third-level cell are
 * both reported through this adapter's OnItemClickListener, always with the row's id as the first
 * argument.
 */
package com.lc.ff51book.new_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.ClassifyTwoItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyRightAdapter extends RecyclerView.Adapter<HomeClassifyRightAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Owned by the adapter: setList copies entries into it rather than keeping the caller's list,
     * so later changes to that list do not show here.
     */
    private List<ClassifyTwoItem> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HomeClassifyRightAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<ClassifyTwoItem> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_right, parent,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is captured final so the click listeners made below report this row, even though
        // they run after binding.
        final ClassifyTwoItem item = list.get(position);
        holder.classify_tv_title.setText(item.title);
        holder.classify_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // A title tap reports the row's own id and type, with an empty third-level id.
                    onItemClickListener.onItemClick(item.id,"",item.type);
                }
            }
        });
        // A new manager and a new adapter are made on every bind, so a recycled row never keeps
        // the previous row's grid contents or listener.
        holder.classify_rv_three.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.classify_rv_three.setHasFixedSize(true);
        HomeClassilyRightThreeAdapter adapter = new HomeClassilyRightThreeAdapter(activity);
        holder.classify_rv_three.setAdapter(adapter);

        adapter.setList(item.threeBeans);
        adapter.setOnItemClickListener(new com.lc.ff51book.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object bean) {
                if (onItemClickListener!=null){
                    // bean is the third-level id that HomeClassilyRightThreeAdapter passes on a
                    // click. The type reported is the tapped third-level item's type, read by the
                    // same position.
                    onItemClickListener.onItemClick(item.id,(String)bean,item.threeBeans.get(position).type);
                }
            }
        });

        // Goods use their own three-column grid. Their taps go to HomeClassilyRightGoodsAdapter's
        // own handler, not to this adapter's listener.
        holder.classify_rv_goods.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.classify_rv_goods.setHasFixedSize(true);
        HomeClassilyRightGoodsAdapter goodsAdapter = new HomeClassilyRightGoodsAdapter(activity);
        holder.classify_rv_goods.setAdapter(goodsAdapter);

        goodsAdapter.setList(item.goodsBeans);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_tv_title)
        TextView classify_tv_title;
        @BindView(R.id.classify_rv_three)
        RecyclerView classify_rv_three;
        @BindView(R.id.classify_rv_goods)
        RecyclerView classify_rv_goods;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener {

        /**
         * threeId is "" for a title tap. For a third-level tap it holds that cell's id.
         */
        void onItemClick(String oneId, String threeId,int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinds every row so the nested listeners are rebuilt after the listener changes.
        notifyDataSetChanged();
    }
}
