/*
 * Withdrawal screen. The usable money comes from NewProfitHomePost, and the bank cards come from
 * BankCardListPost and are shown in a RecyclerView through BandCardAdapter. Both requests start in
 * onCreate after the adapter is set. Each request fills only its own view, so they can finish in
 * either order.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.R;
import com.lc.ff51book.adapter.basequick.BandCardAdapter;
import com.lc.ff51book.conn.BankCardListPost;
import com.lc.ff51book.conn.NewProfitHomePost;
import com.lc.ff51book.entity.BankCardItem;
import com.lc.ff51book.entity.BankCardResult;
import com.lc.ff51book.httpresult.NewProfitHomeResult;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * Withdrawal: the money that can be withdrawn and the bank cards it can go to.
 */
public class CashDrawalActivity extends BaseActivity {

    private BandCardAdapter adapter;

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            // If the result or its data is null, the adapter keeps its current list, which is
            // empty on first load.
            if (result.result != null && result.result.data != null) adapter.setNewData(result.result.data);
        }
    });

    private NewProfitHomePost profitHomePost = new NewProfitHomePost(new AsyCallBack<NewProfitHomeResult>() {
        @Override
        public void onSuccess(String toast, int type, NewProfitHomeResult result) throws Exception {
            // A missing result leaves the money text as laid out; otherwise usable_money is
            // formatted into the usable_money string.
            if (result.result != null) {
                ((TextView) findViewById(R.id.cash_drawal_money)).setText(getString(R.string.usable_money, result.result.usable_money));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_drawal);
        setTitleName(getString(R.string.cash_drawal));
        RecyclerView recyclerView = findViewById(R.id.cash_drawal_cards);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list so the RecyclerView has an adapter before any
        // cards arrive.
        adapter = new BandCardAdapter(context, new ArrayList<BankCardItem>());
        recyclerView.setAdapter(adapter);
        // The money request shows no progress dialog; the card request shows one.
        profitHomePost.execute(false);
        bankCardListPost.execute(context, true);
    }
}
