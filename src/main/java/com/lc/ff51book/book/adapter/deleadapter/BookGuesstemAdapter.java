/*
 * Shows a vertical list of book rows as one section of a vlayout DelegateAdapter. Each row has a
 * cover, name, price, content text and an add-to-cart icon. Tapping a row opens
 * GoodDeatilsActivity for the book id. Tapping the icon takes one of two paths. When the book has
 * no attributes, it fills and executes the single shared addCarPost, whose callback shows the
 * server message and, on code 0, posts CarRefresh and AddCarAnim on the default EventBus.
 * Otherwise it opens a GoodAttributeDialog, whose add callback posts only AddCarAnim.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.dialog.GoodAttributeDialog;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.AddCarAnim;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookGuesstemAdapter extends DelegateAdapter.Adapter<BookGuesstemAdapter.ViewHolder> {
    /**
     * Holds the dialog from the most recent attribute click, replaced on each such click.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Kept by reference, so changes the caller makes to this list show up on the next bind or
     * notify.
     */
    private List<BookBean> list;
    private final Context mContext;
    /**
     * Linear helper returned to vlayout, so rows stack in one column.
     */
    private final LinearLayoutHelper helper;


    public BookGuesstemAdapter(Context context, List<BookBean> list1) {

        mContext = context;
        helper = new LinearLayoutHelper();
        list = list1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public BookGuesstemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, then passed through the scale helper, which works on a
        // ViewGroup, so the layout root must be one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_guess_item, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new BookGuesstemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The captured bookBean is the one the click handlers below use, and each rebind replaces
        // both listeners.
        BookBean bookBean=list.get(position);
        GlideLoader.getInstance().load(mContext,bookBean.pic_url,holder.item_real_book_iv);
        holder.item_real_book_tv_name.setText(bookBean.name);
        // The yuan sign is prepended to the raw price string (price "12.5" gives "¥12.5") before
        // MoneyUtils formats it with factor 1f. BookItemAdapter uses 0.75f.
        holder.item_real_book_tv_money.setText(MoneyUtils.setMoneyAndSymbol2("¥"+bookBean.price,1f));
        holder.item_real_book_tv_content.setText(bookBean.content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, bookBean.id);
            }
        });
        holder.item_real_book_guess_iv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String store_id=bookBean.store_id;
                String name=bookBean.name;
                String imgUrl=bookBean.pic_url;
                // Removes a fixed host prefix, so a URL on that host becomes its relative path and
                // any other URL passes through unchanged. pic_url must be non-null or this throws.
                String imgName=imgUrl.replace("https://oss.example/","");
                String goodsId=bookBean.id;
                String is_vip=bookBean.is_vip;

                // Every row writes into the same addCarPost instance, so these fields are
                // overwritten on each click before execute is called.
                addCarPost.store_id=store_id;
                addCarPost.goods_id=goodsId;
                addCarPost.goods_name=name;
                addCarPost.file=imgName;

                // attrList must be non-null. An empty list means no attribute choice is needed, so
                // the request goes out directly with quantity "1", blank product and attribute
                // fields, and discount "0".
                if (bookBean.attrList.isEmpty()){
                    addCarPost.number="1";
                    addCarPost.products_id="";
                    addCarPost.attr="";
                    addCarPost.goods_attr="";
                    addCarPost.discount=""+0;
                    addCarPost.is_vip=is_vip;
                    // The clicked icon is passed to execute, and onSuccess casts its o argument to
                    // ImageView for the animation event.
                    addCarPost.execute(holder.item_real_book_guess_iv_add_cart);
                }else {
                    // Copies store, id, title, image names, price and stock into a GoodItem so the
                    // dialog can build its own add-to-cart request from the chosen attributes.
                    GoodItem goodItem=new GoodItem();
                    goodItem.store_id=store_id;
                    goodItem.id=goodsId;
                    goodItem.title=name;
                    goodItem.cart_file=imgName;
                    goodItem.thumb_img=imgUrl;
                    goodItem.shop_price=bookBean.price;
                    goodItem.goods_number=bookBean.goods_number;
                    Log.e("addData: ","goodItem.attr"+goodItem.attr);
                    // A new dialog is built on each click and kept in the public field.
                    goodAttributeDialog = new GoodAttributeDialog(mContext);
                    goodAttributeDialog.addData(goodItem,bookBean.attrList,imgName);
                    goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                        @Override
                        public void onAdd() {
                            // This path posts only the animation event, with this row's icon and
                            // position, and posts no CarRefresh here.
                            EventBus.getDefault().post(new AddCarAnim(holder.item_real_book_guess_iv_add_cart, position, null));
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the section shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type 12 because all rows use one layout. The other two
        // section adapters here use 9 and 1.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_real_book_iv)
        ImageView item_real_book_iv;
        @BindView(R.id.item_real_book_tv_name)
        TextView item_real_book_tv_name;
        @BindView(R.id.item_real_book_tv_money)
        TextView item_real_book_tv_money;
        @BindView(R.id.item_real_book_tv_content)
        TextView item_real_book_tv_content;
        @BindView(R.id.item_real_book_guess_iv_add_cart)
        ImageView item_real_book_guess_iv_add_cart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once with the adapter, so every row shares this request object and its callback.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The toast is shown for any response, but the refresh and animation events are posted
            // only when code is 0.
            if (info.code==0){
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });
}
