/*
 * Shows a countdown as hour, minute and second labels split by white colons in a centered
 * horizontal row, each label on a drawable background with 10 sp text. The constructor builds the
 * row once. A caller sets the total with setDownTime, may register a listener, and calls
 * startDownTimer, which cancels any running timer and builds a new one-second CountDownTimer from
 * the stored time. Each tick logs and redraws the remaining time, and finish calls the listener if
 * one is set. Unlike the other two views, this one never writes TimeCurrent.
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
import com.lc.ff51book.utils.Utils;

/**
 * 倒计时View
 */
public abstract class HomeSingleClothingTimer extends LinearLayout {
    private Context mContext;
    private TextView mHourTextView;
    private TextView mMinTextView;
    private TextView mSecondTextView;
    private CountDownTimer mCountDownTimer;
    /**
     * Total countdown in milliseconds. It is 0 until setDownTime and is read only when
     * startDownTimer builds a timer.
     */
    private int mMillis;
    /**
     * Null until setDownTimerListener is called; onFinish skips the call while it is null.
     */
    private OnCountDownTimerListener OnCountDownTimerListener;

    public HomeSingleClothingTimer(Context context) {
        this(context, null);
    }

    public HomeSingleClothingTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HomeSingleClothingTimer(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Clearing first keeps exactly five children: hour, colon, minute, colon, second.
        removeAllViews();
        addView(mHourTextView);
        // Each slot gets its own colon view, since a view can belong to only one parent.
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
        // Adds 4 dp of space on each side of the colon, converted to pixels.
        params.setMargins(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 4), 0);
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView createLabel() {
        TextView label = new TextView(mContext);
        label.setBackgroundResource(R.drawable.shape_white_solid_corners2);
        label.setTextColor(mContext.getResources().getColor(R.color.s20));
        // The float overload is in scaled pixels, so this is 10 sp.
        label.setTextSize(10f);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    private void createCountDownTimer() {
        // Ticks every 1000 ms over mMillis. An unset or zero time finishes at once with no tick,
        // leaving the labels blank.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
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
        // Example: 7,261,000 ms gives 7261 s, so 1 s, 121 % 60 = 1 min and 2 h, shown as 02:01:01.
        // Hours wrap at 24.
        long second = millisUntilFinished / 1000;

        String mSecond = "" + (int) (second % 60);
        String mMinute = "" + (int) (second / 60 % 60);
        String mHour = "" + (int) (second / 60 / 60 % 24);
        // Logs the unpadded values under the tag TAG on every tick.
        Log.i("TAG", "hour:" + mHour);
        Log.i("TAG", "minute:" + mMinute);
        Log.i("TAG", "second:" + mSecond);


        // Pads to two digits, so 0 through 9 show as 00 through 09.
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
        // Cancelling first stops a timer from an earlier start, so two timers never write to the
        // same labels.
        cancelDownTimer();
        createCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * 结束Timer
     */
    public void cancelDownTimer() {
        // Null before the first start, when there is nothing to cancel.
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
