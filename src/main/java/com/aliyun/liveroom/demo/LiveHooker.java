/*
 * Three static entry points set the hook on the shared LivePrototype singleton, choosing how the
 * live room is assembled. Each call sets a new hook, so whichever method ran last decides the
 * style. The default style passes null; the custom style adds a close view in the upper-right
 * slot, swaps three components for custom subclasses and sets a custom layout; the link-mic style
 * swaps the gesture view and picks a render view by role.
 */
package com.aliyun.liveroom.demo;

import com.aliyun.liveroom.demo.custom.CustomLiveEmptyView;
import com.aliyun.liveroom.demo.custom.CustomLiveInfoView;
import com.aliyun.liveroom.demo.custom.CustomLiveNotStartView;
import com.aliyun.liveroom.demo.custom.CustomLiveRenderView;
import com.aliyun.liveroom.demo.linkmic.CustomAnchorRenderView;
import com.aliyun.liveroom.demo.linkmic.CustomAudienceRenderView;
import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.component.view.LiveGestureView;
import com.aliyun.standard.liveroom.lib.component.view.LiveInfoView;
import com.aliyun.standard.liveroom.lib.component.view.LiveNotStartView;
import com.aliyun.standard.liveroom.lib.component.view.LiveRenderView;
import com.lc.ff51book.R;
import com.lc.ff51book.liveroom.LiveRoomCloseView;

public class LiveHooker {

    /**
     * Sets the hook to null in place of the one installed by setCustomStyle or setLinkMicStyle.
     */
    public static void setDefaultStyle() {
        LivePrototype.getInstance()
                .setLiveHook(null);
    }

    public static void setCustomStyle() {
        // The slot lambda takes a Context and builds a new LiveRoomCloseView on each call, passing
        // null as its attribute set.
        LivePrototype.getInstance()
                .setLiveHook(
                        new LiveHook()

                                .setUpperRightSlot(context -> new LiveRoomCloseView(context, null))
                                // 以View替换的方式实现自定义组件，你可以继承和实现原组件，并在LiveHook中配置你的组件
                                .replaceComponentView(LiveInfoView.class, CustomLiveInfoView.class)
                                .replaceComponentView(LiveNotStartView.class, CustomLiveNotStartView.class)
                                .replaceComponentView(LiveRenderView.class, CustomLiveRenderView.class)
                                .setLiveLayoutRes(R.layout.activity_custom_live)
                );
    }

    public static void setLinkMicStyle(boolean isAnchor) {
        // Both roles get the empty view in place of the gesture view; only the render view depends
        // on isAnchor.
        LiveHook liveHook = new LiveHook()
                .replaceComponentView(LiveGestureView.class, CustomLiveEmptyView.class);

        // 主播与观众使用不同的渲染组件
        if (isAnchor) {
            liveHook.replaceComponentView(LiveRenderView.class, CustomAnchorRenderView.class);
        } else {
            liveHook.replaceComponentView(LiveRenderView.class, CustomAudienceRenderView.class);
        }

        // Installed after the role branch so the hook already holds both replacements.
        LivePrototype.getInstance().setLiveHook(liveHook);
    }
}
