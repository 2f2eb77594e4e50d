/*
 * Serializable row that carries both chapter fields (id, title, duration, free flag and audio) and
 * comment fields (id, text, likes and author). It also has a local unVisibleFree flag.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class ListenBookDetailItem implements Serializable {

    public String listen_chapter_id;
    public String title;
    public String times;
    public int is_it_free;

    public boolean unVisibleFree;

    public String audio;
    public String listen_comment_id;
    public String like_num;
    public String content;
    public String create_time;
    public int like_id;
    public String avatar;
    public String nickname;

    public String course_comment_id;
    public int is_recommend;
}
