/*
 * Holds one bank card's bank name, remark, number, masked number and owner name, and is
 * Serializable.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    /**
     * card_id : 5
     * card_bank_name : 建设银行
     * card_remark :
     * card_number :
     * card_number_enc : 6********8
     * card_bank_owner : haha
     */

    public String card_id;
    public String card_bank_name;
    public String card_remark;
    public String card_number;
    public String card_number_enc;
    public String card_bank_owner;
}
