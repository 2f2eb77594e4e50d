// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/** The live AppActivity screens, oldest first; plain activities are not tracked. */
public class ActivityStack {

    private static final List<AppCompatActivity> STACK = new ArrayList<>();

    static void push(AppCompatActivity activity) {
        STACK.remove(activity);
        STACK.add(activity);
    }

    static void remove(Activity activity) {
        STACK.remove(activity);
    }

    /** The newest tracked screen, or null when there is none. */
    public static AppCompatActivity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** Finishes every tracked screen of that class. */
    public static void finishActivity(Class<?> cls) {
        for (AppCompatActivity a : new ArrayList<>(STACK)) {
            if (a.getClass().equals(cls)) {
                finishActivity(a);
            }
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        STACK.remove(activity);
    }
}
