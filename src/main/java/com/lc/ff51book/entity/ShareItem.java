/*
 * Enum of share targets, each pairing a display label with a mipmap icon resource id read from R.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {
    WXHY("微信好友", R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈", R.mipmap.share_wx_circle),
    QQHY("QQ好友", R.mipmap.share_qq_friend),
    QQKJ("QQ空间", R.mipmap.share_qq_zone),
    QRCODE("海报", R.mipmap.share_qrcode),
    HZLJ("复制链接", R.mipmap.share_copy_connect);
    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    /**
     * Builds a new ArrayList on each call holding WXHY then WXPYQ, so a caller may add or remove
     * entries without affecting other callers.
     */
    public static List<ShareItem> GetList(boolean isQR) {
        List<ShareItem> aList = new ArrayList<>();

        aList.add(WXHY);
        aList.add(WXPYQ);

        return aList;
    }
}
