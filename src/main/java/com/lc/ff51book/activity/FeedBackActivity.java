/*
 * Collects a feedback form with one of three categories, a text body, one to MOST_IMG gallery
 * images and a phone number or email, then sends it. listData drives the picture grid and stays
 * parallel to selectList. Picture items come first, and an add slot of itemType 1 comes last while
 * fewer than three images are picked. Submitting validates the form, shows the loading dialog,
 * resets stringJoiner and starts uploadMultiFile at index 0. Each successful upload starts the
 * next; after the last one, the comma-joined URLs go out with feedBackPost, whose onEnd hides the
 * dialog and whose code 0 closes the screen.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.basequick.ChoosePictureAdapter;
import com.lc.ff51book.conn.FeedBackPost;
import com.lc.ff51book.conn.UploadPicPost;
import com.lc.ff51book.entity.ChoosePictureTypeItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.httpresult.UploadPicResult;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.GlideEngine;
import com.lc.ff51book.utils.JsonUtil;
import com.lc.ff51book.utils.PhoneUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.MyRecyclerview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.feed_suggestion)
    LinearLayout mFeedSuggestion;
    @BindView(R.id.feed_consultation)
    LinearLayout mFeedConsultation;
    @BindView(R.id.feed_complaint)
    LinearLayout mFeedComplaint;
    @BindView(R.id.feed_submit)
    TextView mFeedSubmit;
    @BindView(R.id.feed_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.feed_ed)
    EditText edit;
    @BindView(R.id.phone_and_msm)
    EditText phone;
    /**
     * Current tab code: 0 is suggestion, 1 is consultation, 2 is complaint. It starts at 3, which
     * matches no tab, so the first tap on any tab runs that tab's branch, even on the suggestion
     * tab that initView already highlighted.
     */
    public int type = 3;

    private final int REQUEST_IMAGE = 200;

    private ChoosePictureAdapter listAdapter;

    /**
     * Images returned by the picker, in the same order as the picture items at the front of
     * listData. The whole list is replaced on each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private List<ChoosePictureTypeItem> listData = new ArrayList<>();

    /**
     * Passed to the picker as maxSelectNum. onActivityResult uses the same value, written as the
     * literal 3, when deciding whether to show the add slot.
     */
    public static int MOST_IMG = 3;

    /**
     * Sends the final feedback. The server message is always toasted, but only code 0 closes the
     * activity, so on an error the user keeps the filled form. onEnd hides the loading dialog
     * shown at submit.
     */
    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                finish();
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            super.onEnd(s, what);
            Http.getInstance().dismiss();
        }
    });

    /**
     * On success, stores the single returned file URL on feedBackPost and sends the feedback with
     * it.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, UploadPicPost.Info info) throws Exception {
            feedBackPost.file = info.fileurl;
            feedBackPost.execute(FeedBackActivity.this, true);

        }
    });

    /**
     * Hands permission results, including request 103 from onCreate, to PermissionGen so it can
     * dispatch them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        // Asks for camera access under request code 103, after the views are ready.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(Manifest.permission.CAMERA)
                .request();

    }

    public void initView() {
        // Binding must come first, because every later line in this method touches a bound view.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mFeedSubmit);
        setTitleName(getResources().getString(R.string.feedback2));

        // itemType 1: add-picture slot, 2: chosen picture
        ChoosePictureTypeItem choosePictureTypeItem = new ChoosePictureTypeItem();
        // The grid starts with only the add slot, so an empty form still offers a way to pick
        // images.
        choosePictureTypeItem.itemType = 1;
        listData.add(choosePictureTypeItem);
        // Three columns hold up to three pictures, or two pictures plus the add slot, in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(listAdapter = new ChoosePictureAdapter(context, listData, R.mipmap.wd_pj_tjtp));
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pic_delete_img:
                        // The position indexes both lists alike because picture items come first,
                        // in selectList order. Example: with three pictures and no slot, deleting
                        // position 1 leaves two pictures; the last item is then a picture, so an
                        // add slot is appended. With two pictures plus the slot, deleting position
                        // 0 leaves one picture and the slot, and nothing is added.
                        listData.remove(position);
                        selectList.remove(position);
                        if (listData.get(listData.size() - 1).getItemType() != 1) {
                            ChoosePictureTypeItem choosePictureTypeItem = new ChoosePictureTypeItem();
                            choosePictureTypeItem.itemType = 1;
                            listData.add(choosePictureTypeItem);
                        }
                        listAdapter.setNewData(listData);
                        break;
                    // Tapping a picture or the add slot reopens the picker with the current
                    // selection.
                    case R.id.item_pic_img:
                    case R.id.footer_add_img:
                        goToChoosePhone();

                        break;
                }
            }
        });
        // Suggestion is the category sent until another tab is tapped.
        setTab(mFeedSuggestion, true);
        feedBackPost.type = "提建议";
    }

    @OnClick({R.id.feed_suggestion, R.id.feed_consultation, R.id.feed_complaint, R.id.feed_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feed_complaint:
                // Each tab branch runs only when the tab actually changes. It highlights that tab,
                // dims the other two and sets the category label sent with feedBackPost.
                if (type != 2) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, true);
                    type = 2;
                    feedBackPost.type = "要投诉";
                }
                break;
            case R.id.feed_consultation:
                if (type != 1) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, true);
                    setTab(mFeedComplaint, false);
                    type = 1;
                    feedBackPost.type = "想咨询";
                }

                break;
            case R.id.feed_suggestion:
                if (type != 0) {
                    setTab(mFeedSuggestion, true);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, false);
                    type = 0;
                    feedBackPost.type = "提建议";
                }
                break;
            case R.id.feed_submit:
                // picArr is rebuilt from scratch on each submit, so files from a previous attempt
                // are dropped.
                uploadPicPost.picArr.clear();
                // Checks run in order: text present, at least one image, contact present, then
                // contact valid. The first failure shows a toast and returns before any network
                // call.
                if (TextUtil.isNull(edit.getText().toString().trim())) {
                    ToastUtils.showShort(edit.getHint());
                    return;
                } else {
                    feedBackPost.content = edit.getText().toString().trim();
                }
                if (selectList.size() == 0) {
                    ToastUtils.showShort("请添加图片");
                    return;
                }
                //整理图片
                for (int i = 0; i < selectList.size(); i++) {
                    // Images without a compressed path are left out; uploadMultiFile skips them as
                    // well.
                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath()))
                        uploadPicPost.picArr.add(new File(selectList.get(i).getCompressPath()));
                }
                if (TextUtil.isNull(phone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机或邮箱");
                    return;
                } else {
                    // The contact passes if either the phone check or the email check accepts it.
                    if (!PhoneUtils.checkPhone2(phone.getText().toString().trim()) && !PhoneUtils.checkEmail(phone.getText().toString().trim())) {
                        ToastUtils.showShort("手机号或邮箱格式错误");
                        return;
                    }
                    feedBackPost.contact = phone.getText().toString().trim();
                }
                // This dialog is hidden by feedBackPost's onEnd, or by a failed or rejected upload
                // in uploadMultiFile.
                Http.getInstance().show();
                // A fresh joiner for each submit keeps URLs collected by an earlier, failed
                // attempt out of this one.
                stringJoiner = new StringJoiner(",");
                uploadMultiFile(selectList, 0);
                break;
        }
    }

    /**
     * Highlights or dims one category tab. The layout's child 0 is shown only when the tab is
     * selected, and child 1 must be a TextView, whose colour follows the state.
     */
    private void setTab(LinearLayout linearLayout, boolean isSelected) {
        if (isSelected) {
            linearLayout.getChildAt(0).setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.shape_e7_solid_corners5);
            TextView tv = (TextView) linearLayout.getChildAt(1);
            tv.setTextColor(getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(linearLayout);
        } else {
            linearLayout.getChildAt(0).setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.shape_c2_stroke_corners5);
            ((TextView) linearLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.s8a));
        }
    }

    /**
     * Opens an image-only gallery in multiple mode, capped at MOST_IMG, with selectList
     * preselected so earlier picks stay checked. Compression is on, which fills the compressed
     * paths that the grid and the upload read. The result comes back to onActivityResult under
     * code 188.
     */
    private void goToChoosePhone() {
        // 进入相册
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .maxSelectNum(MOST_IMG)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .selectionMedia(selectList)// 当前已选中的图片 List<LocalMedia> localMedia
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .compress(true)// 是否压缩 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isEnableCrop(false)// 是否裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)// int 横纵比
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid and selectList unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The grid is rebuilt from the returned list alone, and selectList is replaced
                    // rather than merged. Example: picking 2 images gives two picture items plus
                    // the add slot; picking 3 gives three pictures and no slot.
                    listData.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        ChoosePictureTypeItem choosePictureTypeItem = new ChoosePictureTypeItem();
                        choosePictureTypeItem.itemType = 2;
                        choosePictureTypeItem.path = selectList.get(i).getCompressPath();
                        listData.add(choosePictureTypeItem);
                    }
                    if (selectList.size() < 3) {
                        ChoosePictureTypeItem choosePictureTypeItem = new ChoosePictureTypeItem();
                        choosePictureTypeItem.itemType = 1;
                        listData.add(choosePictureTypeItem);
                    }
                    listAdapter.setNewData(listData);
                    break;

            }
        }
    }
    /**
     * Collects uploaded image URLs in upload order. uploadMultiFile reads it once every index is
     * done, and onClick replaces it before each submit.
     */
    StringJoiner stringJoiner;
    {
        stringJoiner = new StringJoiner(",");
    }

    /**
     * @param list  图片集合
     * @param index 当前上传第几张图片
     */
    private void uploadMultiFile(List<LocalMedia> list, int index) {
        // Uploads the images one at a time by recursion: each call sends list[index], and the next
        // call starts only from a successful response. When index reaches the list size, the
        // joined URLs become feedBackPost.file and the feedback is posted. Example: images A and B
        // both succeed, so the chain runs index 0, 1 and 2 and sends "urlA,urlB".
        if (index == list.size()) {
            feedBackPost.file = stringJoiner.toString();
            feedBackPost.execute(this, false);
            return;
        }
        String urls = list.get(index).getCompressPath();
        // An image without a compressed path is skipped without a request, so it adds nothing to
        // the joined URLs.
        if (TextUtils.isEmpty(urls)) {
            uploadMultiFile(list, index + 1);
            return;
        }
        String url = "https://api.shop.example/v2.0/image/app_upload?type=goods";
        Log.i("i","testurl" + url);
        File file = new File(urls);//图片地址
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.setType(MultipartBody.FORM);
        //image 后台接收图片流的参数名
        requestBodyBuilder.addFormDataPart("image", "test.jpg", requestBody);

        MultipartBody multipartBody = requestBodyBuilder.build();
        // Each upload carries the token stored in MyApplication.basePreferences as a header.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("token", MyApplication.basePreferences.getToken())
                .post(multipartBody)
                .build();
        // A new client is built for each image, with a 10 s connect timeout and a 15 s write
        // timeout; the read timeout keeps OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(15, TimeUnit.SECONDS)//设置写的超时时间
                .build();
        // enqueue runs the request asynchronously, and OkHttp invokes the callback on its own
        // worker thread, so the next upload also starts from that thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure stops the chain: the dialog is hidden and the feedback is not
                // sent.
                Log.e("e", "uploadMultiFile() e=" + e);
                ToastUtils.showShort("上传失败");
                Http.getInstance().dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string and parsed into UploadPicResult; code 0 means the
                // image was stored, and its url is kept.
                String responseResult = response.body().string();
                Log.i("e", "uploadMultiFile() response=" + responseResult);
                UploadPicResult uploadPicResult = JsonUtil.parseJsonToBean(responseResult, UploadPicResult.class);
                Log.i("e", "uploadMultiFile() response=" + uploadPicResult.code);

                if (uploadPicResult.code == 0) {
                    stringJoiner.add(uploadPicResult.url);
                    uploadMultiFile(list, index + 1);
                    Log.i("i","stringJoiner" + stringJoiner);
                } else {
                    // Any other code shows the server message, hides the dialog and ends the chain
                    // without sending the feedback.
                    ToastUtils.showShort(uploadPicResult.message);
                    Http.getInstance().dismiss();
                }
            }
        });
    }
}
