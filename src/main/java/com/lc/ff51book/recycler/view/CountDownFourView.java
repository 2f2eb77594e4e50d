/*
 * Ties this text view to one CountDownService timer: setTimerTag starts the service, registers a
 * state callback under the tag, and that callback writes the running or ended label.
 */
package com.lc.ff51book.recycler.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zcx.helper.service.CountDownService;

/**
 * Follows the CountDownService timer of one tag: tells whether that countdown is running or has
 * run out.
 */
public class CountDownFourView extends AppCompatTextView {

    private String tag;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(final String timerTag) {
        // A null tag or the tag already followed returns early, so the same tag never registers a
        // second callback.
        if (timerTag == null || timerTag.equals(tag)) return;
        tag = timerTag;
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService service) {
                service.addDownTimerStateCallBack(timerTag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean isStart) {
                        // A callback registered for an earlier tag does nothing once the view
                        // follows a different tag.
                        if (timerTag.equals(tag)) setText(isStart ? "进行中" : "已结束");
                    }
                });
            }
        });
    }
}
