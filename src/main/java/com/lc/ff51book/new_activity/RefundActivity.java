/*
 * Refund application screen for one order item. initView reads the "refundItem" extra, fills the
 * goods views and photo grid, selects refund-only, and queries the maximum refundable amount; that
 * callback fills trueMoney and sub_freight_price. The user then picks a reason, a goods-received
 * state, a refund type and up to three photos, chosen through PictureSelector with request code
 * 188. On submit with no photos, OrderRefundReturnPost is sent directly. With photos,
 * UploadPicPost uploads them first and its callback fills and sends the refund request. On success
 * an OrderItem event is posted, RefundDetailsActivity is finished, and this screen closes.
 */
package com.lc.ff51book.new_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.adapter.basequick.ChoosePictureAdapter;
import com.lc.ff51book.conn.OrderRefundMoneyPost;
import com.lc.ff51book.conn.OrderRefundReturnPost;
import com.lc.ff51book.conn.UploadPicPost;
import com.lc.ff51book.entity.ChoosePictureTypeItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.RefundItemData;
import com.lc.ff51book.entity.RefundMoneyResult;
import com.lc.ff51book.entity.picker.PayTypeItem;
import com.lc.ff51book.entity.picker.PickerType;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.interfaces.OnItemViewClickCallBack;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.GlideEngine;
import com.lc.ff51book.utils.PickerViewTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity {

    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_tkyy)
    TextView mRefundTkyy;
    @BindView(R.id.refund_commit)
    TextView mcommit;

    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_type_tk2)
    RelativeLayout refund_type_tk2;
    @BindView(R.id.only_return)
    ImageView only_return;
    @BindView(R.id.all_return)
    ImageView all_return;
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;
    /**
     * Shows listData: picked images first, then an add tile while fewer than three images are
     * picked.
     */
    private ChoosePictureAdapter listAdapter;
    private final int REQUEST_IMAGE = 200;
    /**
     * Stays "0" until the amount query returns code 0; it is always sent as refund_amount, so a
     * submit before that reply sends "0".
     */
    private String trueMoney = "0";
    private String sub_freight_price = "0";
    @BindView(R.id.refund_type_tv)
    TextView refund_type_tv;
    /**
     * "1" or "2", sent as is_get_goods. initView sets it from isSend/isGet, but defaultStatus at
     * the end of initView resets it to "1". After that, only a tap on refund_yyzt sets it to "2".
     */
    private String is_get_goods = "";


    /**
     * Index-aligned with the image tiles of listData, which lets a delete remove the same position
     * from both lists.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<ChoosePictureTypeItem> listData = new ArrayList<>();

    /**
     * Comes from the intent; refreshUIByType overwrites its type field, and that value is sent as
     * the request type.
     */
    public RefundItemData orderRefundItem;

    /**
     * Only a code 0 reply updates the amounts. The freight note is dropped when it is empty or
     * "0", or when the item was sent. Example: max_total "58", sub_freight_price "6", not sent
     * gives "最多¥58,含快递费6元".
     */
    private OrderRefundMoneyPost refundMoneyPost = new OrderRefundMoneyPost(new AsyCallBack<RefundMoneyResult>() {
        @Override
        public void onSuccess(String toast, int type, RefundMoneyResult info) throws Exception {
            if (info.code == 0) {
                trueMoney = info.result.max_total;
                sub_freight_price = info.result.sub_freight_price;
                if (TextUtils.isEmpty(info.result.sub_freight_price) || info.result.sub_freight_price.equals("0") || orderRefundItem.isSend) {
                    mRefundYf.setText("最多¥" + trueMoney);
                } else {
                    mRefundYf.setText("最多¥" + trueMoney + ",含快递费" + sub_freight_price + "元");
                }
            }
        }

        @Override
        public void onEnd(String toast, int type, Object o) throws Exception {
        }

    });

    /**
     * The server message is shown whatever the code; only code 0 refreshes the order list and
     * closes both refund screens.
     */
    private OrderRefundReturnPost orderRefundReturnPost = new OrderRefundReturnPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //退款成功刷新
                EventBus.getDefault().post(new OrderItem());
                ActivityStack.finishActivity(RefundDetailsActivity.class);
                finish();
            }
        }
    });


    /**
     * Runs after the images upload. fileurl replaces the local paths that onClick appended to
     * multiple_file. The reason is read again here, so it reflects the text at upload completion.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            orderRefundReturnPost.multiple_file = info.fileurl;
            orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
            orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();
            orderRefundReturnPost.refund_amount = trueMoney;
            orderRefundReturnPost.type=orderRefundItem.type;
            orderRefundReturnPost.is_get_goods = is_get_goods;
            orderRefundReturnPost.execute();

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_refund);
        initView();

        // Camera permission under code 103; the result is routed to PermissionGen by
        // onRequestPermissionsResult.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    public void initView() {
        //绑定
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.sqtk));

        // The extra must be present; a null item fails at the isSend check below.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        if (orderRefundItem.isSend) {
            if (orderRefundItem.isGet) {
                is_get_goods = "2";
            } else {
                is_get_goods = "1";
            }
        } else {
            is_get_goods = "1";
        }
        // The received/not-received row (refund_type_tk2) is shown only for items already sent.
        isCanVisible = orderRefundItem.isSend;
        Log.i("i", "isSend" + orderRefundItem.isSend + "&&" + orderRefundItem.distribution_type);
        if (isCanVisible) {
            tkwl.setVisibility(View.VISIBLE);
            refund_type_tk2.setVisibility(View.VISIBLE);

        } else {
            tkwl.setVisibility(View.GONE);
            refund_type_tk2.setVisibility(View.GONE);


        }
        // tkwl is hidden here whatever isSend is; only refreshUIByType(false) shows it again.
        tkwl.setVisibility(View.GONE);
        //初始化数据
        GlideLoader.getInstance().load(this, orderRefundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(orderRefundItem.goods_name);
        mRefundGoodattr.setText(orderRefundItem.attr);
        ChangeUtils.setTextColor(mRefundGoodprice);
        ChangeUtils.setTextColor(mRefundWsdh);
        ChangeUtils.setstroke(mRefundWsdh, 1);
        ChangeUtils.setViewBackground(mcommit);
        // itemType 1 marks the add tile, which starts as the grid's only item.
        ChoosePictureTypeItem addItem = new ChoosePictureTypeItem();
        addItem.itemType = 1;
        listData.add(addItem);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        listAdapter = new ChoosePictureAdapter(context, listData, R.mipmap.wd_pj_tjtp);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.footer_add_img:
                    case R.id.item_pic_img:
                        goToChoosePhone();
                        break;
                    case R.id.item_pic_delete_img:
                        // Image tiles sit at the same positions as selectList entries, so both
                        // removals hit the same picture.
                        listData.remove(position);
                        selectList.remove(position);
                        // With three images there is no add tile, so after a delete the last item
                        // is an image and an add tile is appended. Example: [a,b,c], delete 1
                        // gives [a,c,add].
                        ChoosePictureTypeItem currentItem = listData.get(listData.size() - 1);
                        if (currentItem.getItemType() != 1) {
                            ChoosePictureTypeItem addItem = new ChoosePictureTypeItem();
                            addItem.itemType = 1;
                            listData.add(addItem);
                        }
                        listAdapter.setNewData(listData);
                        break;
                }
            }
        });

        //默认类型
        refreshUIByType(true);
        defaultStatus();
        refundMoneyPost.order_goods_id = orderRefundItem.order_goods_id;
        refundMoneyPost.execute();
    }


    /**
     * Selects "not received": is_get_goods becomes "1", refund_wsdh is highlighted and refund_yyzt
     * dimmed.
     */
    private void defaultStatus() {
        is_get_goods = "1";
        //最初未到达状态
        mRefundYyzt.setTextColor(context.getResources().getColor(R.color.s20));
        mRefundYyzt.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
        mRefundWsdh.setTextColor(context.getResources().getColor(R.color.main_color));
        mRefundWsdh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        ChangeUtils.setTextColor(mRefundWsdh);
        ChangeUtils.setstroke(mRefundWsdh, 1);
    }

    /**
     * Reason items get ids from 0 in array order; only the name is used, by the picker callback.
     */
    private List<PayTypeItem> screenStoreClassifyData() {
        String[] datas = context.getResources().getStringArray(R.array.return_reason);
        List<PayTypeItem> typeItems = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < datas.length; i++) {

            PayTypeItem typeItem = new PayTypeItem(i, datas[i]);
            typeItems.add(typeItem);
        }
        return typeItems;
    }

    /**
     * Return-type items get ids starting at 1.
     */
    private List<PayTypeItem> returnTypeData() {
        String[] datas = getResources().getStringArray(R.array.return_type);
        List<PayTypeItem> typeItems = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {

            PayTypeItem typeItem = new PayTypeItem(i + 1, datas[i]);
            typeItems.add(typeItem);
        }
        return typeItems;
    }

    @OnClick({R.id.refund_commit, R.id.refund_yyzt, R.id.refund_wsdh, R.id.refund_reason_tk, R.id.refund_type_tk, R.id.refund_type_tk2})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.refund_reason_tk:
                // The chosen reason name goes into mRefundTkyy, which the submit check requires to
                // be non-empty.
                PickerViewTool.showSelectPayTypePickerView(context, screenStoreClassifyData(), PickerType.PAYTYPE, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int position, String content, Object bean) {
                        PayTypeItem payTypeItem = (PayTypeItem) bean;
                        mRefundTkyy.setText(payTypeItem.name);
                    }
                });

                break;
            // Selects "received": is_get_goods becomes "2" and the highlight swaps from
            // refund_wsdh to refund_yyzt.
            case R.id.refund_yyzt:
                is_get_goods = "2";
                mRefundWsdh.setTextColor(context.getResources().getColor(R.color.s20));
                mRefundWsdh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                mRefundYyzt.setTextColor(context.getResources().getColor(R.color.main_color));
                mRefundYyzt.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                ChangeUtils.setTextColor(mRefundYyzt);
                ChangeUtils.setstroke(mRefundYyzt, 1);
                break;
            case R.id.refund_wsdh:
                defaultStatus();
                break;
            // Switching back to refund-only also resets the received state to "1".
            case R.id.refund_type_tk:
                refreshUIByType(true);
                defaultStatus();
                break;

            // Switching to type "2" keeps the current is_get_goods.
            case R.id.refund_type_tk2:
                refreshUIByType(false);
                break;
            case R.id.refund_commit:
                // An empty reason shows the field's hint as the toast and stops the submit.
                if (TextUtils.isEmpty(mRefundTkyy.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundTkyy.getHint());
                    return;
                }
                // With no photos the upload step is skipped, and multiple_file is cleared so no
                // earlier paths are sent.
                if (selectList.size() == 0) {

                    //赋值
                    orderRefundReturnPost.multiple_file = "";
                    orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
                    orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();
                    orderRefundReturnPost.type = orderRefundItem.type;
                    orderRefundReturnPost.is_get_goods = is_get_goods;
                    orderRefundReturnPost.refund_amount = trueMoney;
                    orderRefundReturnPost.execute();
                    return;
                }
                // Cleared so a repeated submit does not upload earlier files twice. Only images
                // with a compressed path are added.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    //获取压缩之后的图片
                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                        orderRefundReturnPost.multiple_file += new File(selectList.get(i).getCompressPath()) + ",";
                        uploadPicPost.picArr.add(new File(selectList.get(i).getCompressPath()));
                    }
                }
                uploadPicPost.execute(this, true);
                break;
        }
    }

    /**
     * Opens the image gallery in multiple-select mode with at most three images, compression on,
     * and no camera entry. The current selectList is preselected, so picks made earlier stay
     * checked. The result arrives in onActivityResult with code 188.
     */
    private void goToChoosePhone() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(3)
                .minSelectNum(0)
                .selectionMedia(selectList)
                .selectionMode(2)
                .compress(true)
                .isCamera(false)
                .isEnableCrop(false)
                .showCropGrid(true)
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // The grid is rebuilt from the full new selection, one tile per image using its
                // compressed path. An add tile is appended when fewer than three images are
                // picked. Example: 2 images give [pic,pic,add].
                listData.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    ChoosePictureTypeItem item = new ChoosePictureTypeItem();
                    //保存图片路径
                    item.itemType = 2;
                    item.path = selectList.get(i).getCompressPath();
                    listData.add(item);
                }
                if (selectList.size() < 3) {
                    ChoosePictureTypeItem addItem = new ChoosePictureTypeItem();
                    addItem.itemType = 1;
                    listData.add(addItem);
                }
                listAdapter.setNewData(listData);
            }
        }
    }

    /**
     * Set once in initView from isSend; it controls only the initial visibility of the two rows.
     */
    boolean isCanVisible = false;

    /**
     * true selects refund-only (type "1"); false selects refund with return (type "2"). It swaps
     * the two check icons and shows tkwl only for type "2".
     */
    private void refreshUIByType(boolean only) {
        orderRefundItem.type = only ? "1" : "2";
        only_return.setImageResource(only ? R.mipmap.public_check_on : R.mipmap.public_check_off);
        all_return.setImageResource(only ? R.mipmap.public_check_off : R.mipmap.public_check_on);
        tkwl.setVisibility(only ? View.GONE : View.VISIBLE);
    }
}
