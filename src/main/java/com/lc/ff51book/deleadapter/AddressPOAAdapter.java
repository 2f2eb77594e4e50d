/*
 * Lists point-of-interest search results in one vlayout column and highlights the first result. A
 * tap copies the chosen point's title, longitude and latitude into the adapter's single Address,
 * posts that object on the EventBus and finishes the hosting SearchAddressActivity. The choice
 * reaches subscribers through the event, not through a return value.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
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
import com.amap.api.services.core.PoiItem;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.address.SearchAddressActivity;
import com.lc.ff51book.conn.GetAddressPost;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressPOAAdapter extends DelegateAdapter.Adapter<AddressPOAAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor and read directly by getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    public ArrayList<PoiItem> items;

    public Context context;


    private LinearLayoutHelper layoutHelper;


    /**
     * 接口回调
     */
    public POAItemClick feedbackListItemClick;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public AddressPOAAdapter(Context context, ArrayList<PoiItem> items, POAItemClick feedbackListItemClick) {
        this.context = context;
        this.items = items;
        this.layoutHelper = new LinearLayoutHelper();
        this.feedbackListItemClick = feedbackListItemClick;
        info = new Address();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(
                        R.layout.item_poa_address_list, parent,
                        false)));
    }

    /**
     * Created once in the constructor and reused for every tap, so each post carries the same
     * Address object with its fields overwritten.
     */
    public Address info;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiItem item = items.get(position);
        holder.mPoaTitle.setText(item.getTitle());
        // Province, city, district and snippet are joined with no separator.
        holder.mPoaAddress.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        // The first result gets the red icon, the main colour and ChangeUtils tinting, while every
        // other row gets the black icon and the s20 colour. Both branches set the icon and both
        // text colours, so a recycled row does not keep the styling of its earlier position.
        if (position == 0) {
            holder.mPoaIv.setImageResource(R.mipmap.red_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.main_color));
            ChangeUtils.setTextColor(holder.mPoaTitle);
            ChangeUtils.setTextColor(holder.mPoaAddress);
            ChangeUtils.setImageColor(holder.mPoaIv);
        } else {
            holder.mPoaIv.setImageResource(R.mipmap.black_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.s20));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.s20));
        }

        holder.mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.location_address = item.getTitle();
                info.lng = item.getLatLonPoint().getLongitude();
                info.lat = item.getLatLonPoint().getLatitude();
                // The Address is posted first and the screen is finished after. The cast requires
                // context to be a SearchAddressActivity, otherwise it throws ClassCastException.
                EventBus.getDefault().post(info);
                ((SearchAddressActivity) context).finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poa_title)
        TextView mPoaTitle;
        @BindView(R.id.poa_address)
        TextView mPoaAddress;
        @BindView(R.id.poa_iv)
        ImageView mPoaIv;
        @BindView(R.id.poa_ll)
        LinearLayout mLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 接口回调
     */
    public interface POAItemClick {
        /**
         * The callback type held in feedbackListItemClick. Implementers receive a
         * GetAddressPost.Info.
         */
        void onItemClick(GetAddressPost.Info m);
    }

}
