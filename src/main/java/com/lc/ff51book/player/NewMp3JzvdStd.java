package com.lc.ff51book.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Base of the audio player view: the standard JiaoZi player whose UI states subclasses restyle.
 */
public class NewMp3JzvdStd extends JzvdStd {

    public NewMp3JzvdStd(Context context) {
        super(context);
    }

    public NewMp3JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
