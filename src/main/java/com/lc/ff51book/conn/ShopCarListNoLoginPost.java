package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The guest cart, kept under the device UUID (read when this object is built).
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class ShopCarListNoLoginPost extends ShopCarListPost {

    public String identification = MyApplication.basePreferences.readUUID();

    public ShopCarListNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
