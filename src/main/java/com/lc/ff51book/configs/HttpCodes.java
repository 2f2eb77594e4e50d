/*
 * Collects server response status codes and the key under which a reply carries its message text.
 */
package com.lc.ff51book.configs;

/**
 * 返回的请求码
 */
public class HttpCodes {
    /**
     * These fields are not final, so any code can reassign them at runtime.
     */
    public static int SUCCESS200 = 200;
    public static int SUCCESS = 0;
    public static int FAIL = 400;//服务器等原因,失败
    public static int REFUSE = 201;//达到一定状态限制,拒绝请求

    public static int TOKEN_FAIL = -201;//token失效

    public static String MSG = "message";//返回信息的message


}
