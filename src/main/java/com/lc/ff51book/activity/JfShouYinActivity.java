/*
 * Shows the price extra. On a click it checks that the trimmed password has exactly six
 * characters, then sends it with the order number to the balance payment request. A success code
 * closes both this screen and the ExchangeActivity beneath it; a failure leaves both open after
 * the message.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.BalancePayIntGoodPost;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

/**
 * Pays the money part of a points exchange ("order_number", "price" extras) from the balance with
 * the payment password.
 */
public class JfShouYinActivity extends BaseActivity {

    private EditText password;

    private BalancePayIntGoodPost payPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // ExchangeActivity stays open when it starts this screen, so it is closed here to
                // return past the exchange.
                ActivityStack.finishActivity(ExchangeActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jf_shou_yin);
        setTitleName(getString(R.string.jf_shou_yin));
        password = findViewById(R.id.jf_shou_yin_password);
        ((TextView) findViewById(R.id.jf_shou_yin_price)).setText(getString(R.string.price, getIntent().getStringExtra("price")));
    }

    public void onClick(View view) {
        // Only the length is checked: "12345" or "1234567" shows the field's hint as the message
        // and sends nothing.
        if (password.getText().toString().trim().length() != 6) {
            ToastUtils.showShort(password.getHint());
            return;
        }
        payPost.order_number = getIntent().getStringExtra("order_number");
        payPost.pay_pass = password.getText().toString().trim();
        payPost.execute(context, true);
    }
}
