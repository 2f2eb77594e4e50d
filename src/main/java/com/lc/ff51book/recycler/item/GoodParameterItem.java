/*
 * Holds parameters as name and value string pairs in a list that starts empty; Parameter is static
 * nested, so it needs no outer instance.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodParameterItem extends Item {
    public List<GoodParameterItem.Parameter> list = new ArrayList<>();

    public static class Parameter implements Serializable {
        public String parameter_name;
        public String parameter_val;
    }
}
