/*
 * Collects three non-empty, trimmed names (province, city and district) from text fields and
 * returns them as ExpressAddressItem objects through a callback held in a static field.
 * StartActivity has to set the callback before the screen opens. onClick checks the fields, calls
 * the callback and finishes, and onDestroy clears the callback so a later launch starts without
 * one.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.ExpressAddressItem;

/**
 * Takes the store's province, city and district for CreateStoreActivity and hands them back
 * through the CompanyCallBack.
 */
public class ShopAddressActivity extends BaseActivity {

    public static abstract class CompanyCallBack {
        public abstract void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district);
    }

    /**
     * Static, so every instance shares it; a second StartActivity call replaces the first caller's
     * callback.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address);
        setTitleName(getString(R.string.shop_address));
        fields = new EditText[]{findViewById(R.id.shop_address_province), findViewById(R.id.shop_address_city), findViewById(R.id.shop_address_area)};
    }

    public void onClick(View view) {
        ExpressAddressItem[] items = new ExpressAddressItem[3];
        for (int i = 0; i < 3; i++) {
            // Stops at the first blank field, checked in the order province, city, district, and
            // shows that field's hint; the fields after it are not checked.
            if (TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                ToastUtils.showShort(fields[i].getHint());
                return;
            }
            items[i] = new ExpressAddressItem();
            items[i].name = fields[i].getText().toString().trim();
        }
        if (companyCallBack != null) companyCallBack.onAddress(items[0], items[1], items[2]);
        finish();
    }

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }
}
