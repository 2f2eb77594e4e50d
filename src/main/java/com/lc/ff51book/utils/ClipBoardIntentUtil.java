/*
 * Turns shared clipboard content into navigation. It reads the clipboard, and only when the text
 * carries the expected prefix does it strip the prefix, RSA-decrypt the rest and parse it as JSON
 * into a ScanQRCodeBean. The bean's type, scene and from fields pick which activity to open,
 * sometimes after a DistributionBindPost request and with a GoodDistributiorInfo event posted on
 * EventBus a second later. Text that fails to decrypt or parse is retried as a plain "goods_id:"
 * value. A prefixed clipboard is cleared afterwards, and the app's lifecycle callbacks are
 * unregistered on both branches.
 */
package com.lc.ff51book.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.InvokeDistributionActivity;
import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.DistributionBindPost;
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.entity.GoodDistributiorInfo;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.ScanQRCodeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.secret.SecretRSA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClipBoardIntentUtil {
    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper. Every activity is started with
     * FLAG_ACTIVITY_NEW_TASK, so context need not be an Activity.
     */
    public static void ClipBoardIntent(final Context context) {

        // paste returns "" rather than null when there is nothing to read, so the null check below
        // is only a second guard.
        String password = ClipBoardUtil.paste(context);
        Log.i("i", "ClipBoardIntent: " + password);
        if (password != null && password.contains("HaHuiWen:")) {
            String s = "";
            // Removes every occurrence of the prefix, leaving either the encrypted payload or the
            // plain fallback text.
            password = password.replace("HaHuiWen:", "");
            // Both key files are handed to the SecretRSA helper; only its decrypt method is used
            // here.
            SecretRSA mSecretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");

            try {
                Log.e("剪切板内容: ", mSecretRSA.decrypt(password));
                // Any decryption or JSON error, here or in the log line above, jumps to the plain
                // goods_id fallback in the catch block.
                JSONObject jsonObject = new JSONObject(mSecretRSA.decrypt(password));
                final ScanQRCodeBean mScanQRCodeBean = new ScanQRCodeBean();
                // optString yields "" for a missing key, so the equals checks below never see
                // null; for example, a payload without "type" matches no branch.
                mScanQRCodeBean.type = jsonObject.optString("type");
                mScanQRCodeBean.scene = jsonObject.optString("scene");
                mScanQRCodeBean.from = jsonObject.optString("from");
                mScanQRCodeBean.goods_id = jsonObject.optString("goods_id");
                mScanQRCodeBean.memberID = jsonObject.optString("memberID");
                final String superiorId = jsonObject.optString("distribution_id");
                final String avatar = jsonObject.optString("avatar");
                final String nickname = jsonObject.optString("nickname");
                // A "dist" share is handled only for scene "1"; any other scene opens nothing.
                if (mScanQRCodeBean.type.equals("dist")) {
                    if (mScanQRCodeBean.scene.equals("1")) {
                        // The sharer's distribution id is saved before any branch below runs.
                        MyApplication.basePreferences.saveSuperiorId(superiorId);
                        if ("goods".equals(mScanQRCodeBean.from)) {
                            // With no saved token, the bind flag is set to false and the goods
                            // page opens with receive_noLogin set, without a bind request.
                            if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
                                MyApplication.basePreferences.saveIsBindDistribution(false);
                                // On every path here, the goods id travels under the
                                // integral_order_id extra.
                                Intent mIntent1 = new Intent(context, GoodDeatilsActivity.class);
                                mIntent1.putExtra("integral_order_id", mScanQRCodeBean.goods_id);
                                mIntent1.putExtra("receive_noLogin", true);
                                mIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(mIntent1);
                                // The sharer's avatar, nickname and id are posted one second after
                                // the start request. A plain EventBus post reaches only
                                // subscribers registered at that moment, so the opened page
                                // receives it only if it has registered by then.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        GoodDistributiorInfo mGoodDistributiorInfo = new GoodDistributiorInfo();
                                        mGoodDistributiorInfo.avatar = avatar;
                                        mGoodDistributiorInfo.nickname = nickname;
                                        mGoodDistributiorInfo.superiorId = superiorId;
                                        EventBus.getDefault().post(mGoodDistributiorInfo);
                                    }
                                }, 1000);
                            } else {
                                // A logged-in user whose stored distribution id is not "0" goes
                                // straight to the goods page with no bind request.
                                if (!MyApplication.basePreferences.getDistributionId().equals("0")) {
                                    Intent mIntent1 = new Intent(context, GoodDeatilsActivity.class);
                                    mIntent1.putExtra("integral_order_id", mScanQRCodeBean.goods_id);
                                    mIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(mIntent1);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo mGoodDistributiorInfo = new GoodDistributiorInfo();
                                            mGoodDistributiorInfo.avatar = avatar;
                                            mGoodDistributiorInfo.nickname = nickname;
                                            mGoodDistributiorInfo.superiorId = superiorId;
                                            EventBus.getDefault().post(mGoodDistributiorInfo);
                                        }
                                    }, 1000);
                                } else {
                                    // When the distribution id is "0", the bind request goes out
                                    // first and the page opens in onEnd, so the page opens whether
                                    // or not the bind succeeds.
                                    DistributionBindPost mDistributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onEnd(String result, int code) throws Exception {

                                            Intent mIntent1 = new Intent(context, GoodDeatilsActivity.class);
                                            mIntent1.putExtra("integral_order_id", mScanQRCodeBean.goods_id);
                                            mIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ActivityUtils.startActivity(mIntent1);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo mGoodDistributiorInfo = new GoodDistributiorInfo();
                                                    mGoodDistributiorInfo.avatar = avatar;
                                                    mGoodDistributiorInfo.nickname = nickname;
                                                    mGoodDistributiorInfo.superiorId = superiorId;
                                                    EventBus.getDefault().post(mGoodDistributiorInfo);
                                                }
                                            }, 1000);


                                        }
                                    });
                                    mDistributionBindPost.superior = superiorId;
                                    mDistributionBindPost.execute(false);
                                }
                            }
                        } else {
                            // Shares that do not come from a goods page open
                            // InvokeDistributionActivity with the sharer's details as extras. A
                            // user with no token gets the page directly, with the bind flag reset
                            // to false.
                            if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
                                MyApplication.basePreferences.saveIsBindDistribution(false);
                                Intent mIntent = new Intent(context, InvokeDistributionActivity.class);
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mIntent.putExtra("receive", true);
                                mIntent.putExtra("avatar", avatar);
                                mIntent.putExtra("nickname", nickname);
                                mIntent.putExtra("superiorId", superiorId);
                                ActivityUtils.startActivity(mIntent);
                            } else {
                                // For a logged-in user with distribution id "0", the page waits
                                // for the bind request. The bind flag is set to true only in
                                // onSuccess, and only when the reply code equals
                                // HttpCodes.SUCCESS.
                                if (MyApplication.basePreferences.getDistributionId().equals("0")) {
                                    DistributionBindPost mDistributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Info info) throws Exception {
                                            // The user is marked as bound only when the bind
                                            // request succeeds.
                                            if (info.code == HttpCodes.SUCCESS) {
                                                MyApplication.basePreferences.saveIsBindDistribution(true);
                                            }
                                        }

                                        @Override
                                        public void onEnd(String result, int code) throws Exception {
                                            // The page opens once the bind request ends.
                                            Intent mIntent = new Intent(context, InvokeDistributionActivity.class);
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mIntent.putExtra("receive", true);
                                            mIntent.putExtra("avatar", avatar);
                                            mIntent.putExtra("nickname", nickname);
                                            mIntent.putExtra("superiorId", superiorId);
                                            ActivityUtils.startActivity(mIntent);
                                        }
                                    });
                                    mDistributionBindPost.superior = superiorId;
                                    mDistributionBindPost.execute(false);
                                } else {
                                    // A logged-in user who already holds a distribution id gets
                                    // the page without any request.
                                    Intent mIntent = new Intent(context, InvokeDistributionActivity.class);
                                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mIntent.putExtra("receive", true);
                                    mIntent.putExtra("avatar", avatar);
                                    mIntent.putExtra("nickname", nickname);
                                    mIntent.putExtra("superiorId", superiorId);
                                    ActivityUtils.startActivity(mIntent);
                                }
                            }
                        }


                    }
                } else if (mScanQRCodeBean.type.equals("goods")) {
                    if ("goods".equals(mScanQRCodeBean.from)) {
                        GoodDeatilsActivity.StartActivity(context, mScanQRCodeBean.goods_id);
                    }

                }

                Log.e("剪切板内容: ", mScanQRCodeBean.type);
                // A second, independent check on type runs after the first. "1" opens the goods
                // page and "2" the collage page, both with the id under integral_order_id, and "5"
                // opens the e-book page with the id under book_id. These values differ from "dist"
                // and "goods", so at most one of the two chains acts on a payload.
                if (mScanQRCodeBean.type.equals("1")) {

                    Intent mIntent1 = new Intent(context, GoodDeatilsActivity.class);
                    mIntent1.putExtra("integral_order_id", mScanQRCodeBean.goods_id);
                    mIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(mIntent1);

                } else if (mScanQRCodeBean.type.equals("2")) {
                    Intent mIntent2 = new Intent(context, CollageDetailsActivity.class);
                    mIntent2.putExtra("integral_order_id", mScanQRCodeBean.goods_id);
                    mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(mIntent2);
                } else if (mScanQRCodeBean.type.equals("5")) { //分享e书
                    Intent intent = new Intent(context, EBookEDetailActivity.class);
                    intent.putExtra("book_id", mScanQRCodeBean.goods_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            } catch (Exception e) {
                // password has already lost its prefix here, so text such as "goods_id:123" yields
                // s = "123"; text without that marker leaves s empty and nothing opens.
                if (password.contains("goods_id:")) {
                    s = password.replace("goods_id:", "");
                }


                Log.i("i", "goods_id=" + s + "&&" + password);

                if (!TextUtils.isEmpty(s)) {

                    GoodDeatilsActivity.StartActivity(context, s);
                }
            }

            // Once the clipboard is cleared, a later call finds no prefix and does not route the
            // same share again.
            ClipBoardUtil.clear(context);
            //注销唤醒回调
            MyApplication.getInstance().unregisterActivityLifecycleCallbacks();
        } else {
            //注销唤醒回调
            MyApplication.getInstance().unregisterActivityLifecycleCallbacks();
        }


    }
}
