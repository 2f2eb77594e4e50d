/*
 * Holds a second-level category with type preset to 1 and two lists that start empty: its
 * third-level categories and its goods.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTwoItem {
    public int type = 1; //分类

    /**
     * title : 蛋类别
     * id : 3
     * type : 1
     * list : [{"title":"蛋类","id":"1"}]
     */

    public String title;
    public String id;
    public List<ClassifyThreeBean> threeBeans = new ArrayList<>();
    public List<ClassifyGoodsBean> goodsBeans = new ArrayList<>();
}
