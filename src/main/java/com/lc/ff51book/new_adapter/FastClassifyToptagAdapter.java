/*
 * Renders each FastClassifyBean as a tag in a MyFlowLayout. getView inflates a fresh item view,
 * shows the bean's title, and then styles it through onSelected or unSelected, chosen by
 * bean.isSelect. Both styling methods look up the text view themselves and only set its background
 * and text colour, so they work on any view that getView built.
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

public class FastClassifyToptagAdapter extends MyTagAdapter<FastClassifyBean> {
    /**
     * Needed for inflation in getView and for the colour lookups in both styling methods, so it
     * must not be null.
     */
    public Context context;


    public FastClassifyToptagAdapter(Context context, List<FastClassifyBean> array) {
        super(array);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, FastClassifyBean bean, int type) {
        // The view is inflated with no parent on every call, so no view is reused, and the root's
        // layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ebook_list_classify, null, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        TextView item_ebook_list_classify_tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        item_ebook_list_classify_tv.setText(bean.title);
        // The first drawing goes through the same overridable methods used later, so each state's
        // background and colour are defined in one place.
        if (bean.isSelect) {
            onSelected(position, view);
        } else {
            unSelected(position, view);
        }
        return view;
    }


    @Override
    public void onSelected(int position, View view) {
        TextView item_ebook_list_classify_tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_red_360f13);
        item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void unSelected(int position, View view) {
        TextView item_ebook_list_classify_tv = view.findViewById(R.id.item_ebook_list_classify_tv);
        item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_grey_360f6);
        item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.s44));
    }
}
