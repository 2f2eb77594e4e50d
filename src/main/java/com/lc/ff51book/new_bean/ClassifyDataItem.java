/*
 * Category entry that Gson fills from JSON, taking its id from either article_classify_id or
 * article_id; isSelected is a local selection flag.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassifyDataItem implements Serializable {

    public String listen_type_id;

    @SerializedName(value = "article_classify_id", alternate = "article_id")
    public String article_classify_id;

    public String title;

    public String describe;

    public boolean isSelected;

    public String file;

    public String create_time;

    /**
     * Sets only the id and title; the other fields stay null and isSelected stays false.
     */
    public ClassifyDataItem(String classify_id, String classify_name) {
        this.article_classify_id = classify_id;
        this.title = classify_name;

    }
}
