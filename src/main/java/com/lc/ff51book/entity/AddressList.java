/*
 * Wraps a paged address response. result and its data list are preset, so neither starts null.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean{
        public int total = 0;
        public int per_page = 0;
        public int current_page = 0;
        public int last_page = 0;
        public List<Address> data = new ArrayList<>();
    }
}
