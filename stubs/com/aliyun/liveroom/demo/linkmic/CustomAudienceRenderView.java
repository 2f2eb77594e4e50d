// Stand-in for the Aliyun live room demo views (com.aliyun.liveroom.demo.linkmic, not in the sources): a plain link-mic render component, named by LiveHooker.
package com.aliyun.liveroom.demo.linkmic;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.standard.liveroom.lib.component.view.LiveRenderView;

public class CustomAudienceRenderView extends LiveRenderView {
    public CustomAudienceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
