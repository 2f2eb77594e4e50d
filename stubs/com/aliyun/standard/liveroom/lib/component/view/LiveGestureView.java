// Stand-in for the Aliyun live room host (com.aliyun.standard.liveroom.lib, not served): a live room component view (plain), written from the app's calls.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveGestureView extends FrameLayout {
    public LiveGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
