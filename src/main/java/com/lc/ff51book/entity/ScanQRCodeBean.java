/*
 * Holds scanned fields; scene defaults to "1", memberID to empty, others start null.
 */
package com.lc.ff51book.entity;

public class ScanQRCodeBean {

    public String scene = "1";
    public String id;
    public String goods_id;
    public String type;
    public String from;
    public String memberID = "";
}
