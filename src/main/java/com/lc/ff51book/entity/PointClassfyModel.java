/*
 * Holds the points-shop category list in result; each entry exposes its title and a select flag
 * through getters only.
 */
package com.lc.ff51book.entity;

import java.util.List;

/**
 * Points-shop classify list (Gson target).
 */
public class PointClassfyModel extends BaseDataResult {

    public List<ResultBean> result;

    public static class ResultBean {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
