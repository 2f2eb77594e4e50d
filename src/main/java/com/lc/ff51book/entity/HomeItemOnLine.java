/*
 * Titled list of online beans that starts empty, with an explicit empty constructor.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeItemOnLine {

        public String title;
        public List<OnLineBean> list = new ArrayList<>();

        public HomeItemOnLine() {
        }

}
