/*
 * Shows the wallet's usable balance and links to the recharge, withdrawal and account-detail
 * screens. initView binds the views, registers this activity on EventBus and runs the wallet
 * request. The request's callback fills in the balance and a fixed explanation text. A UserInfo
 * event that arrives while RechargeActivity is on top of the stack reruns the same request, so the
 * balance is current after a recharge. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyMywalletAsyPost;
import com.lc.ff51book.entity.MyMywalletModle;
import com.lc.ff51book.eventbus.UserInfo;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletBalanceActivity extends BaseActivity {

    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.account_recharge)
    TextView mAccountRecharge;
    @BindView(R.id.title_right_name)
    TextView  right;

    @BindView(R.id.content_tv)
    TextView content_tv;
    /**
     * The callback writes into the bound TextViews, so the request may only run after
     * ButterKnife.bind in initView has filled them. usable_money is shown exactly as the server
     * sends it.
     */
    private  MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>(){
        @Override
        public void onSuccess(String toast, int code, MyMywalletModle info) throws Exception {
            WalletBalanceActivity.this.mAccountMoney.setText(info.data.usable_money);
            WalletBalanceActivity.this.content_tv.setText("余额说明:"+"余额来源于充值金额，商家申请退款的金额如有任何问题，请联系平台。");
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance);
        initView();
    }

    public void initView(){
        ButterKnife.bind(this);
         setTitleName(getResources().getString(R.string.qbye));
        setRightName(getResources().getString(R.string.mingx));
        // Registering here and unregistering in onDestroy keeps exactly one subscription for each
        // activity instance.
        EventBus.getDefault().register(this);
        right.setTextColor(getResources().getColor(R.color.blacke6));
        myPost.execute(false);
    }

    @Override
    public void onRightClick(View v) {
        startVerifyActivity(AccountDetailsActivity.class,new Intent().putExtra("type",0));
    }

    @OnClick({R.id.account_recharge, R.id.account_crash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_recharge:
                startVerifyActivity(RechargeActivity.class);
                break;
            case R.id.account_crash:
                startVerifyActivity(CashDrawalActivity.class);
                break;
        }
    }
    /**
     * POSTING delivers the event on the poster's own thread. The reload happens only when
     * RechargeActivity is the top activity, so UserInfo events posted from other screens do not
     * refetch the balance.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo){
        if(ActivityStack.getTopActivity().getClass().equals(RechargeActivity.class)){
            myPost.execute(false);
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any later event from reaching a destroyed
        // activity and its cleared views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
