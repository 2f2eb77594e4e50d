/*
 * Holds fixed app-wide values: an empty default string, a free-play switch for video, and two
 * audio resource addresses.
 */
package com.lc.ff51book.configs;

/**
 * 最终数据的一些配置
 */
public class FinalData {

    public static final String EMPTY_VALUE = "";//默认的空数值

    /**
     * 是否免费播放
     */
    public static final boolean isVideoFree = false;

    public static final String ERROR_RESOURCE = "https://www.ytmp3.cn/down/77956.mp3";//错误资源
    public static final String REAL_RESOURCE = "https://www.ytmp3.cn/down/77965.mp3";//正确资源
}
