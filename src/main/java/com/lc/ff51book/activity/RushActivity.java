/*
 * Builds the flash sale screen from the list of sessions: one RushGoodRecFragment page and one tab
 * per session. Each fragment receives the session's key, name and state, plus the screen's
 * "isBooks" flag. A RushTimeOverEvent recreates the whole activity: onDestroy unregisters it and
 * the new onCreate registers again and asks for the sessions afresh.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.ItemTitlePagerAdapter;
import com.lc.ff51book.conn.RushClassifyPost;
import com.lc.ff51book.eventbus.RushTimeOverEvent;
import com.lc.ff51book.fragment.RushGoodRecFragment;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash sale: one tab per session of time_limit/classify, each listing that session's goods
 * ("isBooks" true for books only). When a countdown ends the screen is loaded again.
 */
public class RushActivity extends BaseActivity {

    private RushClassifyPost classifyPost = new RushClassifyPost(new AsyCallBack<List<RushClassifyPost.Session>>() {
        @Override
        public void onSuccess(String toast, int type, List<RushClassifyPost.Session> sessions) throws Exception {
            List<AppV4Fragment> fragments = new ArrayList<>();
            String[] titles = new String[sessions.size()];
            for (int i = 0; i < sessions.size(); i++) {
                Bundle arg = new Bundle();
                // Every session receives the same "isBooks" flag, the one this activity was
                // started with; it is false when the extra is absent.
                arg.putBoolean("isBooks", getIntent().getBooleanExtra("isBooks", false));
                arg.putString("key", sessions.get(i).key);
                arg.putString("interval_name", sessions.get(i).interval_name);
                arg.putString("state", sessions.get(i).state);
                fragments.add(RushGoodRecFragment.newInstance(arg));
                // State "1" labels a tab as selling now ("抢购中"); every other state labels it as
                // coming soon ("即将开始").
                titles[i] = sessions.get(i).interval_name + ("1".equals(sessions.get(i).state) ? " 抢购中" : " 即将开始");
            }
            ViewPager pager = findViewById(R.id.rush_content);
            // With one session the limit is 0, and with none it is -1; ViewPager raises any value
            // below 1 to 1.
            pager.setOffscreenPageLimit(fragments.size() - 1); // each session keeps its page: RushGoodRecFragment loads it once
            pager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
            ((TabLayout) findViewById(R.id.rush_tabs)).setupWithViewPager(pager);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        setTitleName(getString(R.string.rush));
        EventBus.getDefault().register(this);
        classifyPost.execute(this, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RushTimeOverEvent event) {
        // recreate runs onDestroy and then a fresh onCreate, which fetches the sessions again.
        recreate();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
