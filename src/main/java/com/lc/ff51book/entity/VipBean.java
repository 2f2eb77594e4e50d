/*
 * Five String fields declared on one line, plus an isSelect flag.
 */
package com.lc.ff51book.entity;

public class VipBean {
    public String title,description,pic_url,price,id;
    public boolean isSelect;
}
