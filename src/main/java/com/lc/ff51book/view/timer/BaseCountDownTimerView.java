/*
 * Shows a countdown as hour, minute and second labels separated by black colons in a centered
 * horizontal row. The constructor builds the row once. A caller then sets the total with
 * setDownTime, may register a listener, and calls startDownTimer, which builds a one-second
 * CountDownTimer from the stored time. Each tick copies the remaining milliseconds into the shared
 * TimeCurrent.currentMills and redraws the labels. On finish that value goes back to 0 and the
 * listener, if set, is told.
 */
package com.lc.ff51book.view.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.utils.Utils;

public abstract class BaseCountDownTimerView extends LinearLayout {
    private Context mContext;
    private TextView mHourTextView;
    private TextView mMinTextView;
    private TextView mSecondTextView;
    private CountDownTimer mCountDownTimer;
    /**
     * Total countdown length in milliseconds. It stays 0 until setDownTime, and it is read only
     * when startDownTimer builds the timer, so a later change takes effect on the next start.
     */
    private int mMillis;
    /**
     * Null until setDownTimerListener; onFinish checks for null before calling it.
     */
    private OnCountDownTimerListener OnCountDownTimerListener;

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The labels must exist before addLabelView puts them into the row.
        createView();
        addLabelView();
    }

    private void createView() {
        mHourTextView = createLabel();
        mMinTextView = createLabel();
        mSecondTextView = createLabel();
    }

    private void addLabelView() {
        // Clearing first leaves exactly five children, in order: hour, colon, minute, colon,
        // second.
        removeAllViews();
        addView(mHourTextView);
        // A new colon view is made for each slot because one view can have only one parent.
        addView(createColon());
        addView(mMinTextView);
        addView(createColon());
        addView(mSecondTextView);
    }

    private TextView createColon() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.BLACK);
        textView.setText(":");
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Adds 4 dp of space on each side of the colon, converted to pixels for the screen
        // density.
        params.setMargins(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 4), 0);
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView createLabel() {
        TextView label = new TextView(mContext);
        label.setBackgroundResource(R.drawable.black_radius_bg);
        label.setTextColor(mContext.getResources().getColor(R.color.white));
        // setTextSize(float) takes scaled pixels, so this is 9 sp.
        label.setTextSize(9f);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    private void createCountDownTimer() {
        // Ticks every 1000 ms over mMillis. If mMillis is still 0, the timer finishes at once
        // without a tick and the labels stay blank.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The int cast holds remaining times up to about 24.8 days, the int range in
                // milliseconds.
                TimeCurrent.currentMills = (int) millisUntilFinished;
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                TimeCurrent.currentMills = 0;
                if (OnCountDownTimerListener != null) {
                    OnCountDownTimerListener.onFinish();
                }
            }
        };
    }


    /**
     * 显示剩余的时、分、秒
     *
     * @param millisUntilFinished
     */
    private void setSecond(long millisUntilFinished) {
        // Example: 3,725,400 ms gives 3725 s, then 5 s, 62 % 60 = 2 min and 1 h, shown as
        // 01:02:05. Hours wrap at 24, so 25 h shows 01.
        long second = millisUntilFinished / 1000;

        String mSecond = "" + (int) (second % 60);
        String mMinute = "" + (int) (second / 60 % 60);
        String mHour = "" + (int) (second / 60 / 60 % 24);

        // Pads single digits so each label always shows two characters.
        if (mHour.length() == 1) {
            mHour = "0" + mHour;
        }

        if (mMinute.length() == 1) {
            mMinute = "0" + mMinute;
        }

        if (mSecond.length() == 1) {
            mSecond = "0" + mSecond;
        }

        mHourTextView.setText(mHour);
        mMinTextView.setText(mMinute);
        mSecondTextView.setText(mSecond);

    }


    /**
     * 设置倒计时结束监听
     *
     * @param listener
     */
    public void setDownTimerListener(OnCountDownTimerListener listener) {
        OnCountDownTimerListener = listener;
    }

    /**
     * 设置总时间
     *
     * @param millions
     */
    public void setDownTime(int millions) {
        mMillis = millions;
    }

    /**
     * 开始Timer
     */
    public void startDownTimer() {
        // A new timer is built on each start so that it reads the current mMillis.
        createCountDownTimer();
        mCountDownTimer.start();
    }

    public void cancelDownTimer() {
        // The timer is null until the first start, so cancelling before any start does nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    protected abstract String getBackgroundColor(); // 背景颜色

    protected abstract String getTextColor(); // 字体颜色

    protected abstract int getTextSize(); // 字体大小

    protected abstract String getStrokeColor(); // 描边颜色

    protected abstract int getCornerRadius(); // 圆角弧度
}
