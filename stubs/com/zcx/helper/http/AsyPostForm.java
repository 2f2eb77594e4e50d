// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * As {@link AsyPost}, sent as one multipart form: a File field is a part named after the field,
 * each file of a List of File is a part named fieldKey(field, index).
 */
public class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    protected String fieldKey(String fieldName, int index) {
        return fieldName + "[" + index + "]";
    }

    @Override
    Request.Builder build(String url, Map<String, String> params, List<Object[]> files) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.entrySet()) {
            body.addFormDataPart(p.getKey(), p.getValue());
        }
        for (Object[] f : files) {
            File file = (File) f[2];
            int index = (Integer) f[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart(index < 0 ? (String) f[0] : fieldKey((String) f[0], index), file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
