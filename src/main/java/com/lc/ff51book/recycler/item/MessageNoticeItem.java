/*
 * One notice with title, time, description, file, jump_state and attach_id, all as strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MessageNoticeItem extends Item {
    public String title;
    public String date_time;
    public String describe;
    public String file;
    public String jump_state;
    public String attach_id;
}
