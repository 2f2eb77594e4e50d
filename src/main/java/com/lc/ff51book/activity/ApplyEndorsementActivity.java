/*
 * Loads the distributor rule when the screen is created and shows it. onClick sends the request to
 * become a distributor and shows the server's reply as a toast.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.DistributionRebecomePost;
import com.lc.ff51book.conn.DistributionRulePost;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The rule for becoming a distributor, and the request to become one.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    /**
     * The condition goes on its own line only when it is non-null. Otherwise just the title is
     * shown.
     */
    private DistributionRulePost rulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRulePost.Info info) throws Exception {
            ((TextView) findViewById(R.id.apply_endorsement_rule)).setText(info.title + (info.condition == null ? "" : "\n" + info.condition));
        }
    });

    /**
     * The reply only shows a toast and changes no state, so repeated taps send repeated requests.
     */
    private DistributionRebecomePost rebecomePost = new DistributionRebecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_endorsement);
        setTitleName(getString(R.string.apply_endorsement));
        // The rule is fetched once each time the screen is created.
        rulePost.execute(context, true);
    }

    /**
     * This handler does not check which view was tapped, so every view wired to it sends the
     * request.
     */
    public void onClick(View view) {
        rebecomePost.execute(context, true);
    }
}
