/*
 * Holds the details of one event in ResultBean: title, content, address, start, end, creation
 * time, file and video. All of them are Strings.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

public class EventPreviewDetailResult extends BaseDataResult {

    public ResultBean result;

    public class ResultBean{
        public String activity_address;
        public String activity_content;
        public String activity_end;
        public String activity_start;
        public String activity_title;
        public String create_time;
        public String file;
        public String video;
    }
}
