/*
 * Response with code, message and a data block of string flags and an id about becoming a
 * distributor.
 */
package com.lc.ff51book.entity;

public class IsBecomeModel {
    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String has_distribution;//	是否需要申请分销商
        public String distribution_id;//当用户是分销商时，会返回分销id
        public String has_distributor;//是否需要升级
        public String is_first_tobe;//0不需要直接申请升级，1需要直接申请成为分销商
    }
}
