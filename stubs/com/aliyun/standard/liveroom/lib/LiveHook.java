// Stand-in for the Aliyun live room host (com.aliyun.standard.liveroom.lib, not served): the live room's customisation (slot view, replaced components, layout), written from the app's calls.
package com.aliyun.standard.liveroom.lib;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveHook {

    private ViewSlot upperRightSlot;
    private final Map<Class<? extends View>, Class<? extends View>> replacements = new LinkedHashMap<>();
    private int liveLayoutRes;

    public LiveHook setUpperRightSlot(ViewSlot slot) {
        upperRightSlot = slot;
        return this;
    }

    public LiveHook replaceComponentView(Class<? extends View> original, Class<? extends View> replacement) {
        replacements.put(original, replacement);
        return this;
    }

    public LiveHook setLiveLayoutRes(int layoutRes) {
        liveLayoutRes = layoutRes;
        return this;
    }

    public interface ViewSlot {
        View createView(Context context);
    }
}
