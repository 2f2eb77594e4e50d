// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zcx.helper.util.UtilApp;

/** Asks for permissions on a screen of its own; the callback runs only when all are granted. */
public class PermissionsActivity extends Activity {

    private static PermissionsCallBack pending;

    public interface PermissionsCallBack {
        void onSuccess();
    }

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        if (granted(permissions)) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        UtilApp.app().startActivity(new Intent(UtilApp.app(), PermissionsActivity.class)
                .putExtra("permissions", permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (permissions == null || granted(permissions)) {
            done(permissions != null);
        } else {
            requestPermissions(permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        done(all);
    }

    private void done(boolean granted) {
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (granted && callBack != null) {
            callBack.onSuccess();
        }
    }

    private static boolean granted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(UtilApp.app(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
