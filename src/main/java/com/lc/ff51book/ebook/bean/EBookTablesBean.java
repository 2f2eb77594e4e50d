/*
 * Describes one chapter entry with ID, title, book ID, VIP flag, creation time and body, and is
 * Serializable.
 */
package com.lc.ff51book.ebook.bean;

import java.io.Serializable;

public class EBookTablesBean implements Serializable {
    /**
     * id : 6
     * title : 第三章（第三章）
     * book_id : 4
     * isVip : 0
     * createt_time : 2020-06-19 02:36
     */

    public String id;
    public String title;
    public String book_id;
    public String isVip;
    public String createt_time;
    public String body;

    @Override
    public String toString() {
        // Lists every field with its value in single quotes, so a null field prints as 'null' and
        // the body appears in full.
        return "EBookTablesBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", book_id='" + book_id + '\'' +
                ", isVip='" + isVip + '\'' +
                ", createt_time='" + createt_time + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
