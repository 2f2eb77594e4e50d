/*
 * Serializable tag record with five String fields, the same names as
 * NewShopHomeRecommendListBean.TagEntity but a separate type.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class TagEntity implements Serializable{

    public String tag_bind_goods_id;
    public String tag_id;
    public String goods_id;
    public String content;
    public String name;
}
