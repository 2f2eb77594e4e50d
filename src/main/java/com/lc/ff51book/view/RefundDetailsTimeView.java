package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zcx.helper.service.CountDownService;

/**
 * Follows the countdown timer of an after-sales request and tells while it runs and when it has
 * run out.
 */
public class RefundDetailsTimeView extends AppCompatTextView {

    private String tag;

    public RefundDetailsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tag the timer was started under in CountDownService. */
    public void setTimerTag(final String timerTag) {
        tag = timerTag;
        setText("等待处理中");
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService service) {
                service.addDownTimerStateCallBack(timerTag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean isStart) {
                        // A recycled row may follow another tag by now.
                        if (timerTag.equals(tag)) {
                            setText(isStart ? "等待处理中" : "已超时");
                        }
                    }
                });
            }
        });
    }
}
