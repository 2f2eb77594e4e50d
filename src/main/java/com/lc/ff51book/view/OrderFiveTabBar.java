package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;

import java.util.List;

/**
 * A row of up to six equal tabs. Tapping tab n selects it and calls onClickn of the callback.
 */
public class OrderFiveTabBar extends LinearLayout {

    private OnOrderFunctionCallBack callBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds the tabs and selects one, counted from the last tab: with five titles, 4 selects the
     * first and 0 the last. The selected tab's callback runs, so its content loads.
     */
    public void initTab(List<String> titles, int fromLast) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(titles.size() - 1 - fromLast);
    }

    private void select(int index) {
        int main = Color.rgb(MyApplication.basePreferences.getRed(), MyApplication.basePreferences.getGreen(),
                MyApplication.basePreferences.getBlue());
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? main : Color.rgb(0x44, 0x44, 0x44));
            getChildAt(i).setSelected(i == index);
        }
        if (callBack == null) {
            return;
        }
        switch (index) {
            case 0: callBack.onClick1(); break;
            case 1: callBack.onClick2(); break;
            case 2: callBack.onClick3(); break;
            case 3: callBack.onClick4(); break;
            case 4: callBack.onClick5(); break;
            case 5: callBack.onClick6(); break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
