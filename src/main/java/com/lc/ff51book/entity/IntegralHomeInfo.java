/*
 * Integral home page: an advert, paging counts, code and message, a base array list created up
 * front, and member info that starts non-null with points, avatar, sign state, continuous days and
 * nickname.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.BaseArrayList;

public class IntegralHomeInfo {

    public Adv adv;


    public int total;

    public int per_page;

    public int current_page;

    public MemberInfo memberInfo = new MemberInfo();

    public BaseArrayList arrayList = new BaseArrayList();

    public int code;

    public String message;

    public class MemberInfo {

        public String all_points;
        public String integral;
        public String pay_points;
        public String avatar;
        public String sign_state;
        public String continuous_days;
        public String nickname;
    }
}
