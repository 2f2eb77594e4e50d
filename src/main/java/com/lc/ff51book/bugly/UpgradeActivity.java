/*
 * Shows the upgrade dialog for the version Bugly reports and drives its download. The action
 * button starts the download, and its label follows each DownloadTask status through updateBtn,
 * whether the change comes from a click or from the registered listener. The listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.lc.ff51book.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {

    private TextView tvInfo,tvMsg,tvUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        ImageView imageView = (ImageView) findViewById(R.id.new_version_delete);
        tvInfo = (TextView) findViewById(R.id.new_version_ver1);
        tvMsg = (TextView) findViewById(R.id.new_version_ver2);

        tvUpdata = (TextView) findViewById(R.id.new_version_updata);
        // getUpgradeInfo is read without a null check; BuglyManager opens this screen only when an
        // upgrade strategy was received.
        tvInfo.setText("V "+Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);

        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                // After starting, a task already in status 2 closes the dialog.
                if (task.getStatus() == 2) {
                    finish();
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(Beta.getUpgradeInfo().upgradeType==2)
                {
                    // 当强制更新时，点击取消关闭对话框同时关闭程序
                    finish();
                    System.exit(0);
                }else {
                    // In the non-forced case the download is cancelled before the dialog closes.
                    Beta.cancelDownload();
                    finish();
                }

            }
        });

        // 注册下载监听器
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });

    }


    private void updateBtn(DownloadTask task) {
        // A click or the listener may hand over a null task; that is ignored.
        if (task == null) {
            return;
        }

        // Status maps to a button label; a status outside 0 to 5 keeps the current text.
        switch (task.getStatus()) {
            case 1:
                tvUpdata.setText("安装");
                break;
            case 2:
                tvUpdata.setText("暂停");
                break;
            case 3:
                tvUpdata.setText("继续下载");
                break;
            case 0:
            case 4:
            case 5:
                tvUpdata.setText("开始下载");
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so callbacks stop reaching a
        // destroyed screen's views.
        Beta.unregisterDownloadListener();
    }
}
