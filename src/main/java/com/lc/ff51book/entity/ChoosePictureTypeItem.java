/*
 * Describes one entry of a multi-type list by itemType, path and position. getItemType returns
 * itemType, which lets the adapter pick a layout.
 */
package com.lc.ff51book.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChoosePictureTypeItem implements Serializable, MultiItemEntity {

    //状态1普通  2图片 3视频
    public int itemType ;
    public String path ;
    public int position ;


    @Override
    public int getItemType() {
        return itemType;
    }
}
