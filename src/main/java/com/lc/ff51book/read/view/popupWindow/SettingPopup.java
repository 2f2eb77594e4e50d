/*
 * Builds a popup 90% wide and 30% high holding a text-size slider and two button rows, one for
 * theme and one for page turning; each change goes to a single listener, and the last chosen theme
 * and style stay readable through getTheme and getFlipStyle.
 */
package com.lc.ff51book.read.view.popupWindow;

import android.content.Context;
import android.widget.SeekBar;

import com.lc.ff51book.read.util.SaveHelper;
import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;

/**
 * Reader settings: text size (0–50, the reader adds its offset), theme (0–3) and page turning
 * style (0–1). Theme and style start from the saved ones.
 */
public class SettingPopup extends ReadPopup {

    public interface OnSettingChangedListener {
        void onSizeChanged(int size);

        void onThemeChanged(int theme);

        void onFlipStyleChanged(int style);
    }

    /**
     * Hold the values loaded at construction or last tapped here; this class never writes them
     * back to SaveHelper.
     */
    private int theme, flipStyle;
    private OnSettingChangedListener listener;

    public SettingPopup(Context context) {
        super(context, 0.9f, 0.3f);
        theme = SaveHelper.getInt(context, "SettingPopup_Theme");
        flipStyle = SaveHelper.getInt(context, "SettingPopup_FlipStyle");
        SeekBar size = new SeekBar(context);
        size.setMax(50);
        Object paint = SaveHelper.getObject(context, "BookPageFactory_paint_info");
        // The slider starts at the saved textSize minus 50, so 62 gives 12. With no saved
        // PaintInfo (null or another type) it starts at 0, and SeekBar clamps values outside 0–50.
        size.setProgress(paint instanceof PaintInfo ? ((PaintInfo) paint).textSize - 50 : 0);
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports only when the drag ends, so one drag sends one size and not every step.
                if (listener != null) listener.onSizeChanged(seekBar.getProgress());
            }
        });
        root.addView(size);
        addButtons(new String[]{"护眼", "白天", "绿色", "夜间"}, new OnIndex() {
            @Override
            public void on(int index) {
                // Updated before the callback, so getTheme already returns the new index inside
                // it.
                theme = index;
                if (listener != null) listener.onThemeChanged(index);
            }
        });
        addButtons(new String[]{"滑动翻页", "点击翻页"}, new OnIndex() {
            @Override
            public void on(int index) {
                flipStyle = index;
                if (listener != null) listener.onFlipStyleChanged(index);
            }
        });
    }

    public int getTheme() {
        return theme;
    }

    public int getFlipStyle() {
        return flipStyle;
    }

    public void setOnSettingChangedListener(OnSettingChangedListener listener) {
        this.listener = listener;
    }
}
