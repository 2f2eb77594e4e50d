/*
 * Event preview read from JSON, plus static helpers that turn a status code and an entered id into
 * an enrollment check, a button background and a button label. The drawable and label helpers
 * treat an entered id above 0 as already enrolled.
 */
package com.lc.ff51book.new_bean;

import com.lc.ff51book.R;

public class EventPreviewItem {

    public int educate_activity_entered_id;

    public String activity_start;
    public String activity_end;
    public String activity_title;
    public String activity_intro;
    public String activity_address;
    public String price;
    public String city;
    public String area;
    public String file;
    public String province;
    public String enrollment;

    public String educate_activity_id;

    public int status;

    public int is_free;


    /**
     * True only for status 1 with an entered id of exactly 0; for example, (1, 5) and (0, 0) both
     * give false.
     */
    public static Boolean isCanEnrollment(int status, int educate_activity_entered_id) {//1-开始 0-未开始 2-录播结束
        if (status == 1 && educate_activity_entered_id == 0) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the main-color default for status 0 and any unlisted status; status 1 turns gray once
     * entered, and status 2 uses the e2 gray shape.
     */
    public static int getDrawableByStatus(int status, int educate_activity_entered_id) {//1-开始 0-未开始 2-录播结束
        boolean isEntered = educate_activity_entered_id > 0;

        int st_res = R.drawable.shape_maincolor_corners5;
        switch (status) {
            case 0:
                break;
            case 1:
                if (isEntered) {
                    st_res = R.drawable.shape_gray_solid_corners5;
                } else {
                    st_res = R.drawable.shape_maincolor_corners5;
                }
                break;
            case 2:
                st_res = R.drawable.shape_graye2_corners5;
                break;
        }
        return st_res;
    }

    /**
     * Follows the same cases as getDrawableByStatus: (1, 3) gives the enrolled label, while (7, 0)
     * keeps the enroll-now default.
     */
    public static String getStringByStatus(int status, int educate_activity_entered_id) {//1-开始 0-未开始 2-录播结束
        boolean isEntered = educate_activity_entered_id > 0;
        String st_msg = "立即报名";
        switch (status) {
            case 0:
                st_msg = "未开始";
                break;
            case 1:
                if (isEntered) {
                    st_msg = "已报名";
                } else {
                    st_msg = "立即报名";
                }
                break;
            case 2:
                st_msg = "已结束";
                break;
        }
        return st_msg;
    }
}
