/*
 * Paged article list. Its result starts non-null, so the paging fields read as zero until it is
 * replaced, and each data row gives a title, image, article id, goods number and hits.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String title;
            public String file;
            public String article_id;
            public String goods_number;
            public String hits;
        }
    }
}
