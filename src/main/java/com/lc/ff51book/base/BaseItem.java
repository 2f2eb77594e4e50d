/*
 * Serializable record of three public strings: id, title and file.
 */
package com.lc.ff51book.base;

import java.io.Serializable;

public class BaseItem implements Serializable {


    public String id;

    public String title;

    public String file;

}
