/*
 * Top-level JSON wrapper holding the list of city groups.
 */
package com.lc.ff51book.new_bean;

import java.util.List;

public class CityJsonData {

    public List<CitySelectItem> data;
}
