package com.lc.ff51book.activity;

import android.content.Context;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.ShopTyleListGet;

/**
 * Picks the main line of business for CreateStoreActivity, as StoreTypeActivity picks the store type.
 */
public class MainProjectActivity extends StoreTypeActivity {

    public static abstract class CompanyCallBack extends StoreTypeActivity.CompanyCallBack {
    }

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        start(context, callBack, MainProjectActivity.class);
    }

    @Override
    protected int titleId() {
        return R.string.main_project;
    }

    @Override
    protected void load() {
        new ShopTyleListGet(listCallBack).execute(context, true);
    }
}
