package com.lc.ff51book.entity;

/**
 * @category 绑定手机号信息bean
 */
public class BindPhoneBean {
}
