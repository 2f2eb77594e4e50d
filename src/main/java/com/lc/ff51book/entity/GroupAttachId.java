/*
 * Response whose data block returns a cut activity id and a group activity attach id.
 */
package com.lc.ff51book.entity;

public class GroupAttachId {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String cut_activity_id;
        public String group_activity_attach_id;
    }
}
