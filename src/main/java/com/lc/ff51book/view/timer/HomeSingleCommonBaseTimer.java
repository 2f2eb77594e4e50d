/*
 * Shows a countdown as hour, minute and second labels split by white colons in a centered
 * horizontal row. The constructor builds the row once, styling each label with a drawable
 * background, a white default colour that ChangeUtils.setTextColor may then change, and 10 sp
 * text. A caller sets the total with setDownTime, may register a listener, and calls
 * startDownTimer, which cancels any running timer and starts a new one-second CountDownTimer. Each
 * tick stores the remaining milliseconds in the shared TimeCurrent.currentMills and redraws the
 * labels. Finish resets that value to 0 and calls the listener if set.
 */
package com.lc.ff51book.view.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.Utils;

/**
 * 倒计时View
 */
public abstract class HomeSingleCommonBaseTimer extends LinearLayout {
    private Context mContext;
    private TextView mHourTextView;
    private TextView mMinTextView;
    private TextView mSecondTextView;
    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in milliseconds. It stays 0 until setDownTime and is read only when a new
     * timer is built.
     */
    private int mMillis;
    /**
     * Null until setDownTimerListener; onFinish checks it first.
     */
    private OnCountDownTimerListener OnCountDownTimerListener;

    public HomeSingleCommonBaseTimer(Context context) {
        this(context, null);
    }

    public HomeSingleCommonBaseTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HomeSingleCommonBaseTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        createView();
        addLabelView();
    }

    private void createView() {
        mHourTextView = createLabel();
        mMinTextView = createLabel();
        mSecondTextView = createLabel();
    }

    private void addLabelView() {
        // Clearing first leaves exactly five children: hour, colon, minute, colon, second.
        removeAllViews();
        addView(mHourTextView);
        // A fresh colon per slot, since one view cannot have two parents.
        addView(createColon());
        addView(mMinTextView);
        addView(createColon());
        addView(mSecondTextView);
    }

    private TextView createColon() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setText(":");
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Adds 4 dp of space on each side, converted to pixels for the screen density.
        params.setMargins(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 4), 0);
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView createLabel() {
        TextView label = new TextView(mContext);
        label.setBackgroundResource(R.drawable.white_radius);
        label.setTextColor(mContext.getResources().getColor(R.color.white));
        // Runs after the white default, so any colour it sets replaces white.
        ChangeUtils.setTextColor(label);

        // This is 10 sp, the unit the float overload uses.
        label.setTextSize(10f);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    private void createCountDownTimer() {
        // One-second ticks over mMillis. A zero time finishes immediately with no tick and blank
        // labels.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick overwrites the shared static value, so the latest running timer wins.
                // The int cast covers up to about 24.8 days.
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
        // Example: 45,900 ms gives 45 s, 0 min and 0 h, shown as 00:00:45. Hours are taken modulo
        // 24.
        long second = millisUntilFinished / 1000;

        String mSecond = "" + (int) (second % 60);
        String mMinute = "" + (int) (second / 60 % 60);
        String mHour = "" + (int) (second / 60 / 60 % 24);
        // Logs the unpadded parts under the tag TAG on each tick.
        Log.i("TAG", "hour:" + mHour);
        Log.i("TAG", "minute:" + mMinute);
        Log.i("TAG", "second:" + mSecond);


        // Pads single digits so every label holds two characters.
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
        // Stops any previous timer before a new one takes over the labels and TimeCurrent.
        cancelDownTimer();
        createCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * 结束Timer
     */
    public void cancelDownTimer() {
        // Null until the first start; cancelling earlier does nothing.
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
