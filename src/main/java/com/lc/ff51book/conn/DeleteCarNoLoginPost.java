package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Deletes rows of the guest cart kept under the device UUID.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER_NOLIGIN)
public class DeleteCarNoLoginPost extends DeleteCarPost {
    public String identification = MyApplication.basePreferences.readUUID();
    /** Comma-joined ids of the rows. */
    public String login_cart_id;

    public DeleteCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
