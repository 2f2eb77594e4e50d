/*
 * Live broadcast entry with title, ids, logo, start time, cover and anchor name.
 */
package com.lc.ff51book.new_bean;

public class LiveBroadcastItem {

    public String title;

    public String live_id;

    public String logo;

    public String real_start_at;//时间

    public String cover_url;

    public String id;

    public String anchor_name;

    public String store_id;
}
