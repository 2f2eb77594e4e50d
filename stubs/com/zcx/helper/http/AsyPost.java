// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http;

import android.content.Context;
import android.util.Log;

import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.util.UtilApp;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A form POST to the @HttpServer URL + inlet(). The public, non-static, non-final fields of the
 * request class and its superclasses (not the framework's) are the parameters; null fields are not
 * sent. The answer goes through parserHeaders and parser on the main thread, then the callbacks.
 */
public class AsyPost<T> {

    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final String NET_FAIL = "网络连接失败";

    /** The message handed to the callbacks as toast; parsers set it from the answer. */
    protected String TOAST = "";
    /** The Context given to execute, else the application. */
    protected Context context = UtilApp.app();
    private final AsyCallBack<T> callBack;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack != null ? callBack : new AsyCallBack<T>();
    }

    /** Sets or replaces a header sent with every later execute. */
    public void header(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    /** The result handed to onSuccess; null sends the request to onFail. */
    protected T parser(JSONObject json) throws Exception {
        return null;
    }

    protected T parser(Response response) {
        try {
            return parser(new JSONObject(response.body().string()));
        } catch (Exception e) {
            Log.w("AsyPost", getClass().getName() + ": " + e);
            return null;
        }
    }

    protected void parserHeaders(Headers headers) {
    }

    protected String inlet() {
        HttpInlet inlet = note(HttpInlet.class);
        return inlet == null ? "" : inlet.value();
    }

    public void execute() {
        execute(null, false, 0, null);
    }

    public void execute(boolean showDialog) {
        execute(null, showDialog, 0, null);
    }

    public void execute(int type) {
        execute(null, false, type, null);
    }

    public void execute(Object tag) {
        execute(null, false, 0, tag);
    }

    public void execute(boolean showDialog, int type) {
        execute(null, showDialog, type, null);
    }

    public void execute(Context context, boolean showDialog) {
        execute(context, showDialog, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, false, type, null);
    }

    public void execute(Context context, Object tag) {
        execute(context, false, 0, tag);
    }

    public void execute(Context context, boolean showDialog, int type) {
        execute(context, showDialog, type, null);
    }

    public void execute(Context context, boolean showDialog, Object tag) {
        execute(context, showDialog, 0, tag);
    }

    public void execute(Context context, boolean showDialog, int type, final Object tag) {
        if (context != null) {
            this.context = context;
        }
        HttpFinish finish = note(HttpFinish.class);
        final boolean dismiss = showDialog && (finish == null || finish.value());
        if (showDialog) {
            Http.getInstance().show();
        }
        Http.onMain(() -> {
            try {
                callBack.onStart(type);
            } catch (Exception e) {
                Log.e("AsyPost", "onStart", e);
            }
        });
        Request request;
        try {
            HttpServer server = note(HttpServer.class);
            Map<String, String> params = new LinkedHashMap<>();
            List<Object[]> files = new ArrayList<>();
            fields(params, files);
            Request.Builder builder = build((server == null ? "" : server.value()) + inlet(), params, files);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            Log.e("AsyPost", getClass().getName(), e);
            Http.onMain(() -> finish(null, type, tag, dismiss));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("AsyPost", call.request().url() + ": " + e);
                Http.onMain(() -> finish(null, type, tag, dismiss));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Response read = null;
                try (ResponseBody body = response.body()) {
                    read = response.newBuilder().body(ResponseBody.create(body.contentType(), body.string())).build();
                } catch (Exception e) {
                    Log.w("AsyPost", call.request().url() + ": " + e);
                }
                Response answer = read;
                Http.onMain(() -> finish(answer, type, tag, dismiss));
            }
        });
    }

    /** The request: a form body of the parameters; files are not sent by a plain POST. */
    Request.Builder build(String url, Map<String, String> params, List<Object[]> files) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            body.add(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(url).post(body.build());
    }

    private void finish(Response response, int type, Object tag, boolean dismiss) {
        T t = null;
        String toast = NET_FAIL;
        if (response != null) {
            TOAST = "";
            try {
                parserHeaders(response.headers());
                t = parser(response);
            } catch (Exception e) {
                Log.w("AsyPost", getClass().getName() + ": " + e);
            }
            toast = TOAST == null ? "" : TOAST;
        }
        if (dismiss) {
            Http.getInstance().dismiss();
        }
        try {
            if (t != null) {
                callBack.onSuccess(toast, type, tag, t);
            } else {
                callBack.onFail(toast, type);
            }
        } catch (Exception e) {
            Log.e("AsyPost", "callback", e);
        }
        try {
            callBack.onEnd(toast, type, tag);
        } catch (Exception e) {
            Log.e("AsyPost", "onEnd", e);
        }
    }

    /** Most-derived field first, once per name; File and List of File go to files as {key, index, file}. */
    private void fields(Map<String, String> params, List<Object[]> files) throws IllegalAccessException {
        HttpFiltration filtration = note(HttpFiltration.class);
        List<String> skip = filtration == null ? new ArrayList<>() : Arrays.asList(filtration.value());
        List<String> seen = new ArrayList<>();
        for (Class<?> k = getClass(); k != null && !k.getName().startsWith("com.zcx.helper."); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                String name = f.getName();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic()
                        || seen.contains(name) || skip.contains(name)) {
                    continue;
                }
                seen.add(name);
                Object v = f.get(this);
                if (v instanceof File) {
                    files.add(new Object[]{name, -1, v});
                } else if (v instanceof List) {
                    List<?> list = (List<?>) v;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof File) {
                            files.add(new Object[]{name, i, list.get(i)});
                        }
                    }
                } else if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                        || v instanceof Character || v instanceof JSONArray || v instanceof JSONObject) {
                    params.put(name, v.toString());
                }
            }
        }
    }

    private <A extends Annotation> A note(Class<A> type) {
        for (Class<?> k = getClass(); k != null; k = k.getSuperclass()) {
            A a = k.getAnnotation(type);
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
