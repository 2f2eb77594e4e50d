/*
 * Holds the details of one activity in ResultData: text for the title, intro, content, address,
 * region, start and end times, enrollment and price, plus a few typed fields.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;

public class EducationalAndTrainingActivitiesDetailResult extends BaseDataResult {


    public ResultData result;

    public class ResultData {
        public String activity_address;
        public String activity_content;
        public String activity_end;
        public String activity_intro;
        public String activity_start;
        public String activity_title;
        public String area;
        public String city;
        public int educate_activity_entered_id;
        public String educate_activity_id;
        public String enrollment;
        public String file;
        public int is_free;
        /**
         * lat and lng are primitive doubles, so an unset coordinate reads as 0.0 rather than null.
         */
        public double lat;
        public double lng;
        public String price;
        public String province;
        /**
         * is_free, status and educate_activity_entered_id are ints, so each reads as 0 when unset,
         * while price stays text.
         */
        public int status;
    }
}
