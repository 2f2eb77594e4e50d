/*
 * Holds a business_license value and other licences, each with a name and path. data itself starts
 * null.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {

            public String name;
            public String path;
        }
    }
}
