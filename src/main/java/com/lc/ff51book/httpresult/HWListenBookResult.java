/*
 * Groups the banner, nav and typeList lists under result. getBookListBy then takes such a type
 * list and returns the books_list carried by one HWListenBookTypeItem.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.KingKongItem;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.new_bean.HWListenBookTypeItem;
import com.lc.ff51book.recycler.item.ShopBannerItem;

import java.util.List;

public class HWListenBookResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public List<ShopBannerItem>banner;
        public List<KingKongItem> nav;
        public List<HWListenBookTypeItem> typeList;
    }


    /**
     * Returns the books_list of the type at selectTypePosition. It returns null when array is null
     * or the position is not below the size: with three types, position 1 gives the second type's
     * books and position 3 gives null. A negative position passes the size check, and array.get
     * then throws IndexOutOfBoundsException.
     */
    public List<HWListenBookItem> getBookListBy(List<HWListenBookTypeItem> array, int selectTypePosition){
        if(array != null && array.size() > selectTypePosition){
            HWListenBookTypeItem classifyItem = array.get(selectTypePosition);
            return classifyItem.books_list;
        }
        return null;
    }
}
