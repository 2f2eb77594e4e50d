package com.lc.ff51book.entity;

/**
 * One choice of a multiple-choice filter row: id, shown name, selection and its place in the row.
 */
public class MultipleView {

    public int id;
    public String name;
    public boolean isSelect;
    public int position;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
