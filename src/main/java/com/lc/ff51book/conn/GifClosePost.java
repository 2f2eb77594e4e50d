/*
 * Posts to the gift-close endpoint using the raw BaseAsyPost type, so its callback is untyped. Its
 * parser override only passes the okhttp Response to the parent unchanged.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Response;

@HttpInlet("index/setGiftClose")
public class GifClosePost extends BaseAsyPost {
    public GifClosePost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Object parser(Response content) {
        return super.parser(content);
    }


}
