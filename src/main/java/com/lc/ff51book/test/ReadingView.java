/*
 * A LinearLayout that inflates a layout holding a ViewPager and attaches an adapter that starts
 * with no pages. Once the pager has been laid out, its measured width and height are passed to
 * bookFactory.setVisibleInfo. The BookFactory callback is registered with an empty body, and
 * setContent only stores the text in a field.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.R;
import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;

import java.util.List;

public class ReadingView extends LinearLayout {

    private Context mContext;
    private ViewPager viewPager;
    private View view;
    private BookFactory bookFactory;
    private PaintInfo paintInfo;
    private int mWidth;
    private int mHeight;
    private String content = "";
    ReadBookPagerAdapter adapter;

    public ReadingView(Context context) {
        super(context);
        mContext = context;
        bookFactory = new BookFactory(context);
        adapter = new ReadBookPagerAdapter(mContext);
        bookFactory.setViewsCallBack(new BookFactory.ViewsCallBack() {
            @Override
            public void onViewDrawOver(List<Bitmap> viewList) {
            }
        });
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, so view is this
        // layout and findViewById searches the new children.
        view = LayoutInflater.from(mContext).inflate(R.layout.view_reading, this);
        viewPager = view.findViewById(R.id.viewPager);
        //获取view的长宽
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                mWidth = viewPager.getWidth();
                mHeight = viewPager.getHeight();
                bookFactory.setVisibleInfo(mWidth, mHeight);
                Log.e("aaaaaaa", "mWidth:  " + mWidth + "  mHeight: " + mHeight);
            }
        });
        viewPager.setAdapter(adapter);
    }

    public void setContent(String content) {
        this.content = content;
    }


}
