package com.lc.ff51book.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.R;
import com.lc.ff51book.adapter.basequick.BandCardAdapter;
import com.lc.ff51book.conn.BankCardListPost;
import com.lc.ff51book.entity.BankCardItem;
import com.lc.ff51book.entity.BankCardResult;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * Withdrawal: lists the bank cards the balance can be withdrawn to.
 */
public class CashDrawalActivity extends BaseActivity {

    private BandCardAdapter adapter;

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            if (result.result != null && result.result.data != null) adapter.setNewData(result.result.data);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_drawal);
        setTitleName(getString(R.string.s9_cash_drawal));
        RecyclerView recyclerView = findViewById(R.id.cash_drawal_cards);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BandCardAdapter(context, new ArrayList<BankCardItem>());
        recyclerView.setAdapter(adapter);
        bankCardListPost.execute(context, true);
    }
}
