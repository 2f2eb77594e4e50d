/*
 * Holds the icon ids for the bottom navigation tabs and splits a list into pages of a fixed size.
 */
package com.lc.ff51book.utils;

import android.content.Context;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.MyHelpItem;

import java.util.ArrayList;
import java.util.List;

public class DataList {
    //首页
    public static int[] mIconUnselectIds = {
            R.mipmap.navigation_home,R.mipmap.navigation_classily, R.mipmap.navigation_fjshop,R.mipmap.navigation_car,R.mipmap.navigation_my};

    /**
     * Uses the same order as the unselected icons, so index i holds the two states of one tab.
     */
    public static int[] mIconSelectIds = {
            R.mipmap.navigation_home_select,R.mipmap.navigation_classily_select, R.mipmap.navigation_fjshop_select,R.mipmap.navigation_car_select,R.mipmap.navigation_my_select
    };

    /**
     * Returns null for a null or empty list, or for a pageSize below 1. Each page is a subList
     * view of the input, so changing the input's size afterwards invalidates the pages.
     */
    public static List<List<Object>> splitList(List<Object> list, int pageSize) {
        if (list == null || list.size() == 0 || pageSize < 1)
            return null;
        List<List<Object>> listArray = new ArrayList<List<Object>>();
        int listSize = list.size();
        // Rounds the page count up; for example, 10 items with pageSize 3 give (10+2)/3 = 4 pages,
        // and the last page holds only index 9.
        int page = (listSize + (pageSize - 1)) / pageSize;
        for (int i = 0; i < page; i++)
        {

            int fromIndex = i * pageSize;
             int toIndex = (i+1)*pageSize;
            if (toIndex > listSize) {
                toIndex =listSize;
            }
            listArray.add(list.subList(fromIndex, toIndex));

        }
        return listArray;
    }
    public static int[] myHelpIconIds = {
    };
    /**
     * Always returns a new empty list, and context is not used.
     */
    public static List<MyHelpItem> getMyHelpList(Context context) {
        List<MyHelpItem> list = new ArrayList<>();
        return list;
    }

}
