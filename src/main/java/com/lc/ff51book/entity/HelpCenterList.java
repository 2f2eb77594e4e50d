/*
 * Help center response made of classify groups, each with a title, a numeric classify id and its
 * articles; every article repeats its group's classify id.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {
    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {

        public String title;
        public int article_classify_id;
        public List<ArticleBean> article = new ArrayList<>();

        public class ArticleBean {

            public int article_id;
            public String title;
            public int article_classify_id;
        }
    }
}
