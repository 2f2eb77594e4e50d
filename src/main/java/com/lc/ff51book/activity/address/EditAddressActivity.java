/*
 * One form serves both adding and editing. With no "address" extra, a blank Address with no id is
 * used; otherwise the given address is shown at once and then replaced by the server's copy. On
 * submit the form is checked and copied into the Address, then sent through the add request when
 * the id is empty or the update request when it is not. A successful save posts AddressResult with
 * the address and closes the screen, and the location fields come only from Address events
 * received on EventBus.
 */
package com.lc.ff51book.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.AddAddressPost;
import com.lc.ff51book.conn.GetAddressPost;
import com.lc.ff51book.conn.UpdataAddressPost;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.AddressResult;
import com.lc.ff51book.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds an address, or edits the one in the "address" extra. The map picker fills the located
 * place and its coordinates.
 */
public class EditAddressActivity extends BaseActivity {

    private EditText name, phone, province, city, area, street, detail;
    private TextView location;
    private CheckBox isDefault;
    /**
     * The one Address this screen edits; show replaces it, and onEvent and onClick write into
     * whichever object it holds at that moment.
     */
    private Address address;

    private final AsyCallBack<Info> saved = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 posts the event and closes the screen; any other code just shows the
            // server's message and leaves the form open.
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(1, address));
                finish();
            }
        }
    };
    private AddAddressPost addAddressPost = new AddAddressPost(saved);
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(saved);
    private GetAddressPost getAddressPost = new GetAddressPost(new AsyCallBack<GetAddressPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetAddressPost.Info info) throws Exception {
            // The fetched copy is given the id of the address being edited, because show replaces
            // address and a later save needs that id to choose the update request.
            info.address.member_address_id = address.member_address_id;
            show(info.address);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        EventBus.getDefault().register(this);
        name = findViewById(R.id.edit_address_name);
        phone = findViewById(R.id.edit_address_phone);
        province = findViewById(R.id.edit_address_province);
        city = findViewById(R.id.edit_address_city);
        area = findViewById(R.id.edit_address_area);
        street = findViewById(R.id.edit_address_street);
        detail = findViewById(R.id.edit_address_detail);
        location = findViewById(R.id.edit_address_location);
        isDefault = findViewById(R.id.edit_address_default);
        address = (Address) getIntent().getSerializableExtra("address");
        if (address == null) {
            address = new Address();
            setTitleName(getString(R.string.add_address));
        } else {
            setTitleName(getString(R.string.edit_address));
            show(address);
            getAddressPost.member_address_id = address.member_address_id;
            // Fetched after the passed-in copy is shown, so the form has values at once and is
            // refreshed when the response arrives.
            getAddressPost.execute(false);
        }
    }

    private void show(Address a) {
        address = a;
        name.setText(a.name);
        phone.setText(a.phone);
        province.setText(a.province);
        city.setText(a.city);
        area.setText(a.area);
        street.setText(a.street);
        detail.setText(a.address);
        location.setText(a.location_address);
        isDefault.setChecked("1".equals(a.is_default));
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.edit_address_location) {
            startActivity(new Intent(context, SearchAddressActivity.class)
                    .putExtra("address", text(city) + text(area)).putExtra("details_address", text(detail)));
            return;
        }
        // Street and phone are not in this list: street may stay empty, and phone is checked below
        // by PhoneUtils.checkPhone instead.
        for (EditText editText : new EditText[]{name, province, city, area, detail}) {
            if (TextUtils.isEmpty(text(editText))) {
                ToastUtils.showShort(editText.getHint());
                return;
            }
        }
        if (!PhoneUtils.checkPhone(text(phone))) return;
        address.name = text(name);
        address.phone = text(phone);
        address.province = text(province);
        address.city = text(city);
        address.area = text(area);
        address.street = text(street);
        address.address = text(detail);
        address.is_default = isDefault.isChecked() ? "1" : "0";
        // Example: a new address has no id, so the add request is sent; an address opened for
        // editing carries member_address_id and goes to the update request.
        if (TextUtils.isEmpty(address.member_address_id)) {
            AddAddressPost p = addAddressPost;
            p.name = address.name; p.phone = address.phone; p.province = address.province; p.city = address.city;
            p.area = address.area; p.street = address.street; p.address = address.address; p.is_default = address.is_default;
            // The location fields come from the last map pick, or from the loaded address if no
            // pick was made.
            p.location_address = address.location_address; p.lat = address.lat + ""; p.lng = address.lng + "";
            p.execute(context, true);
        } else {
            UpdataAddressPost p = updataAddressPost;
            p.member_address_id = address.member_address_id;
            p.name = address.name; p.phone = address.phone; p.province = address.province; p.city = address.city;
            p.area = address.area; p.street = address.street; p.address = address.address; p.is_default = address.is_default;
            p.location_address = address.location_address; p.lat = address.lat + ""; p.lng = address.lng + "";
            p.execute(context, true);
        }
    }

    /** The place chosen on the map. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Address located) {
        // Only the location fields are taken from the event; the typed fields stay as the user
        // left them.
        address.location_address = located.location_address;
        address.lat = located.lat;
        address.lng = located.lng;
        location.setText(located.location_address);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
