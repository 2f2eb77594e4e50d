package com.lc.ff51book.read.util.bookPageUtil;

import java.io.Serializable;

/**
 * How pages are painted: text size (px), text and background colours, typeface (0 normal,
 * 1 serif, 2 monospace, 3 bold).
 */
public class PaintInfo implements Serializable {
    public int textSize = 50;
    public int textColor = 0xff333333;
    public int bgColor = 0xffe7dcbe;
    public int typeface;
}
