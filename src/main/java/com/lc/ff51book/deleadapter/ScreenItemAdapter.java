/*
 * Shows filter options as a grid section of a vlayout DelegateAdapter, one text chip per
 * MultipleView, styled by the item's isSelect flag. A tap flips that flag on the shared model and
 * hands the whole list to the OnScreenClick callback. This adapter does not redraw the row itself,
 * so the new look appears only once something rebinds it.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MultipleView;
import com.lc.ff51book.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条目的adapter
 */
public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's, kept by reference, so caller and
     * adapter see the same MultipleView objects and flag changes.
     */
    public List<MultipleView> list = new ArrayList<>();
    /**
     * Supplied by the caller and returned unchanged, so the grid's columns are set outside this
     * class.
     */
    private GridLayoutHelper layoutHelper;
    private OnScreenClick onScreenClick;//点击监听的接口

    public Context context;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        super();
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.onScreenClick=onScreenClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.screen_item, parent, false));
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MultipleView multipleView = list.get(position);
        holder.name.setText(multipleView.name);
        //选中时字体和背景边框使用主题色
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            // With a stored theme colour, the chip fill becomes that RGB at alpha 40 and the
            // border a 1 pixel stroke of the main colour. Otherwise the drawable resource keeps
            // its own colours.
            if(!TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())){
                // mutate() gives this view its own drawable state, so recolouring does not leak
                // into other views that load the same resource. The cast assumes the resource is a
                // GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) holder.name.getBackground().mutate();
                myGrad.setColor(Color.argb(40,MyApplication.basePreferences.getRed(),MyApplication.basePreferences.getGreen(),
                        MyApplication.basePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
            }else{
                holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }

        } else {
            // Unselected chips get the plain background and a fixed text colour, undoing any theme
            // styling left from a selected bind on a reused holder.
            holder.name.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        //设置点击条目的监听
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击之后将当前点击的Item状态设置反向
                multipleView.isSelect = !multipleView.isSelect;
                //通知监听器，并将当前的list传出去
                if (onScreenClick!=null)
                    onScreenClick.OnItemCLick(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.screen_item_tv)
        protected TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 条目点击事件监听
     */
    public interface OnScreenClick {
        /**
         * Receives the full list after a toggle, with the tapped item's isSelect already flipped.
         */
        void OnItemCLick(List<MultipleView> list);
    }
}
