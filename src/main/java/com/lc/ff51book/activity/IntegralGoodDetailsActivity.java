/*
 * Requests one points item by the id in the "integral_order_id" extra. On success it loads the
 * item's image with Glide and fills in its name and its points-and-price line. A click hands the
 * same id to ExchangeActivity as "integral_id", and ExchangeActivity loads the item again for the
 * exchange itself.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.ExchangePost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * A points-mall item ("integral_order_id" extra holds its integral_id), with the way to exchange it.
 */
public class IntegralGoodDetailsActivity extends BaseActivity {

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            GlideLoader.getInstance().load(context, info.file, (ImageView) findViewById(R.id.integral_good_image));
            ((TextView) findViewById(R.id.integral_good_name)).setText(info.name);
            ((TextView) findViewById(R.id.integral_good_price)).setText(getString(R.string.points_price, info.integral, info.price));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_good_details);
        setTitleName(getString(R.string.integral_good_details));
        // Stored on the request so onClick can reuse it, whether or not the load has finished.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context, true);
    }

    /**
     * Any click opens the exchange, even before the details arrive, because only the id is needed.
     */
    public void onClick(View view) {
        startActivity(new Intent(context, ExchangeActivity.class).putExtra("integral_id", exchangePost.integral_id));
    }
}
