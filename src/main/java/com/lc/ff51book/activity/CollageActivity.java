/*
 * Hosts CollageMyFragment in collage_content under the group-buy title.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;
import com.lc.ff51book.fragment.CollageMyFragment;

/**
 * My group buys, by status.
 */
public class CollageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        setTitleName(getString(R.string.collage));
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.collage_content, new CollageMyFragment()).commit();
        }
    }
}
