package com.lc.ff51book.dialog;

import android.content.Context;

import com.lc.ff51book.R;

/**
 * Bottom sheet to pick the sex: man or woman. A choice closes the sheet, then calls back.
 */
public abstract class SexDialog extends HeadDialog {

    public SexDialog(Context context) {
        super(context, R.string.parts_man, R.string.parts_woman);
    }

    @Override
    protected void onCamera() {
        onMan();
    }

    @Override
    protected void onAlbum() {
        onWoman();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
