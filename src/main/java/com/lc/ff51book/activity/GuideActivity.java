/*
 * Shows three guide pages and, when the guide ends, records that it has been seen, opens the main
 * navigation screen and closes itself.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
    }

    public void initView() {
        GuideView guideView = findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two,R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                MyApplication.basePreferences.saveIsGuide(true);
                startVerifyActivity(MainNavigationActivity.class);
                // Finishing removes the guide from the back stack, so pressing back on the main
                // screen doesn't return here.
                finish();
            }
        });
    }
}
