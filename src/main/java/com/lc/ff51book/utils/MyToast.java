package com.lc.ff51book.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class MyToast {

    public static void show(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** For a dialog's view, which may sit above the activity. */
    public static void show(View view, String text) {
        show(view.getContext(), text);
    }
}
