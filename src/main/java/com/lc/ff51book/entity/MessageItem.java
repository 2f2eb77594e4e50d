/*
 * Message entry with a date time, a title and an attach id.
 */
package com.lc.ff51book.entity;

public class MessageItem  {

    public String date_time;
    public String title;
    public String attach_id;
}
