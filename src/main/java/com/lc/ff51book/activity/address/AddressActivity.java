/*
 * Shows the address list in a RecyclerView laid out by vlayout. The list is fetched on create and
 * fetched again whenever an AddressResult event arrives on the main thread. The static
 * AddressCallBack decides the mode: when it is set, the adapter is built for picking, and the add
 * screen is told it was opened from an order. onDestroy unregisters from EventBus and clears the
 * callback, so a callback lasts for one visit.
 */
package com.lc.ff51book.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.AddressListPost;
import com.lc.ff51book.deleadapter.AddressAdapter;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.entity.AddressList;
import com.lc.ff51book.eventbus.AddressResult;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery addresses. A caller that sets AddressCallBack before opening this screen gets the
 * tapped address back (AddressAdapter closes the screen then).
 */
public class AddressActivity extends BaseActivity {

    public static abstract class AddressCallBack {
        public abstract void onAddress(Address address);
    }

    /**
     * Public and static so the caller can set it before starting the activity; the adapter's mode
     * is fixed in onCreate, so setting it later does not change how the list behaves.
     */
    public static AddressCallBack AddressCallBack;

    private final List<Address> list = new ArrayList<>();
    private AddressAdapter adapter;

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList addressList) throws Exception {
            // The list is replaced rather than added to, so fetching again after an edit leaves no
            // duplicates.
            list.clear();
            list.addAll(addressList.result.data);
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Registered before the first fetch, so an AddressResult posted from the edit screen is
        // received while this screen is open.
        EventBus.getDefault().register(this);
        setTitleName(getString(R.string.address));
        RecyclerView recyclerView = findViewById(R.id.address_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        adapter = new AddressAdapter(context, list, AddressCallBack != null);
        delegateAdapter.addAdapter(adapter);
        recyclerView.setAdapter(delegateAdapter);
        addressListPost.execute(context, true);
    }

    public void onClick(View view) {
        startActivity(new Intent(context, EditAddressActivity.class).putExtra("fromOrder", AddressCallBack != null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressResult result) {
        addressListPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        AddressCallBack = null;
        super.onDestroy();
    }
}
