// Stand-in for the Aliyun live room demo views (com.aliyun.liveroom.demo.custom, not in the sources): a plain replacement component, named by LiveHooker.
package com.aliyun.liveroom.demo.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.standard.liveroom.lib.component.view.LiveRenderView;

public class CustomLiveRenderView extends LiveRenderView {
    public CustomLiveRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
