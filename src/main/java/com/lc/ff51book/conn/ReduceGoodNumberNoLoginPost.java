package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Takes number off a row of the guest cart kept under the device UUID.
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER_NOLIGIN)
public class ReduceGoodNumberNoLoginPost extends ReduceGoodNumberPost {
    public String identification = MyApplication.basePreferences.readUUID();
    public String login_cart_id;

    public ReduceGoodNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
