/*
 * Holds the zero-based tab indices of the education-activity filter: time sort, activity column
 * and activity area.
 */
package com.lc.ff51book.configs;

/**
 *
 *
 * 教育活动筛选里面的选项
 */
public class EduActivitiesScreenParams {

    public static final int TAB_01 = 0;//时间排序


    public static final int TAB_02 = 1;//活动栏目


    public static final int TAB_03 = 2;//活动区域



}
