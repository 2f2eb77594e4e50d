/*
 * Lists recommended goods in pairs: each element of mList is one row with two product cards,
 * filled from its longImageItems at index 0 and 1. Tapping either card, or its cart icon, opens
 * the goods detail screen for that product's goods_id. Three request objects are public fields: a
 * tag-click request fired by the chips addTag builds, and two add-to-cart requests. The
 * add-to-cart success callbacks post cart refresh and animation events on the default EventBus.
 * addTag fills a container with tag chips and stops once the row would pass 140dp.
 */
package com.lc.ff51book.deleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.conn.AddCarNoLoginPost;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.conn.TagClickPost;
import com.lc.ff51book.dialog.GoodAttributeDialog;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.DoubleNewShopGoodItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.NewShopHomeRecommendListBean;
import com.lc.ff51book.eventbus.AddCarAnim;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.eventbus.ShopCarGood;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewShopHomeRecommendAdapter extends DelegateAdapter.Adapter<NewShopHomeRecommendAdapter.ViewHolder> {
    private LayoutHelper gridLayoutHelper;
    private Context mContext;
    /**
     * Each element is one row holding up to two products; setData can replace it from outside.
     */
    public List<DoubleNewShopGoodItem> mList;
    public GoodAttributeDialog goodAttributeDialog;

    public NewShopHomeRecommendAdapter(Context mContext, List<DoubleNewShopGoodItem> mList) {
        this.mContext = mContext;
        gridLayoutHelper = new LinearLayoutHelper();
        this.mList = mList;
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must refresh the list for
     * the new items to show.
     */
    public void setData(List<DoubleNewShopGoodItem> data) {
        this.mList = data;
    }

    /**
     * One instance is shared by every chip built in addTag; its success callback only defers to
     * AsyCallBack's own onSuccess.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String t, int totalPage, BaseDataResult baseDataResult) throws Exception {
            super.onSuccess(t, totalPage, baseDataResult);
        }
    });


    /**
     * The callback casts object to ImageView for the add-to-cart animation event, so whoever runs
     * this request must pass that ImageView as the object. Only code 0 counts as success; any
     * other code shows no toast and posts nothing.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String t, int totalPage, Object object, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) object, 0, null));
            }
        }
    });


    /**
     * Posts the same three events as addCarPost, but here the animation event goes first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String t, int totalPage, Object object, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new AddCarAnim((ImageView) object, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the two-card row; no scale helper is applied to this layout.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_shop_home_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception in this block hides the first card, for example IndexOutOfBoundsException
        // when the row has no item 0, or a null longImageItems. INVISIBLE keeps the card's space,
        // so the second card stays in its column.
        try {
            NewShopHomeRecommendListBean shopLongImageItem = mList.get(position).longImageItems.get(0);
            GlideLoader.getInstance().load(mContext, shopLongImageItem.file, holder.iv);
            // Set on every bind because a recycled holder may still carry INVISIBLE from an
            // earlier row.
            holder.parent.setVisibility(View.VISIBLE);
            holder.tvName.setText(shopLongImageItem.goods_name);
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goods_id + "" turns the id into the string the detail screen takes.
                    GoodDeatilsActivity.StartActivity(mContext, shopLongImageItem.goods_id + "");
                }
            });
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + shopLongImageItem.shop_price, 0.8f));
            holder.ivAction.setImageResource(R.mipmap.gouwuche);
            holder.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, shopLongImageItem.goods_id + "");
                }
            });
        } catch (Exception exception) {
            holder.parent.setVisibility(View.INVISIBLE);
        }

        try {
            // A row built from a single product throws on get(1), so the catch below hides only
            // the second card.
            NewShopHomeRecommendListBean shopLongImageItem = mList.get(position).longImageItems.get(1);
            GlideLoader.getInstance().load(mContext, shopLongImageItem.file, holder.iv2);
            // Restores visibility that a recycled holder may have lost on a one-product row.
            holder.parent2.setVisibility(View.VISIBLE);
            holder.tvName2.setText(shopLongImageItem.goods_name);
            holder.parent2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, shopLongImageItem.goods_id + "");
                }
            });
            holder.tvPrice2.setText(MoneyUtils.setSalemoney("¥" + shopLongImageItem.shop_price, 0.8f));
            holder.ivAction2.setImageResource(R.mipmap.gouwuche);
            holder.ivAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, shopLongImageItem.goods_id + "");
                }
            });
        } catch (Exception exception) {
            holder.parent2.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Fills llTagContainer with one chip per tag, in list order, until the running width passes
     * 140dp. position only picks which card's labels are measured: 0 uses the first card's, any
     * other value the second card's.
     */
    public void addTag(List<NewShopHomeRecommendListBean.TagEntity> tagEntityList, LinearLayout llTagContainer, ViewHolder holder, int position) {
        // Clearing first keeps chips from an earlier bind from piling up in a recycled container.
        llTagContainer.removeAllViews();
        // A size-0 UNSPECIFIED spec lets each measure call report the view's natural width, with
        // no parent limit.
        int widthTag = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightTag = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthTotal = 0;
        if (position == 0) {
            holder.tvLabelOne.measure(widthTag, heightTag);
            holder.tvLabelTwo.measure(widthTag, heightTag);
            // The start width is both labels plus 25dp. Example in dp: labels of 40 and 30 give
            // 95. A 30dp chip adds 35 for 130, which is kept. A second adds 35 for 165, which is
            // over 140, so it and every later tag are dropped.
            widthTotal = holder.tvLabelOne.getMeasuredWidth() + holder.tvLabelTwo.getMeasuredWidth() + ConvertUtils.dp2px(25);
        } else {
            holder.tvLabelOne2.measure(widthTag, heightTag);
            holder.tvLabelTwo2.measure(widthTag, heightTag);
            widthTotal = holder.tvLabelOne2.getMeasuredWidth() + holder.tvLabelTwo2.getMeasuredWidth() + ConvertUtils.dp2px(25);
        }
        for (int i = 0; i < tagEntityList.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setText(tagEntityList.get(i).name);
            textView.setTextSize(11);
            textView.setSingleLine(true);
            ChangeUtils.setTextColor(textView);
            //设置边框圆角背景
            textView.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ChangeUtils.setstroke(textView, 1);
            //相关LayoutParams
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            textView.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            textView.measure(widthTag, heightTag);

            // Copies i into a local that the lambda can capture, since the loop variable keeps
            // changing.
            int index = i;
            textView.setOnClickListener(view -> {
                // The shared post holds one id at a time; each click overwrites it with this
                // chip's id just before sending.
                post.tag_bind_goods_id = tagEntityList.get(index).tag_bind_goods_id;
                post.execute(false);
            });
            // Counts the chip plus its 5dp right margin. The limit is checked before addView, so
            // the chip that crosses it is never added.
            widthTotal += textView.getMeasuredWidth() + ConvertUtils.dp2px(5);
            if (widthTotal > ConvertUtils.dp2px(140)) {
                break;
            }
            llTagContainer.addView(textView);
            llTagContainer.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row; onCreateViewHolder ignores viewType.
        return 141;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.iv2)
        RoundedImageView iv2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_label_one2)
        TextView tvLabelOne2;
        @BindView(R.id.tv_label_two2)
        TextView tvLabelTwo2;
        @BindView(R.id.tv_price2)
        TextView tvPrice2;
        @BindView(R.id.tv_price_shop2)
        TextView tvPriceShop2;
        @BindView(R.id.iv_action2)
        ImageView ivAction2;
        @BindView(R.id.ll_tag_container2)
        LinearLayout llTagContainer2;
        @BindView(R.id.parent2)
        RelativeLayout parent2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all eighteen @BindView fields through
            // NewShopHomeRecommendAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
