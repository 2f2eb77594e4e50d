/*
 * Holds a page of points goods under result.data; each entry exposes only a file string, through
 * its getter.
 */
package com.lc.ff51book.entity;

import java.util.List;

/**
 * Paged points-goods list (Gson target).
 */
public class PointGoodListModel extends BaseDataResult {

    public ResultBean result;

    public static class ResultBean {
        public List<DataBean> data;

        public static class DataBean {
            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
