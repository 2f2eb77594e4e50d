/*
 * Registers one global-layout listener on the activity's content view and, on each layout pass,
 * compares the visible window height with the root height. A change in the derived up or down
 * state is reported once, with shown holding the last reported state.
 */
package com.lc.ff51book.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a screen: the visible part of the content
 * shrinks by more than a quarter when it is up.
 */
public class KeyboardStateObserver {

    private OnKeyboardVisibilityListener listener;
    private boolean shown;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                // Keyboard counts as up when over a quarter of the root is hidden; with a 2000 px
                // root, a 1400 px visible frame hides 600, above 500.
                boolean up = height - visible.height() > height / 4;
                // shown changes only while a listener is set, so a keyboard opened before one is
                // set is reported on the next layout pass.
                if (up != shown && listener != null) {
                    shown = up;
                    if (up) {
                        listener.onKeyboardShow();
                    } else {
                        listener.onKeyboardHide();
                    }
                }
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
