/*
 * Groups logistics companies under one index letter. Each company has a name and ID, and the list
 * starts empty.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class ChooseLogisticsBean {


    /**
     * letters : A
     * list : {}
     */

    public String letters;
    public List<Logistics> list = new ArrayList<>();

    public static class Logistics {
        /**
         * name : 安能物流
         * id : 4
         */

        public String name;
        public String id;
        }
    }
