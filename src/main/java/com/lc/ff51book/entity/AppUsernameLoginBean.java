/*
 * Holds a login response with code, message and member data, where data is preset to an empty
 * object.
 */
package com.lc.ff51book.entity;

/**
 * @category 登录的bean
 */
public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data=new DataBean();

    public class DataBean {

        public String member_id;
        public String token;
        public String phone;
        public String avatar;
        public String nickname;
        public String in_state; //是否入驻 1 入驻 2 未入驻
    }
}
