/*
 * Payment option that Gson fills from JSON keys type, name and file into id, title and picurl,
 * plus a local isChoose flag and resouce_id.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayTypeItem implements Serializable {

    @SerializedName("type")
    public String id;

    @SerializedName("name")
    public String title;

    @SerializedName("file")
    public String picurl;

    public boolean isChoose;

    public int resouce_id;

    /**
     * Shows the JSON key names next to the values and leaves out resouce_id.
     */
    @Override
    public String toString() {
        return "RechargeTypeItem{" +
                "type='" + id + '\'' +
                ", name='" + title + '\'' +
                ", file='" + picurl + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
