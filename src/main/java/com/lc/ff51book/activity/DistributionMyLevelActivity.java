/*
 * Shows the distributor's level and the rules of each level. DistributionMyLevelPost is sent with
 * the stored distribution id. The reply sets the level name if present and rebuilds the list with
 * one row per rule.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.DistributionMyLevelPost;
import com.lc.ff51book.recycler.item.MyLevelRuleItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributor's level, with the upgrade and downgrade rule of each level.
 */
public class DistributionMyLevelActivity extends BaseActivity {

    /**
     * The backing list of the ArrayAdapter, changed in place and then notified.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private DistributionMyLevelPost myLevelPost = new DistributionMyLevelPost(new AsyCallBack<DistributionMyLevelPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionMyLevelPost.Info info) throws Exception {
            // A missing myLevelMyItem leaves the level name as laid out.
            if (info.myLevelMyItem != null) ((TextView) findViewById(R.id.my_level_name)).setText(info.myLevelMyItem.name);
            lines.clear();
            for (MyLevelRuleItem rule : info.rulelist) {
                // Three text lines per rule: the title, the upgrade rule and the downgrade rule.
                lines.add(rule.title + "\n" + rule.uprule + "\n" + rule.downrule);
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_my_level);
        setTitleName(getString(R.string.distribution_my_level));
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.my_level_rules)).setAdapter(adapter);
        // The distribution id is read from preferences; after an account cancellation it has been
        // reset to "0".
        myLevelPost.distribution_id = MyApplication.basePreferences.getDistributionId();
        myLevelPost.execute(context, true);
    }
}
