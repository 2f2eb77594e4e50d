/*
 * Titled list of specialty beans that starts empty.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeItemSpecialty {

    public String title;
    public List<HomeItemSpecialtyBean> list = new ArrayList<>();
}
