package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.ff51book.eventbus.CityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks a city for a caller: opens the city picker (CityLocationActivity) and hands the city it
 * posts to the caller's callback. Backing out of the picker ends this too.
 */
public class CityChooseActivity extends BaseActivity {

    public interface AddressCallBack {
        void onAddress(String name);
    }

    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    private boolean picking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // By name: the picker is Kotlin, built apart from this class.
        startActivity(new Intent().setClassName(this, getPackageName() + ".activity.location.CityLocationActivity"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (picking) finish();
        picking = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityEvent event) {
        if (addressCallBack != null) addressCallBack.onAddress(event.city);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        addressCallBack = null;
        super.onDestroy();
    }
}
