/*
 * Shared static remaining milliseconds, updated per tick by two countdown views.
 */
package com.lc.ff51book.view.timer;

/**
 * 当前倒计时剩余的毫秒数
 */
public class TimeCurrent {
    public static int currentMills = 0;
}
