/*
 * Builds a full-width popup a quarter of the screen high, with a typeface button row and a colour
 * button row; each tap goes to one listener, and taps before a listener is set do nothing.
 */
package com.lc.ff51book.read.view.popupWindow;

import android.content.Context;

/**
 * Typeface (normal, serif, monospace, bold) and text colour choices of the reader.
 */
public class FontPopup extends ReadPopup {

    public interface OnFontSelectedListener {
        void onColorSelected(int color);

        void onTypefaceSelected(int typeface);
    }

    /**
     * Indexed by the colour button's position, so the third button sends 0xff1e3a5f.
     */
    private static final int[] COLORS = {0xff333333, 0xff5b4636, 0xff1e3a5f, 0xffbbbbbb};
    private OnFontSelectedListener listener;

    public FontPopup(Context context) {
        super(context, 1f, 0.25f);
        addButtons(new String[]{"默认", "衬线", "等宽", "粗体"}, new OnIndex() {
            @Override
            public void on(int index) {
                // Sends the raw button index 0–3, not a Typeface object.
                if (listener != null) listener.onTypefaceSelected(index);
            }
        });
        addButtons(new String[]{"黑", "褐", "蓝", "灰"}, new OnIndex() {
            @Override
            public void on(int index) {
                if (listener != null) listener.onColorSelected(COLORS[index]);
            }
        });
    }

    public void setOnFontSelectedListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }
}
