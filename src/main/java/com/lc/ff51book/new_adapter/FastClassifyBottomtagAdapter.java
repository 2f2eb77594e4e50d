/*
 * Builds the views of a flow-layout tag list from FastClassifyBean.SubClassify entries, inflating
 * one tag per entry to show its title. getView sets each tag's first look from its isSelect flag
 * by calling the same onSelected and unSelected methods that restyle it. Both paths therefore give
 * the red-and-white or gray look that FastClassifyAdapter also uses.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.FastClassifyBean;
import com.lc.ff51book.view.flowlayout.MyFlowLayout;
import com.lc.ff51book.view.flowlayout.MyTagAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class FastClassifyBottomtagAdapter extends MyTagAdapter<FastClassifyBean.SubClassify> {
    public Context context;

    public FastClassifyBottomtagAdapter(Context context, List list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, FastClassifyBean.SubClassify bean, int i) {
        // Each call inflates a new view rather than reusing one.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ebook_list_classify, null, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        TextView tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        tv.setText(bean.title);
        if (bean.isSelect) {
            onSelected(position, view);
        } else {
            unSelected(position, view);
        }
        return view;
    }

    /**
     * Looks up the text view again inside the given view, so it works on any tag view built by
     * getView.
     */
    @Override
    public void onSelected(int position, View view) {
        TextView tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        tv.setBackgroundResource(R.drawable.bg_red_360f13);
        tv.setTextColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        tv.setBackgroundResource(R.drawable.bg_grey_360f6);
        tv.setTextColor(context.getResources().getColor(R.color.s44));
    }

}
