/*
 * Carries a chapter list and two static helpers that reshape such a list according to a free flag.
 * Both helpers can write fields on the items passed in, so the caller's own entries change too.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ListenBookDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ListenChapterResult extends BaseDataResult {

    public List<ListenBookDetailItem> result;

    /**
     * When is_it_free is 1, it sets unVisibleFree and is_it_free on every item and returns the
     * items in a new list. For any other value it returns source itself, untouched. With a null
     * source, flag 1 throws NullPointerException from size(), while any other flag returns null.
     */
    public static List<ListenBookDetailItem> getRealData(List<ListenBookDetailItem> source, int is_it_free) {
        List<ListenBookDetailItem> realData = new ArrayList<>();
        if (is_it_free == 1) {
            for (int i = 0; i < source.size(); i++) {
                ListenBookDetailItem item = source.get(i);
                item.unVisibleFree = true;
                item.is_it_free = is_it_free;
                realData.add(item);
            }
            return realData;
        } else {
            return source;
        }

    }

    /**
     * Always builds a new list. With is_it_free 1 it keeps every item and stamps each one with 1.
     * Otherwise it keeps only items whose own is_it_free is 1, so flags [1, 0, 1] yield two items.
     * A null source throws NullPointerException.
     */
    public static List<ListenBookDetailItem> getRealData2(List<ListenBookDetailItem> source, int is_it_free) {
        List<ListenBookDetailItem> realData = new ArrayList<>();

        for (int i = 0; i < source.size(); i++) {
            if (is_it_free == 1) {
                ListenBookDetailItem item = source.get(i);
                item.is_it_free = is_it_free;
                realData.add(item);
            } else {
                ListenBookDetailItem item = source.get(i);
                if (item.is_it_free == 1) {
                    realData.add(item);

                }
            }
        }

        return realData;
    }
}
