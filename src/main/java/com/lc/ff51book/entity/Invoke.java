/*
 * Response data with an open flag, app and wap click values and a path.
 */
package com.lc.ff51book.entity;

public class Invoke {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String is_open;
        public String app_click;
        public String wap_click;
        public String path;
    }
}
