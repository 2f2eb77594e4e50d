/*
 * Distinct integer codes from 1 to 9 for view types, one for each kind of row, such as banner,
 * news or goods.
 */
package com.lc.ff51book.utils;

public interface Contact {
    int ONE_IMAGE_VIEW_TYPE = 2;
    int BANNER_VIEW_TYPE = 1;   //banner
    int HOME_NEWS_VIEW_TYPE = 3;

    int HOME_RUSH_VIEW_TYPE = 4;

    int HOME_BANNER_VIEW_TYPE = 5;
    int HOME_BANNER_VIEW_TYPE_THREE = 6;
    int HOME_HWTJ_GOOD_VIEW_TYPE_THREE = 7;

    int HOME_VIEW_TYPE_INTRO_YOU = 8;
    int HOME_VIEW_TYPE_GOOD = 9;


}
