package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zcx.helper.view.asy.AsyViewLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The place on a screen where "nothing found" is shown when a request comes back empty.
 */
public class AsyActivityView extends LinearLayout {

    private static final List<WeakReference<AsyActivityView>> VIEWS = new ArrayList<>();

    private final ImageView image;
    private final TextView title;
    private final TextView hint;

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        title = new TextView(context);
        hint = new TextView(context);
        addView(image);
        addView(title);
        addView(hint);
        VIEWS.add(new WeakReference<>(this));
    }

    /**
     * Shows the empty state of a request on the screen given: asyList.list holds the picture,
     * then the text and the hint under it, as resource ids.
     */
    public static void nothing(Context context, Class<?> request, AsyViewLayout.AsyList asyList) {
        for (AsyActivityView view : on(context)) {
            view.show(asyList.list);
        }
    }

    /** Hides the empty state on the screen given, once it lists what a request found. */
    public static void hide(Context context) {
        for (AsyActivityView view : on(context)) {
            view.setVisibility(GONE);
        }
    }

    /** The empty-state views of the screen given; views gone are forgotten. */
    private static List<AsyActivityView> on(Context context) {
        List<AsyActivityView> views = new ArrayList<>();
        for (WeakReference<AsyActivityView> ref : new ArrayList<>(VIEWS)) {
            AsyActivityView view = ref.get();
            if (view == null) {
                VIEWS.remove(ref);
            } else if (view.getContext() == context) {
                views.add(view);
            }
        }
        return views;
    }

    private void show(List<Integer> res) {
        if (res.size() > 0) {
            image.setImageResource(res.get(0));
        }
        if (res.size() > 1) {
            title.setText(res.get(1));
        }
        if (res.size() > 2) {
            hint.setText(res.get(2));
        }
        setVisibility(VISIBLE);
    }
}
