// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http;

/**
 * Callbacks of a request, all on the main thread: onStart, then onSuccess (the parser gave a
 * result) or onFail, then onEnd. toast is never null, and onSuccess never gets a null result.
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** Called by the request; by default hands on to the form without the tag. */
    public void onSuccess(String toast, int type, Object tag, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    /** Called by the request; by default hands on to the form without the tag. */
    public void onEnd(String toast, int type, Object tag) throws Exception {
        onEnd(toast, type);
    }
}
