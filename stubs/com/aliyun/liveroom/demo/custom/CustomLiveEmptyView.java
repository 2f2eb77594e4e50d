// Stand-in for the Aliyun live room demo views (com.aliyun.liveroom.demo.custom, not in the sources): an empty component in place of the gesture view, named by LiveHooker.
package com.aliyun.liveroom.demo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomLiveEmptyView extends View {
    public CustomLiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
