/*
 * Serializable book category; Gson reads JSON key books_num into the int field number.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassifyBookDataItem implements Serializable {
    public String id;

    public String title;

    public String listen_type_id;

    @SerializedName("books_num")
    public int number;

    public String file;
}
