package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendStandInTest {
    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void answersLoginWithToken() throws Exception {
        OkHttpClient client = new OkHttpClient();
        Response r = client.newCall(new Request.Builder().url("https://app.shop.example/v2.0/login/index")
                .post(new okhttp3.FormBody.Builder().add("phone", "13800138000").build()).build()).execute();
        assertEquals(200, r.code());
        assertEquals(BackendStandIn.TOKEN, r.header("token"));
        JSONObject o = new JSONObject(r.body().string());
        assertEquals(0, o.getInt("code"));
    }

    @Test
    public void uploads() throws Exception {
        OkHttpClient client = new OkHttpClient();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "test.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build();
        for (String url : new String[]{"https://api.shop.example/v2.0/image/app_upload?type=goods", "https://app.example/v2.0/my/avatar",
                "https://app.mall.example/v2.0/store/nearby_list"}) {
            Response r = client.newCall(new Request.Builder().url(url).header("token", "t").post(body).build()).execute();
            String s = r.body().string();
            assertEquals(url + s, 200, r.code());
            assertEquals(0, new JSONObject(s).getInt("code"));
        }
    }

    @Test
    public void answersEveryDataFile() throws Exception {
        OkHttpClient client = new OkHttpClient();
        java.nio.file.Path data = java.nio.file.Paths.get("stubs/backend-data");
        java.util.List<java.nio.file.Path> files;
        try (java.util.stream.Stream<java.nio.file.Path> st = java.nio.file.Files.walk(data)) {
            files = st.filter(p -> p.toString().endsWith(".json")).collect(java.util.stream.Collectors.toList());
        }
        assertTrue(files.size() > 2);
        for (java.nio.file.Path p : files) {
            String path = data.relativize(p).toString().replaceFirst("\\.json$", "");
            if (path.equals("root")) path = "";
            Response r = client.newCall(new Request.Builder().url("https://app.shop.example/v2.0/" + path)
                    .post(new okhttp3.FormBody.Builder().add("page", "1").build()).build()).execute();
            String s = r.body().string();
            assertEquals(path, 200, r.code());
            int code = new JSONObject(s).getInt("code");
            assertTrue(path + " " + code, code == 0 || code == 200);
        }
    }
}
