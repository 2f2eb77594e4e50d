/*
 * Collects a new store's name, main project, area, detailed address and store type, keeps the
 * submit button's look in step with whether all of them are filled, and sends them through
 * CreateStorePost. onCreate binds the views, prefills the area from saved preferences and fires
 * SecurityPost, whose reply decides whether the password row is shown and whether a password is
 * sent. The text watchers and the picker callbacks each write into the shared createStorePost and
 * then call check, which sets isCanCreate. onClick submits only while isCanCreate is true, and a
 * successful reply closes ShopAdmissionActivity and this screen.
 */
package com.lc.ff51book.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CreateStorePost;
import com.lc.ff51book.conn.SecurityPost;
import com.lc.ff51book.dialog.AffirmDialog;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ExpressAddressItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {

    /**
     * 门店名称
     */
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    /**
     * 请选择所属主营项目
     */
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    /**
     * 请选择所在地区
     */
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    /**
     * 详细地址
     */
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    /**
     * 主营类目详情
     */
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    /**
     * 申请入驻
     */
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    /**
     * 服务协议
     */
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;

    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;

    @BindView(R.id.create_store_tv)
    TextView create_store_tv;

    /**
     * Set only by check; the submit click does nothing while this is false.
     */
    private boolean isCanCreate = false;
    /**
     * Holds the state returned by SecurityPost and stays empty until that reply arrives, so a
     * submit made earlier sends no password.
     */
    private String password_state = "";
    @BindView(R.id.select_store_type)
    RelativeLayout select_store_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));

        // The area row's second child shows the chosen text, and check compares that text with a
        // placeholder string, so the row must keep this child order.
        TextView tvArea = (TextView) mCreateStoreArea.getChildAt(1);

        // createStorePost and securityPost are field initialisers, so they already exist here; if
        // the area picker is never opened, these saved values are what gets submitted.
        createStorePost.province = MyApplication.basePreferences.readProvince();
        createStorePost.city = MyApplication.basePreferences.readCity();
        createStorePost.area = MyApplication.basePreferences.readDistrict();
        // Province, city and district are joined with no separator, for example values A, B and C
        // show as ABC.
        tvArea.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());


        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed range and rewrites it only when
                // stringFilter removed something; setText fires this watcher again, and the
                // equality test stops that second pass.
                String editable = mCreateStoreName.getText().toString();
                String str = stringFilter(editable);
                if (!editable.equals(str)) {
                    mCreateStoreName.setText(str);
                    //设置新的光标所在位置
                    mCreateStoreName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole form is re-evaluated after every edit, so the button state follows the
                // latest text.
                check();
            }
        });

        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same filtering as the store name field, with the same guard against re-entering
                // the watcher.
                String editable = mCreateStoreAddress.getText().toString();
                String str = stringFilter(editable);
                if (!editable.equals(str)) {
                    mCreateStoreAddress.setText(str);
                    //设置新的光标所在位置
                    mCreateStoreAddress.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });
        // The phone shown here is read again from preferences at submit time rather than taken
        // from this view.
        tv_phone.setText(MyApplication.basePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);
        // The hotline text shown here is what showDialog dials, with commas removed.
        tv_hot.setText(MyApplication.basePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Fades the hotline row in from transparent to opaque over 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        animator.setDuration(1000);
        animator.start();

        // Starts the request whose reply, handled by securityPost, may reveal the password row.
        securityPost.execute(context, true);
    }

    /**
     * Asks for confirmation before dialing; on affirm, ACTION_DIAL opens the dialer with the
     * hotline text stripped of commas, so 400,123 becomes tel:400123.
     */
    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(this,"确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", "")));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        };
        affirmDialog.setAffirmName("拨打");
        affirmDialog.show();
    }

    /**
     * Only a reply with code 0 is used: password_state is stored, and the value "0" makes the
     * password row visible, while other values leave the row as the layout defines it.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                password_state = info.password_state;
                if (info.password_state.equals("0")) {//门店密码显示，提交时需要
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }

            }
        }
    });

    /**
     * Tests the fields in a fixed order and returns at the first gap: 1 means the name is empty, 2
     * that the main project still shows its placeholder, 3 that the area still shows its
     * placeholder, 4 that the address is empty and 5 that there is no store type id, while 6 means
     * all are set. Each failure clears isCanCreate and greys the button with solid_d8_corner7;
     * success sets shape_e7_solid_corners7 and then applies ChangeUtils.setViewColor.
     */
    private int check() {
        //门店名称 不可为空
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        //请选择所属主营项目 不可为空
        if (((TextView) mCreateStoreMainproject.getChildAt(1))
                .getText().toString()
                .equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        //请选择所在地区 不可为空
        if (((TextView) mCreateStoreArea.getChildAt(1))
                .getText().toString()
                .equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        //详细地址 不可为空
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        // Store type has no placeholder test and is judged by the id that the type picker stores
        // in createStorePost.
        if (TextUtils.isEmpty(createStorePost.store_type_id)) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 5;
        }

        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    /**
     * Removes every character outside ASCII letters, digits and the range U+4E00 to U+9FA5, then
     * trims, so "Ab 12-店!" becomes "Ab12店".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        //只保留英文字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Carries every form value between the pickers, the watchers and the submit. Its reply always
     * toasts the server message, and on code 0 it calls setBroad(4), closes ShopAdmissionActivity
     * from the activity stack and finishes this screen.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @OnClick({R.id.select_store_type, R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_store_type:
                // Opens the store type picker; a non-null selection sets the row text and colour,
                // stores its id and re-runs check, while a null selection changes nothing.
                StoreTypeActivity.StartActivity(context, new StoreTypeActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem classilyItem) {
                        if (classilyItem != null) {
                            ((TextView) select_store_type.getChildAt(1)).setText(classilyItem.title);
                            ((TextView) select_store_type.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.store_type_id = classilyItem.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_mainproject:
                // The chosen item's id becomes createStorePost.category, and its title replaces
                // the placeholder that check looks for.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {
                        if (item != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1))
                                    .setText(item.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources()
                                    .getColor(R.color.s20));
                            createStorePost.category = item.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                // The area picker returns three items, and all must be non-null; they fill
                // province, city and area in that order, replacing the prefilled values.
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem item, ExpressAddressItem sheng, ExpressAddressItem shi) {
                        if (item != null && sheng != null && shi != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(new StringBuffer(item
                                    .name).append(sheng.name)
                                    .append(shi.name).toString());
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources()
                                    .getColor(R.color.s20));

                            createStorePost.province = item.name;
                            createStorePost.city = sheng.name;
                            createStorePost.area = shi.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this, "主营类目", "https://app.store.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                // Submit is ignored while the last check found a gap.
                if (isCanCreate) {
                    // The password is read only when the server reported state "0"; if reading it
                    // throws, the click returns without sending anything.
                    try {
                        if (password_state.equals("0")) {
                            createStorePost.password = myPasswordEt.getTextString(null);
                        }
                    } catch (Exception e) {
                        return;
                    }
                    // Name and address are trimmed again before sending, and the phone comes from
                    // preferences rather than from the displayed text.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = MyApplication.basePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://app.store.example/v2.0/html/article_view?article_id=34");//门店服务协议
                break;
        }
    }
}
