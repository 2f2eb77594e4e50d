/*
 * Defines the string keys for values passed between screens; sender and receiver must use the same
 * constant to find a value.
 */
package com.lc.ff51book.configs;

public class IntentKeys {

    public static final String COURSE_VIDEO_ID = "course_video_id";//当前视频跳转时的id,和COURSE_ID不同的是,他们代表的含义不同
    public static final String COURSE_ID = "course_id";//当前视频参数里面,课程的ID
    public static final String NORMAL_PARAMS = "normal_params";//应用里面通用的传参的key,用来拿取值

    /**
     * PRICE and POSITION are upper-case strings while the other keys are lower-case, and lookups
     * are case-sensitive, so always go through the constant.
     */
    public static final String PRICE = "PRICE";//价格参数

    public static final String COURSE_TYPE_ID = "course_type_id";//课程类型id

    public static final String VIDEO_URL = "video_url";//视频url
    public static final String VIDEO_TITLE = "video_title";//视频标题


    public static final String POSITION = "POSITION";//位置

    public static final String TITLE = "title";//标题

}
