/*
 * Loads the avatar extra with Glide and puts the nickname extra into the invite_from text. Both
 * values come only from the intent that started the screen; no request is made.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * The distributor whose shared link opened the app ("avatar", "nickname" extras).
 */
public class InvokeDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoke_distribution);
        setTitleName(getString(R.string.invoke_distribution));
        GlideLoader.getInstance().load(context, getIntent().getStringExtra("avatar"), (ImageView) findViewById(R.id.invoke_avatar));
        ((TextView) findViewById(R.id.invoke_nickname)).setText(getString(R.string.invite_from, getIntent().getStringExtra("nickname")));
    }
}
