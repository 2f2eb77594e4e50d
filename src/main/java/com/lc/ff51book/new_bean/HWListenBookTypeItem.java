/*
 * Listen-book category holding its title, id and list of books.
 */
package com.lc.ff51book.new_bean;

import java.util.List;

public class HWListenBookTypeItem {
    public String title;
    public String listen_type_id;

    public List<HWListenBookItem> books_list;
}
