/*
 * Lets the user rate and review each goods of an order, then sends one report for the whole order.
 * initView builds one review card per goods from the intent, plus a bottom card for the store and
 * delivery ratings. Each goods card posts an EvaluateEvent to open the picture picker, and
 * onActivityResult puts the picked images back into the matching card. The right title button
 * builds one JSON entry per goods, uploading its video and pictures first where present. Each
 * entry is stored at its goods' index in goods_set, and the report is sent once every index is
 * filled. Request codes, cards and goods_set entries all stay aligned by the goods' position in
 * the intent list.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.EvaluateReportPost;
import com.lc.ff51book.conn.UploadPicPost;
import com.lc.ff51book.conn.UploadVideoPost;
import com.lc.ff51book.deleadapter.EvaluateBottomView;
import com.lc.ff51book.deleadapter.EvaluateGoodView;
import com.lc.ff51book.deleadapter.EvaluatePictureAdapter;
import com.lc.ff51book.dialog.AffirmLeftConfirmDialog;
import com.lc.ff51book.dialog.LoadingDialog;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.EvaluateEvent;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.recycler.item.ButtonVideoItem;
import com.lc.ff51book.recycler.item.EvaluateBottomItem;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;
import com.lc.ff51book.utils.GlideEngine;
import com.lc.ff51book.view.MyRecyclerview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

//订单评价

public class EvaluateActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.evaluate_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created at the end of initView and shown when the review is sent; every callback that ends
     * an attempt dismisses it.
     */
    private LoadingDialog dialog;
    public MyOrderShopItem orderShopItem;
    public List<Item> list = new ArrayList<>();
    /**
     * Picker request codes, one per goods; the code at index i belongs to
     * evaluateGoodViews.get(i), and onActivityResult searches this list to find the card.
     */
    public List<Integer> integers = new ArrayList<>();
    private EvaluateBottomItem evaluateBottomItem;

    /**
     * The server message is shown whatever the code; only code 0 broadcasts OrderItem, opens the
     * success screen with status "1" and closes this one.
     */
    public EvaluateReportPost evaluateReportPost = new EvaluateReportPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                startActivity(new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class).putExtra("status", "1"));
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            dialog.dismiss();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            dialog.dismiss();
        }
    });
    /**
     * One card per goods in intent order; its index is also the goods' slot in goods_set and in
     * integers.
     */
    private List<EvaluateGoodView> evaluateGoodViews = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so that a destroyed activity no longer receives
        // EvaluateEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_evaluate);
        EventBus.getDefault().register(this);
        initView();
        // The results come back through onRequestPermissionsResult, which hands them to
        // PermissionGen.
        PermissionGen.with(EvaluateActivity.this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();

    }
    @Subscribe
    public void onEvent(EvaluateEvent event){
        goToChoosePhone(event.position, event.count);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Holds the last picker result; it is cleared before each opening, so the picker never starts
     * with images already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * currentItem is passed to forResult as the request code, so it must equal an entry of
     * integers or onActivityResult ignores the result.
     */
    private void goToChoosePhone(int currentItem, int count) {
        selectList.clear();
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 设置相册Activity动画
                .isWeChatStyle(true)// 开启微信风格
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .maxSelectNum(count)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .isCamera(false)
                .isEnableCrop(false)
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)
                .forResult(currentItem);
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fbpj));
        setRightName(getResources().getString(R.string.fb));
        initRecyclerview(recyclerview);
        // Pull to refresh and load more are both off; the listener only ends any gesture that
        // still starts.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        orderShopItem = (MyOrderShopItem) getIntent().getSerializableExtra("shop");

        try {
            ArrayList<Item> list2 = ((ArrayList<Item>) getIntent().getSerializableExtra("good"));
            // The card setup runs inside a try, so a goods list that is missing or of the wrong
            // type leaves only the bottom card.
            for (int i = 0; i < list2.size(); i++) {

                Log.e("商品status==", ((MyOrderGoodItem) list2.get(i)).status + "------");

                MyOrderGoodItem goodItem = (MyOrderGoodItem) list2.get(i);
                // Adds the position to each request code; if every goods starts from the same
                // value, for example 5, the three goods get 5, 6 and 7, and each picker result
                // maps to a single card.
                goodItem.evaluatState = goodItem.evaluatState + i;
                integers.add(goodItem.evaluatState);
                // Index 0 becomes the video slot, which onRightClick reads through urr; the last
                // entry, with an empty path, is the slot that onActivityResult replaces and adds
                // again.
                goodItem.evaluatePhone.add(new ButtonVideoItem());
                goodItem.evaluatePhone.add(new ButtonVideoItem());
                EvaluateGoodView view = new EvaluateGoodView(this, goodItem);
                evaluateGoodViews.add(view);
                // The first card replaces the adapter contents and the others are appended, so the
                // bottom card added next is always last.
                if (i == 0) {
                    setList(view);
                } else {
                    addList(view);
                }
            }
        } catch (Exception e) {

        }

        // Holds the store rating, delivery rating and delivery text that onRightClick reads.
        evaluateBottomItem = new EvaluateBottomItem();
        addList(new EvaluateBottomView(context, evaluateBottomItem));
        dialog = new LoadingDialog(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < integers.size(); i++) {
            // resultCode -1 is Activity.RESULT_OK, so a cancelled picker changes nothing.
            if (requestCode == integers.get(i) && resultCode == -1) {
                selectList = PictureSelector.obtainMultipleResult(data);
                Log.e("onActivityResult: ", "xxxxxx" + evaluateGoodViews.size());
                EvaluatePictureAdapter adapter = evaluateGoodViews.get(i).pictureAdapter;
                // Removes the trailing empty slot, appends the compressed paths, then adds the
                // empty slot again; with [video, empty] and two images picked, the list becomes
                // [video, img1, img2, empty].
                adapter.orderGoodItem.evaluatePhone.remove(adapter.orderGoodItem.evaluatePhone.size() - 1);
                for (int j = 0; j < selectList.size(); j++) {
                    ButtonVideoItem item = new ButtonVideoItem();
                    item.path = selectList.get(j).getCompressPath();
                    adapter.orderGoodItem.evaluatePhone.add(item);
                }
                adapter.orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                evaluateGoodViews.get(i).notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends the review once every goods' entry (with its pictures uploaded) is in goods_set; each
     * entry's put is followed by a call here, whichever upload ends last.
     */
    private void submit() {
        for (int t = 0; t < evaluateGoodViews.size(); t++) {
            // JSONArray.isNull is also true for an index past the end, so this returns until every
            // goods has stored its entry, in any order of completion.
            if (evaluateReportPost.goods_set.isNull(t)) {
                return;
            }
        }
        Log.e("onSuccess: ", "goods_set" + evaluateReportPost.goods_set);
        evaluateReportPost.execute(false);
    }

    /**
     * Puts goods t's entry into goods_set, after uploading its pictures when it has any, then calls
     * submit(). Size 2 with an empty path at index 1 means only the video slot and the add button
     * remain, i.e. no images were picked.
     */
    private void putWithPictures(int t, JSONObject object) throws Exception {
        if (evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(1).path)) {
            Log.e("onRightClick: ", "没有图片 直接评论");
            object.put("multiple_file", "");
            evaluateReportPost.goods_set.put(t, object);
            submit();
        } else {
            Log.e("onRightClick: ", "有图片 上传图片");
            UploadPicPost picPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, Object objecti, UploadPicPost.Info info) throws Exception {
                    JSONObject picObject = (JSONObject) objecti;
                    // objecti is the entry passed as the third argument to execute below; the file
                    // URL is added to that same entry before it is stored at index t.
                    picObject.put("multiple_file", info.fileurl);
                    Log.e("onSuccess: ", "图片上传成功了，上传评论");
                    evaluateReportPost.goods_set.put(t, picObject);
                    submit();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    dialog.dismiss();
                    ToastUtils.showShort("上传失败，请重试");
                }
            });
            // Starts at 1 to skip the video slot; slots with an empty path, such as the trailing
            // add slot, are not uploaded.
            for (int i = 1; i < evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.size(); i++) {
                if (!TextUtils.isEmpty(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(i).path)) {
                    picPost.picArr.add(new File(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(i).path));
                    Log.e("onItemList: ", "" + new File(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(i).path));
                }
            }
            picPost.execute(EvaluateActivity.this, true, object);
        }
    }

    @Override
    public void onRightClick(View view) {
        // Dismissed in the report post's onEnd or onFail, or when an upload fails.
        dialog.show();
        // Clears entries left by an earlier attempt, so submit waits for this attempt's entries;
        // it removes from the end so the indices still to be removed do not shift.
        for (int i = evaluateReportPost.goods_set.length() - 1; i >= 0; i--) {
            evaluateReportPost.goods_set.remove(i);
        }

        // Star values are held from 0, and the server receives them plus one; a stored 4 is sent
        // as "5".
        evaluateReportPost.store_star_num = "" + (evaluateBottomItem.storeStar + 1);
        evaluateReportPost.express_star_num = "" + (evaluateBottomItem.frightStar + 1);
        evaluateReportPost.express_content = evaluateBottomItem.express_content;
        // An empty delivery review is replaced by fixed default text, as is an empty goods review
        // below.
        if (TextUtils.isEmpty(evaluateReportPost.express_content)) {
            evaluateReportPost.express_content = "此用户没有填写评价";
        }
        // Every goods stores its entry in goods_set at its own index, after its video and pictures
        // are uploaded, and then calls submit().
        for (int t = 0; t < evaluateGoodViews.size(); t++) {
            try {
                JSONObject object = new JSONObject();
                object.put("is_anonymous", evaluateGoodViews.get(t).orderGoodItem.isNoName);
                object.put("order_goods_id", evaluateGoodViews.get(t).orderGoodItem.order_goods_id);
                // An empty or null attr is sent as an empty string.
                object.put("attr", TextUtils.isEmpty(evaluateGoodViews.get(t).orderGoodItem.attr) ? "" : evaluateGoodViews.get(t).orderGoodItem.attr);
                object.put("star_num", "" + (evaluateGoodViews.get(t).orderGoodItem.star + 1));
                if (TextUtils.isEmpty(evaluateGoodViews.get(t).orderGoodItem.content)) {
                    evaluateGoodViews.get(t).orderGoodItem.content = "此用户没有填写评价";
                }
                object.put("content", evaluateGoodViews.get(t).orderGoodItem.content);
                // A non-empty path in the video slot means a video was chosen; it is uploaded
                // first, and the goods' pictures are handled only after that succeeds.
                if (!TextUtils.isEmpty(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(0).urr)) {
                    // A copy of the loop index, so the anonymous callback below can use it.
                    int finalT = t;
                    UploadVideoPost videoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
                            // The URL is written before the code is checked, but the entry is
                            // stored only when the code is 0.
                            object.put("video", info.url);
                            if (info.code == 0) {
                                putWithPictures(finalT, object);
                            } else {
                                dialog.dismiss();
                                ToastUtils.showShort(info.message);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            // The loading dialog is dismissed on this path.
                            dialog.dismiss();
                            ToastUtils.showShort("上传失败，请重试");
                        }
                    });
                    videoPost.video = new File(evaluateGoodViews.get(t).orderGoodItem.evaluatePhone.get(0).urr);
                    videoPost.execute(false);
                } else {
                    object.put("video", "");
                    putWithPictures(t, object);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; the screen closes only when the user confirms.
        new AffirmLeftConfirmDialog(context, getResources().getString(R.string.ts), getString(R.string.unevaluated_msg), getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                finish();
            }
        }.show();
    }

}
