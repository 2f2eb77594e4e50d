/*
 * Plain holder for one wallet entry: name, num text and an imgres int.
 */
package com.lc.ff51book.entity;

public class MyWalletModle {
    public String name;
    public String num;
    public int imgres;
}
