package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.RushTimeOverEvent;
import com.lc.ff51book.fragment.RushGoodRecFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The flash sale: the goods of the current sale ("isBooks" true for books only). When the
 * countdown ends the list is loaded again.
 */
public class RushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        setTitleName(getString(R.string.s10_rush));
        EventBus.getDefault().register(this);
        show();
    }

    private void show() {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("isBooks", getIntent().getBooleanExtra("isBooks", false));
        fragment.setArguments(arg);
        getSupportFragmentManager().beginTransaction().replace(R.id.rush_content, fragment).commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RushTimeOverEvent event) {
        show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
