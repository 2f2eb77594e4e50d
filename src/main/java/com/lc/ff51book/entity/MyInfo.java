/*
 * Serializable profile summary. It holds points, nickname, avatar, red packet and coupon counts,
 * collection and record counts, and distribution level, id, status, title, superior and position.
 * It also holds usable money, rank points and image, state, information, phone and a parameter.
 * Only code is an int; every other field is a string.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public String pay_points;
    public String nickname;
    public String avatar;
    public String red_packet;
    public String coupon;
    public int code;
    public String collect_article;
    public String collect_store;
    public String collect_goods;
    public String record_goods;
    public String parameter;

    public String distribution_level;

    public String distribution_id;

    public String distribution_status;

    public String mark_alias;//昵称


    public String distribution_title;


    public String distribution_superior;


    public String level_pos;

    public String usable_money;

    public String rank_points;

    public String rank_img;

    public String in_state;

    public String information;

    public String phone;
}
