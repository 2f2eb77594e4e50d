package com.lc.ff51book.entity;

/**
 * Every value, including integral and exchange_volume, is a string; parse before comparing
 * amounts.
 */
public class IntegralGoodsItem {

//      integral_id	兑换积分商品的ID
//    file	积分商品图片地址
//    integral_name	积分商品名称
//    integral	兑换积分
//    exchange_volume	兑换量

    public String file;
    public String integral_name;
    public String integral;
    public String exchange_volume;
    public String integral_id;
}
