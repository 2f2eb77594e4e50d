/*
 * Collects return-shipment details for a refund and submits them in two requests: the voucher
 * images first, then the return form carrying the uploaded file URL. The user picks either a
 * courier return, which needs a logistics company and a tracking number, or a return through a
 * pickup point chosen in a dialog. return_type holds that choice as "1" or "2", and the click
 * handlers keep the highlighted button, the visible rows and the commit checks in step with it.
 * selectList and listData hold up to three picked photos at matching indexes. A zero response code
 * posts an OrderItem event and closes the screen.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.basequick.ChoosePictureAdapter;
import com.lc.ff51book.conn.OrderReturnPost;
import com.lc.ff51book.conn.UploadPicPost;
import com.lc.ff51book.dialog.ChooseZtdDialog;
import com.lc.ff51book.entity.ChoosePictureTypeItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.SelfLiftingItem;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.recycler.item.Company;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款填写物流信息
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_type_layout)
    RelativeLayout refundTypeLayout;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    /**
     * Its second child is the text view the company callback fills; commit compares that text with
     * the qxzwlgs string to tell whether a company was chosen.
     */
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    /**
     * The sh button shows this row and the kdzsj button hides it; its second child shows the
     * chosen pickup point or the qxzztd placeholder.
     */
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    /**
     * Opens the camera scanner after a permission check; the scanned text replaces the tracking
     * number.
     */
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;

    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;

    private static final int REQUEST_IMAGE = 200;

    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;//相册图片

    private ChoosePictureAdapter listAdapter;

    /**
     * Picked photos, in the same order as the image tiles at the front of listData; the picker
     * gets it back as the preselection and commit reads compressed paths from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Adapter items: itemType 2 is an image tile and itemType 1 the add tile, which sits at the
     * end whenever fewer than three images are present.
     */
    private List<ChoosePictureTypeItem> listData = new ArrayList<>();//上传图片

    private String consignee_phone;//收货地址电话
    public String type;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen so it can dispatch the outcome of the camera request
        // made with code 103 in onCreate.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    /**
     * Filled from the intent in initView; the value "2" reveals the return-type switch.
     */
    private String distribution_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, since ButterKnife.bind there looks the
        // views up in it.
        setContentView(R.layout.activity_refund_logistics);
        initView();
        PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CAMERA).request();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.txthwl));
        // Start with only the add tile, so an empty grid still gives a way into the picker.
        ChoosePictureTypeItem item = new ChoosePictureTypeItem();
        item.itemType = 1;
        listData.add(item);
        // Three columns fit the three-photo cap in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        listAdapter = new ChoosePictureAdapter(context, listData, R.mipmap.wd_pj_tjtp);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both the add tile and an existing image reopen the picker, which is seeded
                    // with selectList so earlier choices stay selected.
                    case R.id.footer_add_img:
                    case R.id.item_pic_img:
                        goToChoosePhone();
                        break;
                    case R.id.item_pic_delete_img:
                        // Removing the same index from both lists keeps them aligned, because
                        // image tiles come first in listData in selectList order.
                        listData.remove(position);
                        selectList.remove(position);
                        // 末尾不是添加按钮时补回添加按钮
                        if (listData.get(listData.size() - 1).getItemType() != 1) {
                            ChoosePictureTypeItem item = new ChoosePictureTypeItem();
                            item.itemType = 1;
                            listData.add(item);
                        }
                        // Example: with three photos and no add tile, deleting position 1 leaves
                        // two image tiles; the last has itemType 2, so an add tile is appended and
                        // the grid shows three cells again.
                        listAdapter.setNewData(listData);
                        break;
                }
            }
        });

        consignee_phone = getIntent().getStringExtra("phone");
        // The refund record id comes from the integral_order_id extra and travels with the return
        // request.
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("integral_order_id");
        distribution_type = getIntent().getStringExtra("distribution_type");
        if (distribution_type.equals("2")) {
            refundTypeLayout.setVisibility(View.VISIBLE);
        }
        ChangeUtils.setstroke(refundKdzsj, 1);
        // Courier return is the starting mode: its button is outlined and coloured here and
        // return_type starts as "1".
        orderReturnPost.return_type = "1";
        ChangeUtils.setTextColor(refundKdzsj);
        ChangeUtils.setViewBackground(mRefundLogisCommit);
        // Pre-fill the contact phone with the consignee phone passed in; with none, the field
        // keeps its layout state.
        if (!TextUtils.isEmpty(consignee_phone)) {
            mRefundLogisPhone.setText(consignee_phone);
        }
    }

    @OnClick({R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_company, R.id.refund_logis_shmd, R.id.refund_logis_sys, R.id.refund_logis_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_commit:
                // Courier returns need a chosen company and a tracking number; pickup-point
                // returns need only a chosen point.
                if (orderReturnPost.return_type.equals("1")) {
                    // The company counts as unchosen while the row still shows the qxzwlgs text.
                    if (((TextView) mRefundLogisCompany.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzwlgs))) {
                        ToastUtils.showShort("请选择物流公司");
                        return;
                    }
                    if (TextUtils.isEmpty(mRefundLogisEdlogic.getText().toString().trim())) {
                        ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                        return;
                    }
                    orderReturnPost.express_number = mRefundLogisEdlogic.getText().toString().trim();
                } else {
                    // The toast repeats the row's current text, which here is the placeholder
                    // itself.
                    if (getResources().getString(R.string.qxzztd).equals(((TextView) logisShmd.getChildAt(1)).getText().toString())) {
                        ToastUtils.showShort(((TextView) logisShmd.getChildAt(1)).getText().toString());
                        return;
                    }
                }
                // Required in both modes and read after the branch, so the typed number replaces
                // any phone the pickup-point dialog stored.
                if (TextUtils.isEmpty(mRefundLogisPhone.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundLogisPhone.getHint());
                    return;
                }
                orderReturnPost.phone = mRefundLogisPhone.getText().toString().trim();
                // The reason is optional and may be sent empty.
                orderReturnPost.return_reason = mRefundLogisReason.getText().toString().trim();
                // At least one voucher photo is required; the picker itself allows at most three.
                if (selectList.isEmpty()) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                // picArr is emptied first so repeated submits do not pile up files from earlier
                // taps.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    // Photos with no compressed path are left out, so the upload can carry fewer
                    // files than selectList. Only the upload starts here; its success callback
                    // sends the return request.
                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath()))
                        uploadPicPost.picArr.add(new File(selectList.get(i).getCompressPath()));
                }
                //执行提交请求
                uploadPicPost.execute(this, true);
                break;
            case R.id.refund_logis_company:
                // The chosen company's name fills the row and both its name and code go into the
                // request, so commit then sees text other than the placeholder.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setTextColor(RefundLogisticsActivity.this.getResources().getColor(R.color.s20));
                        orderReturnPost.express_name = company.name;
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logis_kdzsj:
                // Does nothing if courier return is already selected; otherwise it moves the
                // highlight from the sh button, sets return_type to "1" and shows the company and
                // tracking rows in place of the pickup row.
                if (!orderReturnPost.return_type.equals("1")) {
                    refundSh.setTextColor(context.getResources().getColor(R.color.s20));
                    refundSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(refundKdzsj);
                    refundKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ChangeUtils.setstroke(refundKdzsj, 1);
                    orderReturnPost.return_type = "1";
                    logisShmd.setVisibility(View.GONE);
                    refundLogisLogisbg.setVisibility(View.VISIBLE);
                    mRefundLogisCompany.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_sh:
                // Mirror of the case above for pickup-point returns: return_type becomes "2", the
                // company and tracking rows hide and the pickup row shows, while values already
                // set on the request for the other mode are kept.
                if (!orderReturnPost.return_type.equals("2")) {
                    refundKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    refundKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(refundSh);
                    refundSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ChangeUtils.setstroke(refundSh, 1);
                    orderReturnPost.return_type = "2";
                    refundLogisLogisbg.setVisibility(View.GONE);
                    mRefundLogisCompany.setVisibility(View.GONE);
                    logisShmd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_shmd:
                // Built once with the store_id extra and reused, so later taps reopen the same
                // dialog with its state.
                if (null == chooseZtdDialog) {
                    chooseZtdDialog = new ChooseZtdDialog(this, getIntent().getStringExtra("store_id"), null) {
                        @Override
                        public void onComplete(SelfLiftingItem item) {
                            // A null selection leaves the row and the request unchanged.
                            if (item != null) {
                                ((TextView) RefundLogisticsActivity.this.logisShmd.getChildAt(1)).setText(item.anme);
                                ((TextView) RefundLogisticsActivity.this.logisShmd.getChildAt(1)).setTextColor(RefundLogisticsActivity.this.getResources().getColor(R.color.s20));
                                // take_id identifies the chosen point in the request; the phone
                                // stored here is overwritten at commit by the phone field.
                                RefundLogisticsActivity.this.orderReturnPost.take_id = item.id;
                                RefundLogisticsActivity.this.orderReturnPost.phone = item.phone;
                            }
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
            case R.id.refund_logis_sys:
                //执行权限对话框
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                            //执行扫码
                            ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                                @Override
                                public void onQr(String data) {
                                    mRefundLogisEdlogic.setText(data);
                                }
                            });
                    }
                });
                break;
        }
    }

    //选择自提点弹窗
    private ChooseZtdDialog chooseZtdDialog;

    /**
     * 打开照片选择器
     */
    private void goToChoosePhone() {
        // Preloads the current selection, allows at most three images and compresses them so
        // getCompressPath is filled for the tiles and the upload; the result comes back to
        // onActivityResult with request code 188.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())//图片加载
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(3)//最多3张
                .minSelectNum(0)
                .selectionMedia(selectList)//已选图片
                .selectionMode(2)//多选模式
                .compress(true)// 是否压缩
                .isCamera(false)//不显示拍照
                .isEnableCrop(false)
                .showCropGrid(true)
                .withAspectRatio(1, 1)
                .forResult(188);
    }


    /**
     * A field initializer creates it at construction, before onCreate, so initView and the click
     * handlers can fill its fields; only the upload callback sends it.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is shown either way; only code 0 broadcasts OrderItem and closes
            // the screen, so a failure leaves the form open for another try.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                RefundLogisticsActivity.this.finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The URL returned by the upload is attached before the return request is sent, which
            // ties the request to a finished upload.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker returns the whole selection, so listData is rebuilt from scratch
                    // and selectList is replaced by the returned list.
                    listData.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        ChoosePictureTypeItem item = new ChoosePictureTypeItem();
                        item.itemType = 2;
                        item.path = selectList.get(i).getCompressPath();
                        listData.add(item);
                    }
                    // Example: picking two images gives two image tiles plus an add tile; picking
                    // three adds no add tile, capping the grid at three cells.
                    if (selectList.size() < 3) {
                        ChoosePictureTypeItem item = new ChoosePictureTypeItem();
                        item.itemType = 1;
                        listData.add(item);
                    }
                    listAdapter.setNewData(listData);
                    break;
            }
        }


    }

}
