/*
 * Record of an enrolled user as read from JSON, with a helper that builds sample rows.
 */
package com.lc.ff51book.new_bean;

import com.lc.ff51book.configs.TestData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnrollmentInUserItem implements Serializable {
    public String avatar;
    public String truename;
    public String create_time;
    public int is_free;
    public String pay_time;
    public String phone;


    /**
     * Builds count items with numbered truename and pay_time and the shared TestData image; count
     * 2 gives truename0 and truename1, and zero or a negative count gives an empty list.
     */
    public static List<EnrollmentInUserItem> getTestData(int count) {
        List<EnrollmentInUserItem> strings = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            EnrollmentInUserItem item = new EnrollmentInUserItem();
            item.truename = "truename" + i;
            item.pay_time = "pay_time" + i;
            item.avatar = TestData.test_img;
            strings.add(item);
        }
        return strings;
    }
}
