/*
 * Shows and edits the user's profile. On creation it binds views, subscribes to EventBus and
 * fetches the profile, whose callback fills the avatar, username, nickname and sex rows. Tapping
 * the avatar row asks for storage and camera permissions. If they are granted, a dialog offers
 * camera or album, and both paths return through onActivityResult. There the image is cropped to a
 * 480x480 square, shown, and uploaded as multipart form data. Successful changes re-fetch the
 * profile or update a row locally, then post a UserInfo event.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ChangeAvatarPost;
import com.lc.ff51book.conn.ChangeSexAndNicknamePost;
import com.lc.ff51book.conn.GetInfomationPost;
import com.lc.ff51book.dialog.HeadDialog;
import com.lc.ff51book.dialog.SexDialog;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.MyInfomationChange;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.utils.JsonUtil;
import com.lc.ff51book.utils.MyImageUtil;
import com.lc.ff51book.utils.PhotoUtils;
import com.lc.ff51book.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;
    @BindView(R.id.person_avatar_img)
    CircleImageView avatarImg;

    /**
     * Request code passed to the camera intent; onActivityResult matches it to start cropping.
     */
    public static final int CODE_CAMERA_REQUEST = 0x00a1;
    /**
     * Request code for the crop step; its result triggers display and upload of the cropped file.
     */
    private static final int CODE_RESULT_REQUEST = 0x00a2;
    /**
     * Uri the camera writes into, kept as a field because onActivityResult hands it to the cropper
     * after the camera returns.
     */
    private Uri imageUri;
    /**
     * Destination of the cropped image; it is set just before cropping and read back when
     * CODE_RESULT_REQUEST arrives, so the two steps must stay paired.
     */
    private Uri cropImageUri;
    private File fileUri = null;
    private File fileCropUri = null;

    //获取个人信息
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatarImg.setImageResource(R.mipmap.my_default_big);
                    MyApplication.basePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().load(context, info.avatar, avatarImg, R.mipmap.my_default_big, R.mipmap.my_default_big);
                    MyApplication.basePreferences.saveAvatar(info.avatar);
                }
                ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0") ? "女" : "男");
            }
        }
    });

    //上传头像
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object t, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();
    }


    /**
     * Binding must happen before the callbacks touch any view; the register call here is matched
     * by unregister in onDestroy.
     */
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        onRelationID();
        setTitleName(getResources().getString(R.string.grzl));
        // The initial fetch passes the context and true, whereas the refreshes after an upload
        // call execute(false).
        getInfomationPost.execute(context, true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange myInfomationChange) {
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(myInfomationChange.nickname);
        setBro();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so PermissionGen can invoke the @PermissionSuccess method for request 100 once
        // the permissions are granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Runs only when request 100 from the avatar row succeeds. The album choice passes getAlbum as
     * a callback to initAppRoot along with 200L.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        new HeadDialog(PersonalInfoActivity.this) {
            @Override
            protected void onCamera() {
                startCamera();
            }

            @Override
            protected void onAlbum() {
                MyApplication.INSTANCE.initAppRoot(PersonalInfoActivity.this, () -> getAlbum(), 200L);
            }
        }.show();
    }

    /**
     * Posts a UserInfo with state 1 and the stored token to the default EventBus.
     */
    public void setBro() {
        UserInfo readBean = new UserInfo();
        readBean.state = 1;
        readBean.token = MyApplication.basePreferences.getToken();
        EventBus.getDefault().post(readBean);
    }


    public void getAlbum() {
        Intent intentPick = new Intent(Intent.ACTION_PICK);
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 0xc9 is the request code that onActivityResult checks before cropping the picked image.
        startActivityForResult(intentPick, 0xc9);
    }

    /**
     * Each capture is written to a new .jpg in the crop cache folder, named by the current
     * millisecond time.
     */
    public void startCamera() {
        if (PhotoUtils.hasSdcard()) {
            fileUri = new File(MyApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(fileUri);
            // From API 24 a file Uri can't be handed to another app, so the camera receives a
            // FileProvider content Uri for the same file under the package's ".fileprovider"
            // authority.
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            UtilToast.show("设备没有SD卡");
        }
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_hyma, R.id.personal_rl_nickname, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                // Permission request 100; the dialog is shown from onCamera only when it is
                // granted.
                PermissionGen.needPermission(this, 100, needPermissions);
                break;

            case R.id.personal_rl_hyma:
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "https://app.example/v2.0/my/index_web?parameter=" + MyApplication.basePreferences.getParamter())
                        .putExtra("type", "1"));
                break;
            case R.id.personal_rl_nickname:
                // The nickname row's current text is passed under the key "nickname".
                startActivity(new Intent(context, NickNameActivity.class)
                        .putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(PersonalInfoActivity.this) {
                    @Override
                    protected void onMan() {
                        // Both choices set other to "sex" and pass the chosen code, "1" for man or
                        // "0" for woman, to execute.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }
                }.show();
                break;
        }
    }

    //更改性别
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object t, Info info) throws Exception {
            // On code 0 the callback casts t to a String: "1" shows the man string and anything
            // else the woman string.
            if (info.code == 0) {
                ToastUtils.showShort("性别更换成功");
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(((String) t).equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    /**
     * Local path of the last cropped image, resolved from cropImageUri.
     */
    String realFilePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: creates a fresh timestamped crop target, then crops imageUri at a 1:1
        // aspect to 480x480 and returns under CODE_RESULT_REQUEST. Results with other codes, or
        // without RESULT_OK, fall through and are ignored.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            fileCropUri = new File(MyApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        } else if (requestCode == CODE_RESULT_REQUEST && resultCode == RESULT_OK) {
            //上传头像
            realFilePath = MyImageUtil.getRealFilePath(this, cropImageUri);

            // The cropped file is shown at once from its local path, before the upload finishes.
            GlideLoader.getInstance().load(context, realFilePath, avatarImg, R.mipmap.my_default_big, R.mipmap.my_default_big);
            Log.e("onActivityResult-path: ", realFilePath);

            uploadMultiFile(realFilePath);
        } else if (requestCode == 0xc9 && resultCode == RESULT_OK) {
            // A picker result without an Intent has no Uri to crop, so the user is told and the
            // method returns.
            if (data == null) {
                ToastUtils.showLong("照片内容可能出现错误");
                return;
            }
            fileCropUri = new File(MyApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            //从信息中获取图片
            Uri uri = data.getData();
            // The picked image is cropped the same way as a camera photo, so both sources end in
            // the same CODE_RESULT_REQUEST branch.
            PhotoUtils.cropImageUri(this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        }
    }


    /**
     * Sends the file with OkHttp as a single multipart form part named "image" with the fixed
     * filename "test.jpg", plus the stored token as a header. A new client with 10 s connect and
     * 15 s write timeouts is built on each call.
     */
    private void uploadMultiFile(String picpath) {
        String url = "https://app.example/v2.0/my/avatar";
        Log.i("i", "testurl" + url);
        File file = new File(picpath);
        MediaType fileType = MediaType.parse("application/octet-stream");
        RequestBody fileBody = RequestBody.create(fileType, file);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)//设置类型为表单类型
                .addFormDataPart("image", "test.jpg", fileBody)//添加图片数据
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("token", MyApplication.basePreferences.getToken())
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once, and OkHttp runs these callbacks on its own background thread,
        // not the UI thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("e", "uploadMultiFile() e=" + e);
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string and parsed into BaseDataResult; on code 0 the
                // profile is re-fetched and a UserInfo event posted, as in changeAvatarPost's
                // callback.
                String rspStr = response.body().string();
                Log.i("e", "uploadMultiFile() response=" + response.code() + rspStr);
                BaseDataResult result = JsonUtil.parseJsonToBean(rspStr, BaseDataResult.class);
                Log.i("e", "uploadMultiFile() response=" + result.code);
                if (result.code == 0) {
                    ToastUtils.showShort("上传成功");
                    getInfomationPost.execute(false);
                    setBro();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
