/*
 * Adds a result holding a single phone field to the inherited code and message.
 */
package com.lc.ff51book.entity;

public class CustomerInfoModel extends BaseDataResult {

    public CustomerData result;
    public class CustomerData{
        public String phone;
    }
}
