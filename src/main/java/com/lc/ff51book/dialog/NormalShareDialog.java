package com.lc.ff51book.dialog;

import android.content.Context;

/**
 * The link share sheet (ShareDialog) for a page with a url, picture and title, without the
 * poster entry.
 */
public class NormalShareDialog extends ShareDialog {

    public NormalShareDialog(Context context, String url, String imageUrl, String title) {
        super(context, url, imageUrl, title, "0.00", "", "", title, false, new String[]{}, "");
    }
}
