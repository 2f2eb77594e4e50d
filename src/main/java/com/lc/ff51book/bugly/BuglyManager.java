/*
 * Sets up Bugly's upgrade handling and then starts Bugly: a found upgrade opens UpgradeActivity,
 * no upgrade shows a toast, and the upgrade state callbacks are left empty.
 */
package com.lc.ff51book.bugly;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {

    public static void init(final Context context, String id, boolean isDebug) {

        // 在这里设置您的升级监听器
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilent) {
                // A null strategy is treated as no newer version, which shows the toast instead.
                if (strategy != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, UpgradeActivity.class);
                    // NEW_TASK is needed because context may not be an Activity, and starting an
                    // activity from a non-Activity context without it throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("已经是最新版本~");
                }

            }
        };
        // 这里设置升级状态回调监听器
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean isManual) {
            }

            @Override
            public void onUpgradeFailed(boolean isManual) {
            }

            @Override
            public void onUpgrading(boolean isManual) {
            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
            }
        };

        // Adds MainNavigationActivity to the activities on which Bugly may show upgrade UI.
        Beta.canShowUpgradeActs.add(MainNavigationActivity.class);
        // 1000*60 gives 60000 for the check period.
        Beta.upgradeCheckPeriod = 1000*60;
        Beta.autoCheckUpgrade = true;
        Beta.autoInit = true;
        // Bugly.init comes last so every Beta field and listener set above is already in place
        // when it starts.
        Bugly.init(context, id, isDebug);
    }
}
