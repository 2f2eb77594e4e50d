/*
 * Holds media entries as PicItem lists: a combined list plus separate picture and video lists,
 * each empty but non-null at start.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertItem extends Item {
    public List<AdvertItem.PicItem> list = new ArrayList<>();
    public List<AdvertItem.PicItem> pics = new ArrayList<>();
    public List<AdvertItem.PicItem> videos = new ArrayList<>();

    /**
     * Inner, not static, so creating one with new needs an enclosing AdvertItem.
     */
    public class PicItem implements Serializable {
        public int position;
        public String picUrl;
        public String videoUrl;
        public String video_snapshot;
    }
}
