/*
 * Groups the values of one attribute: an attribute id and name, plus a list of value entries that
 * each carry a goods-attribute id and the attribute id they belong to.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_id;
    public String attr_name;

    public List<Attribute> list = new ArrayList<>();

    public static class Attribute extends LineEntity implements Serializable {

        public String goods_attr_id;
        public String attr_id;
        public String attr_value;
    }
}
