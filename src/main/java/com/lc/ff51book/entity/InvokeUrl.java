/*
 * Response data with a combination string that defaults to empty, a QR code and a background
 * image.
 */
package com.lc.ff51book.entity;

public class InvokeUrl {
    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String combination = "";
        public String qr_code;
        public String bg_img;
    }
}
