/*
 * Shows the member's saved addresses in one vlayout column, one row per Address, with the name, a
 * masked phone, a default badge and the full address text. The edit icon opens
 * EditAddressActivity, and a tap hands the address to AddressActivity's static callback and closes
 * that screen. A long press asks for confirmation before deleting through the shared
 * deleteAddressPost. A successful delete is announced by posting an AddressResult on the EventBus,
 * and the list here is left unchanged.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.activity.address.EditAddressActivity;
import com.lc.ff51book.conn.DeleteAddressPost;
import com.lc.ff51book.dialog.AffirmLeftConfirmDialog;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.AddressResult;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.PhoneUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收货地址的适配器
 **/
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so both share one list and the
     * caller's changes appear after a notify.
     */
    public List<Address> list = new ArrayList<>();
    private LayoutHelper layoutHelper;
    /**
     * Passed on to EditAddressActivity as the fromOrder extra.
     */
    public boolean fromOrder = false;//是否从确认订单进入的

    /**
     * One request object serves every delete. Its callback toasts the server message and, only on
     * code 0, posts AddressResult(0, new Address()).
     */
    private DeleteAddressPost deleteAddressPost=new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code==0){
                EventBus.getDefault().post(new AddressResult(0,new Address()));
            }
        }
    });

    public AddressAdapter(Context context, List<Address> list, boolean fromOrder) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.fromOrder=fromOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(AddressAdapter.ViewHolder holder, final int position) {
        final Address address = list.get(position);
        holder.mAddressItemName.setText(address.name);
        // Shows the phone as PhoneUtils.getAsteriskPhone formats it, not as the raw number.
        holder.mAddressItemPhone.setText(PhoneUtils.getAsteriskPhone(address.phone));
        // The default badge shows only when is_default is exactly "1". Any other value hides it,
        // which also resets the badge on recycled rows.
        holder.mAddressItemMoren.setVisibility(address.is_default.equals("1") ? View.VISIBLE : View.GONE);
        ChangeUtils.setViewColor(holder.mAddressItemMoren);
        // Each part is joined with two spaces, so province P, city C, area A, street S and detail
        // D read "P  C  A  S  D".
        holder.mAddressItemAddress.setText(address.province+"  "+address.city+"  "+address.area+"  "+address.street+"  "+address.address);

        holder.mAddressItemChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, EditAddressActivity.class)
                        .putExtra("address", address).
                                putExtra("fromOrder", fromOrder));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A tap does something only while AddressActivity.AddressCallBack is set. The
                // address is then delivered first, and AddressActivity is finished after.
                if (AddressActivity.AddressCallBack != null) {
                    AddressActivity.AddressCallBack.onAddress(address);
                    ActivityStack.finishActivity(AddressActivity.class);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                //弹出删除窗口
                showDeleteDialog(position);
                // Returning true consumes the long press, so the row's tap listener does not also
                // fire.
                return true;
            }

        });
    }

    /**
     * :显示删除dialog
     */
    private void showDeleteDialog(final int position) {
        AffirmLeftConfirmDialog dialog = new AffirmLeftConfirmDialog(context, context.getString(R.string.ts),context.getString(R.string.delete_address_tip),context.getString(R.string.sure) ) {
            @Override
            public void onAffirm() {
                // The id is read from list when the user confirms, using the position captured at
                // bind time. It is written into the shared request just before that request
                // executes.
                deleteAddressPost.member_address_id=list.get(position).member_address_id;
                deleteAddressPost.execute(context,true);
            }
        };
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_item_name)
        TextView mAddressItemName;
        @BindView(R.id.address_item_phone)
        TextView mAddressItemPhone;
        @BindView(R.id.address_item_moren)
        TextView mAddressItemMoren;
        @BindView(R.id.address_item_address)
        TextView mAddressItemAddress;
        /**
         * Inside this holder, itemView names this LinearLayout and hides the inherited itemView,
         * so the tap and long-press listeners attach to this layout.
         */
        @BindView(R.id.address_item_itemview)
        LinearLayout itemView;
        @BindView(R.id.address_item_change)
        ImageView mAddressItemChange;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through AddressAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
