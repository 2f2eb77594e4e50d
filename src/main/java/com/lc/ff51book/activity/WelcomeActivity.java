/*
 * Splash screen that gates startup on accepting the user agreement. On each resume, a user who has
 * not agreed yet sees the agreement dialog; cancelling it leads to a reminder dialog, and
 * cancelling that closes the app screen. Accepting records consent, reports privacy consent to the
 * map and Mob SDKs, and fetches the colour configuration. Success or failure of that request ends
 * in toApp, which initialises third-party libraries and, after 2 s, opens the main screen (passing
 * on the file and goods_name extras) or the guide, then finishes.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ColorMatchingGet;
import com.lc.ff51book.dialog.AgreementDialog;
import com.lc.ff51book.dialog.AgreementRemindDialog;
import com.mob.MobSDK;
import com.zcx.helper.http.AsyCallBack;

public class WelcomeActivity extends com.lc.ff51book.base.BaseActivity {
	/**
	 * -1 means no dialog shown, 0 the agreement dialog, 1 the reminder. star shows a dialog only
	 * while this is -1, so coming back from a linked agreement page does not stack a second
	 * dialog.
	 */
	private int type = -1;
	private String file="";
	private String goods_name="";
	private AgreementDialog agreementDialog;
	private AgreementRemindDialog remindDialog;

	//配色
	ColorMatchingGet mColorMatchingGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
		@Override
		public void onSuccess(String toast, int code, ColorMatchingGet.Info info) throws Exception {
			if(info.code == 0){
				MyApplication.swichInfo = info.show_switch;
				MyApplication.basePreferences.saveContact(info.app_info.contact);
				MyApplication.basePreferences.saveMainTextColor(info.primary_hex);
				MyApplication.basePreferences.saveImageColor(info.primary_hex);
				MyApplication.basePreferences.saveSecondColor(info.deputy_hex);
				// Inserts "CC" after the first character, so "#FF6600" becomes "#CCFF6600", an
				// #AARRGGBB colour with alpha 0xCC. This needs a non-empty primary_hex;
				// substring(0,1) throws on an empty string.
				MyApplication.basePreferences.saveJianbianColor(info.primary_hex.substring(0,1) +"CC"+ info.primary_hex.substring(1,info.primary_hex.length()));
			}else{
				// A non-zero code only blanks the three colours; swichInfo and the saved contact
				// keep their earlier values.
				MyApplication.basePreferences.saveMainTextColor("");
				MyApplication.basePreferences.saveImageColor("");
				MyApplication.basePreferences.saveSecondColor("");
			}
			toApp();
		}

		@Override
		public void onFail(String toast, int code) throws Exception {
			MyApplication.basePreferences.saveMainTextColor("");
			MyApplication.basePreferences.saveImageColor("");
			MyApplication.basePreferences.saveSecondColor("");
			toApp();
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 防止重复启动
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}

		setContentView(R.layout.activity_welcome);
		getWindow().setFlags(1024, 1024);
		this.file = getIntent().getStringExtra("file");
		this.goods_name = getIntent().getStringExtra("goods_name");

	}
	@Override
	protected void onResume() {
		super.onResume();
		// star runs on every resume. Once the user has agreed, each resume calls initData again;
		// toApp's removeMessages makes sure only one launch stays pending.
		star();
	}
	@Override
	protected void onDestroy() {
		// Dropping the pending message stops a destroyed splash from starting the next screen 2 s
		// later.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	private void initData() {
		// With no saved phone, the token is cleared as well, so no stale session carries over.
		if (TextUtils.isEmpty(MyApplication.basePreferences.getPhone())) {
			MyApplication.basePreferences.saveToken("");
		}
		mColorMatchingGet.execute(false);
	}

	public void star() {
		if (!MyApplication.basePreferences.readIsAgreement()) {
			if (type == -1) {

				// 高德地图隐私政策同意情况
				MapsInitializer.updatePrivacyShow(context,true,true);
				ServiceSettings.updatePrivacyShow(context, true, true);
				showAgreementDailog();
			}
		} else {
			initData();
		}
	}

	private void showAgreementDailog() {
		// type is set before the dialog opens, so a resume caused by a link from the dialog sees
		// it as already shown.
		type = 0;
		agreementDialog = new AgreementDialog(context) {
			@Override
			public void onAffirm() {
				onAffirmRemind();
				dismiss();
			}

			@Override
			public void onCancle() {
				dismiss();
				showRemindDailog();
			}

			@Override
			public void onUserAgreement() {
				WebActivity.startActivitys(WelcomeActivity.this.context,"用户协议", "https://app.example/v2.0/html/article_view?article_id=102");
			}

			@Override
			public void onPrivacy() {
				WebActivity.startActivitys(WelcomeActivity.this.context,"隐私协议","https://app.example/v2.0/html/article_view?article_id=103");
			}

		};
		// Not cancelable, so the dialog can only be left through its affirm or cancel buttons.
		agreementDialog.setCancelable(false);
		agreementDialog.show();
	}

	private void onAffirmRemind() {
		// Agreement is saved before anything else, so later launches go straight to initData.
		MyApplication.basePreferences.saveIsAgreement(true);
		//第三方库接口对接
		// true是初始化 ， false是不初始化
		MapsInitializer.updatePrivacyAgree(context, true);
		ServiceSettings.updatePrivacyAgree(context, true);
		//true是初始化 ， false是不初始化
		MobSDK.submitPolicyGrantResult(true, null);
		initData();
	}

	private void showRemindDailog() {
		type = 1;
		remindDialog = new AgreementRemindDialog(context) {
			@Override
			public void onAffirm() {
				onAffirmRemind();
				dismiss();
			}

			@Override
			public void onCancle() {
				dismiss();
				// Declining the reminder finishes the splash without ever scheduling the launch.
				finish();
			}

			@Override
			public void onUserAgreement() {
				WebActivity.startActivitys(WelcomeActivity.this.context,"用户协议", "https://app.example/v2.0/html/article_view?article_id=102");
			}

			@Override
			public void onPrivacy() {
				WebActivity.startActivitys(WelcomeActivity.this.context,"隐私协议","https://app.example/v2.0/html/article_view?article_id=103");
			}
		};
		remindDialog.setCancelable(false);
		remindDialog.show();
	}
	private void toApp(){
		MyApplication.getInstance().initThirds();
		if (handler != null) {
			handler.removeMessages(0);
			// Clearing message 0 before sending it again keeps a single launch pending, 2000 ms
			// after the latest call.
			handler.sendEmptyMessageDelayed(0, 2000);
		}
	}
	/**
	 * A Handler built without a Looper binds to the thread that creates it; this field is created
	 * with the activity on the main thread, so handleMessage runs there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (MyApplication.basePreferences.readIsGuide()) {
				// The stored file and goods_name values are passed on unchanged and may be null
				// when the splash was launched without them.
				startActivity(new Intent(WelcomeActivity.this, MainNavigationActivity.class).putExtra("file",WelcomeActivity.this.file).putExtra("goods_name",WelcomeActivity.this.goods_name));
			} else {
				startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
			}
			finish();
		}
	};
}
