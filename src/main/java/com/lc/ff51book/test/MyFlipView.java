/*
 * One page view: it inflates the item_read_book layout into itself, shows the page label passed to
 * the constructor, and displays text styled from a PaintInfo. setContent applies the style before
 * setting the text.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;

public class MyFlipView extends LinearLayout {
    private Context mContext;
    private static final String TAG = "MyFlipView";

    private View view;
    private TextView tv_content;
    private TextView tv_indext;
    private String index = "";

    public MyFlipView(Context context, String index) {
        super(context);
        this.mContext = context;
        this.index = index;
        initView();
    }

    private int mWidth;
    private int mHeight;

    private void initView() {
        // Passing this as the root attaches the inflated layout to this LinearLayout, so view is
        // this container.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_read_book, this);
        tv_content = view.findViewById(R.id.tv);
        tv_indext = view.findViewById(R.id.tv_indext);
        tv_indext.setText(index);
    }

    private void setPaint(PaintInfo paintInfo) {
        // Without a PaintInfo the layout's own colors and size stay; setContent still sets the
        // text.
        if (paintInfo == null) return;
        view.setBackgroundColor(paintInfo.bgColor);
        tv_content.setTextColor(paintInfo.textColor);
        tv_indext.setTextColor(paintInfo.textColor);
        // TextView.setTextSize(float) reads the value as scaled sp units, unlike
        // Paint.setTextSize, which uses pixels.
        tv_content.setTextSize(paintInfo.textSize);
    }

    public void setContent(PaintInfo paintInfo, String text) {
        setPaint(paintInfo);
        tv_content.setText(text);
    }


}
