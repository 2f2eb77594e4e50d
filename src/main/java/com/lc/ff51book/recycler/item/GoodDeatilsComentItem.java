/*
 * One comment with star, text, reply and author strings, plus its own AdvertItem, created with
 * each instance so it is non-null until reassigned.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodDeatilsComentItem extends Item {
    public AdvertItem advertItem = new AdvertItem();
    public String star;
    public String content;
    public String reply;
    public String is_anonymous;
    public String create_time;
    public String attr;
    public String nickname;
    public String thumb;
}
