/*
 * Lists payment methods with single-choice selection kept in each item's isChoose flag. The icon
 * comes from a local drawable id when resouce_id is non-zero, and otherwise from picurl. Tapping a
 * row clears every flag and marks that row. It then redraws the list and reports the chosen item
 * through OnType, if a callback has been set.
 */
package com.lc.ff51book.adapter.basequick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.PayTypeItem;
import com.lc.ff51book.view.CheckView;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeItem, BaseViewHolder> {
    
    public PayTypeAdapter(List<PayTypeItem> payTypeItem) {
        super(R.layout.n_recharge_type,payTypeItem);
    }

    
    @Override
    protected void convert(BaseViewHolder helper, final PayTypeItem item) {
        // A resouce_id of 0 means there is no local drawable, so the picture is loaded from picurl
        // instead.
        if(item.resouce_id != 0){
            GlideLoader.getInstance().loadImgId(mContext,item.resouce_id,
                    helper.<ImageView>getView(R.id.pay_type_img));
        }else{
            GlideLoader.getInstance().load(mContext, item.picurl,
                    helper.<ImageView>getView(R.id.pay_type_img));
        }
        helper.setText(R.id.pay_type_name,item.title);
        final LinearLayout layout = helper.getView(R.id.item_type_layout);
        final CheckView img = helper.getView(R.id.pay_type_choose);
        img.setCheck(item.isChoose);

        // A new listener is set on each bind and captures the item being bound, so a recycled row
        // reports its current item.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).isChoose = false;
                }
                item.isChoose = true;
                // The redraw comes before the callback, so the list already shows the new choice
                // when type runs.
                notifyDataSetChanged();

                if (onType != null) {
                    onType.type(item);
                }
            }
        });
    }
    public interface OnType{
        public void type(PayTypeItem item);
    }
    /**
     * May stay null, and the click handler checks for that before calling it.
     */
    public OnType onType;
    
    public void setOnType(OnType onType){
        this.onType = onType;
    }
}
