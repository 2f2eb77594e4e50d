/*
 * Extends the base data result with a member avatar and a random price.
 */
package com.lc.ff51book.entity;

public class MyCutHelpModle extends BaseDataResult {

    public MemberData member;
    public String random_price;

    public class MemberData {

        public String avatar;
    }
}
