// Stand-in for the Aliyun live room host (com.aliyun.roompaas, not served): result callback, written from the app's calls.
package com.aliyun.roompaas.base.exposable;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(String errorMsg);
}
