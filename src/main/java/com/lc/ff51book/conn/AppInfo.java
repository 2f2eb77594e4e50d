/*
 * Plain holder for an app's title, logo, contact and business name.
 */
package com.lc.ff51book.conn;

public class AppInfo {

    public String title;
    public String logo;
    public String contact;
    public String business_name;

}
