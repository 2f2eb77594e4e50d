/*
 * Response holder with a numeric code, a message and a data block that carries a click value, an
 * open flag and two distribution records, one marked cur and one marked dist.
 */
package com.lc.ff51book.entity;

public class DistriInfomationList {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String click;
        public CurBean cur;
        public DistBean dist;
        public String is_open;

        public class CurBean {

            public String audit_status;
            public String distribution_id;
        }

        public class DistBean {

            public String distribution_id;
            public String nickname;
            public String avatar;
        }
    }
}
