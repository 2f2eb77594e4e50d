// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** As {@link AsyPost}, sent as a GET with the parameters in the query string. */
public class AsyGet<T> extends AsyPost<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder build(String url, Map<String, String> params, List<Object[]> files) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            query.addQueryParameter(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(query.build()).get();
    }
}
