/*
 * Renders a vlayout section in which each adapter row shows two products side by side. It takes
 * them from goodsItem.get(position).list at index 0 for the left card and index 1 for the right.
 * For each card, onBindViewHolder picks one layout from the product's flags: group buy, bargain,
 * limited sale or normal. It fills prices, tag chips built by setDate, a thumbnail, review stars
 * and a click-through to a detail screen. The normal layout's cart button either fills one of two
 * shared request objects, chosen by whether a login token exists, or opens an attribute dialog. A
 * successful response posts cart-refresh and animation events on EventBus.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.conn.AddCarNoLoginPost;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.conn.TagClickPost;
import com.lc.ff51book.dialog.GoodAttributeDialog;
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.TagEntity;
import com.lc.ff51book.eventbus.AddCarAnim;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.eventbus.ShopCarGood;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.utils.Utils;
import com.lc.ff51book.view.EvaluateStartView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 两列商品
 */

public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    /**
     * Context used for inflation, chip creation, image loading, dialogs and starting detail
     * screens.
     */
    private Activity activity;
    /**
     * One entry per adapter row. Each entry's list is expected to hold GoodItem objects, and only
     * the first two are shown.
     */
    public List<GoodsItem> goodsItem;
    /**
     * Created once in the constructor and returned on every request, so the section always uses a
     * single linear helper.
     */
    private LayoutHelper layoutHelper;
    /**
     * The most recently opened attribute dialogs for the left and right cards. Each click with
     * attributes replaces the reference with a new dialog.
     */
    public GoodAttributeDialog goodAttributeDialog;
    public GoodAttributeDialog goodAttributeDialog2;
    /**
     * Cart request used when a login token exists. It is shared by every row, so each click
     * overwrites its fields before calling execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override public void onSuccess(String toast, int type, Object imageView, Info info) throws Exception {
            // The server message is shown whether or not the add succeeded.
            ToastUtils.showShort(info.message);
            // The refresh and animation events are posted only when code is 0.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                //购物车数量刷新
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                // The object argument is cast to ImageView. The click handlers pass the card
                // thumbnail to execute, and it becomes the start view of the add-to-cart
                // animation.
                EventBus.getDefault().post(new AddCarAnim((ImageView) imageView, 0, null));
            }

        }
    });

    /**
     * Cart request used when no login token is stored. It gets the same fields as addCarPost
     * except discount and is_vip, and it posts the same three events on success.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override public void onSuccess(String toast, int type, Object imageView, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) imageView, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));

            }


        }
    });
    /**
     * The list is stored by reference, so later changes to it are seen by getItemCount and
     * onBindViewHolder.
     */
    public TwoListGoodsView(Activity activity, List<GoodsItem> goodsItem){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem=goodsItem;
    }


    /**
     * vlayout asks each sub-adapter for its layout helper; this section returns the single
     * LinearLayoutHelper.
     */
    @Override public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Inflates good_list2 without attaching it, runs it through the screen-scaling helper, and
     * wraps it. Every row uses this one layout, which holds both cards.
     */
    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, parent, false)));
        return viewHolder;
    }

    /**
     * Holds both cards' views; field names ending in 1 or with no suffix are the left card, and
     * most names ending in 2 are the right card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Six star and count pairs; odd-numbered ones are filled from the left product and
         * even-numbered ones from the right.
         */
        @BindView(R.id.good_star)
        EvaluateStartView good_star;
        @BindView(R.id.good_reply_num_tv)
        TextView good_reply_num_tv;
        @BindView(R.id.good_star2)
        EvaluateStartView good_star2;
        @BindView(R.id.good_reply_num_tv2)
        TextView good_reply_num_tv2;

        @BindView(R.id.good_star3)
        EvaluateStartView good_star3;
        @BindView(R.id.good_reply_num_tv3)
        TextView good_reply_num_tv3;
        @BindView(R.id.good_star4)
        EvaluateStartView good_star4;
        @BindView(R.id.good_reply_num_tv4)
        TextView good_reply_num_tv4;

        @BindView(R.id.good_star5)
        EvaluateStartView good_star5;
        @BindView(R.id.good_reply_num_tv5)
        TextView good_reply_num_tv5;
        @BindView(R.id.good_star6)
        EvaluateStartView good_star6;
        @BindView(R.id.good_reply_num_tv6)
        TextView good_reply_num_tv6;

        /**
         * Left card views.
         */
        @BindView(R.id.goodlist2_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist2_item_price)
        TextView price1;
        @BindView(R.id.goodlist2_item_sale)
        TextView sale1;
        @BindView(R.id.goodlist2_item_title)
        TextView title1;
        @BindView(R.id.goodlist2_item_dist)
        ImageView dist1;
        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.goodlist2_item_normal)
        LinearLayout normal1;
        @BindView(R.id.goodlist2_item_limit)
        LinearLayout limit1;
        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;
        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;
        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;


        /**
         * Limit layout for the right card, declared beside the left one.
         */
        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;


        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;
        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;
        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist2_item_bt)
        TextView bt;
        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;

        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;

        /**
         * Right card views.
         */
        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;

        @BindView(R.id.goodlist2_item_dist2)
        ImageView dist2;
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;

        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;
        @BindView(R.id.goodlist2_item_price2)
        TextView price2;
        @BindView(R.id.goodlist2_item_title2)
        TextView title2;
        @BindView(R.id.goodlist2_item_sale2)
        TextView sale2;
        @BindView(R.id.goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.goodlist2_item_normal2)
        LinearLayout normal2;
        @BindView(R.id.goodlist2_item_addcar2)
        RelativeLayout addCar2;
        @BindView(R.id.goodlist2_item_collage2)
        RelativeLayout collage2;
        @BindView(R.id.goodlist2_item_number2)
        TextView collageNumber2;
        @BindView(R.id.goodlist2_item_collagemoney2)
        TextView collageMoney2;
        @BindView(R.id.goodlist2_item_collagesinglemoney2)
        TextView collagesinglemoney2;
        @BindView(R.id.goodlist2_item_cut2)
        RelativeLayout cut2;
        @BindView(R.id.goodlist2_item_cutprice2)
        TextView cutprice2;
        @BindView(R.id.goodlist2_item_cutPldPrice2)
        TextView cutPldPrice2;
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;
        /**
         * Tag containers for the collage and cut layouts, one set per card.
         */
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;
        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the left and right cards in two independent try blocks. Any exception in one block,
     * such as a missing second product, hides only that card's background, and the other card
     * still binds.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {
            try {


                // Left card: the first element of this row's list. An empty list throws here and
                // falls to the catch, which hides bg1.
                GoodItem goodItem = (GoodItem) goodsItem.get(position).list.get(0);
                Log.e("load: ", "1"+goodItem.id);
                // Recycled holders may still show a layout from an earlier product. All
                // alternative layouts are hidden first, and then exactly one branch below shows
                // its own layout.
                holder.cut.setVisibility(View.GONE);
                holder.normal1.setVisibility(View.GONE);
                holder.limit1.setVisibility(View.GONE);

                holder.collage.setVisibility(View.GONE);
                // This is an instance equals call, so a null is_distribution throws, and the catch
                // hides the whole left card.
                if (goodItem.is_distribution.equals("1")){
                    holder.dist1.setVisibility(View.VISIBLE);
                    holder.dist1.setImageResource(R.mipmap.is_distribution);
                }else {
                    holder.dist1.setVisibility(View.GONE);
                }

                // The flags are checked in a fixed order: group, then bargain, then limit, then
                // normal. A product flagged both group and bargain shows only the group layout.
                if ("1".equals(goodItem.is_group)) {
                    holder.collage.setVisibility(View.VISIBLE);
                    holder.collageNumber.setText(goodItem.group_num + "人拼");
                    holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                    holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.collagesinglemoney);
                    ChangeUtils.setTextColor(holder.collageMoney);
                    ChangeUtils.setImageColor(holder.collageiv);
                    ChangeUtils.setImageColor(holder.collageNumberBg);
                    //标签
                    goodItem.impletionList.clear();
                    // impletionList is rebuilt on each bind. Each entry is a label string or an
                    // empty string, and setDate skips the empty ones. The first entry depends on
                    // shop ("0" or "2") and the second on freight_status ("2" or "3"); other
                    // values add nothing.
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    // The collage layout has its own chip container, separate from tabs1, so the
                    // chips are drawn into ll_collage_tab1.
                    setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab1);
                    holder.ll_collage_tab1.setVisibility(View.VISIBLE);


                } else if ("1".equals(goodItem.is_bargain)) {
                    //砍价标签
                    holder.cut.setVisibility(View.VISIBLE);
                    // The cut price goes through MoneyUtils.setMoney2 with the factor shown, and
                    // the original price is set as plain text with a strike-through line.
                    holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.70f));
                    holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
                    ChangeUtils.setTextColor(holder.bt);
                    ChangeUtils.setTextColor(holder.cutprice);
                    MoneyUtils.setLine(holder.cutPldPrice);
                    ChangeUtils.setImageColor(holder.cutiv);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab1);
                    holder.ll_cut_tab1.setVisibility(View.VISIBLE);


                } else if ("1".equals(goodItem.is_limit)) {

                    // The limit button reuses the cart button's structure; its first child must be
                    // an ImageView, or the cast throws and the card is hidden.
                    ChangeUtils.setImageColor((ImageView) holder.limitAddcar1.getChildAt(0));
                    ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                    // Shows limit_price as the current price and shop_price struck through as the
                    // original.
                    if (goodItem.is_limit.equals("1")) {
                        holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                        holder.tv_limit_original_1.setText("¥" + goodItem.shop_price);
                        MoneyUtils.setLine(holder.tv_limit_original_1);
                    }else if (goodItem.is_limit.equals("0")){
                        holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                        holder.tv_limit_original_1.setVisibility(View.GONE);
                    }
                    ChangeUtils.setTextColor(holder.limitprice1);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.limittab1);
                    // limit1 is made visible only after the price and chips are set.
                    holder.limit1.setVisibility(View.VISIBLE);

                } else {
                    //普通商品
                    holder.normal1.setVisibility(View.VISIBLE);
                    // Normal layout: shop_price with the same 0.75f size factor used by the limit
                    // layout, the shop and delivery chips in tabs1, and a cart button.
                    ChangeUtils.setImageColor((ImageView) holder.addCar.getChildAt(0));
                    ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
                    holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                    ChangeUtils.setTextColor(holder.price1);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    // Normal-layout chips go into tabs1; the other layouts have their own
                    // containers.
                    setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
                    //添加购物车
                    holder.addCar.setOnClickListener(new View.OnClickListener() {
                        // The listener captures this bind's goodItem, holder and position. A
                        // rebind replaces it, so a click always uses the product most recently
                        // bound to the holder.
                        @Override public void onClick(View view) {
                            // Utils.notFastClick gates the click, so a quick repeat tap does not
                            // fill and send the request again.
                            if (Utils.notFastClick()) {

                                // Chained assignments give both shared request objects identical
                                // product fields, so whichever one is executed next carries this
                                // product.
                                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                                addCarNoLoginPost.file=addCarPost.file=goodItem.cart_file;
                                // Products with no attributes are added directly with quantity "1"
                                // and empty product, attr and goods_attr values. Products with
                                // attributes go through a dialog instead.
                                if (goodItem.attrList.isEmpty()) {
                                    addCarNoLoginPost.number = addCarPost.number = "1";
                                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                    addCarNoLoginPost.attr=addCarPost.attr="";
                                    addCarNoLoginPost.goods_attr=addCarPost.goods_attr="";
                                    // discount and is_vip are set only on the logged-in request.
                                    addCarPost.discount=goodItem.discount+"";
                                    addCarPost.is_vip=goodItem.is_vip;
                                    // An empty or null token selects the no-login request. Either
                                    // request gets pic1 so its callback can animate from the
                                    // thumbnail.
                                    if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
                                        addCarNoLoginPost.execute(holder.pic1);
                                    }else {
                                        addCarPost.execute(holder.pic1);
                                    }
                                } else {
                                    // A new dialog is built on every click, and the field keeps
                                    // only the latest one.
                                    goodAttributeDialog = new GoodAttributeDialog(activity);
                                    goodAttributeDialog.addData(goodItem, goodItem.attrList,goodItem.cart_file);
                                    goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                        @Override public void onAdd() {
                                            // The dialog reports a successful add through onAdd,
                                            // which starts the cart animation from pic1 with this
                                            // row's position.
                                            EventBus.getDefault().post(new AddCarAnim(holder.pic1, position, null));
                                        }
                                    });
                                }

                            }

                        }
                    });
                }
                // The shared fields are set after the type-specific branch, so every left-card
                // layout gets the thumbnail, sales count, title and click-through.
                GlideLoader.getInstance().load(activity, goodItem.thumb_img, holder.pic1);
                holder.sale1.setText("销量" + goodItem.sales_volume);
                holder.title1.setText(goodItem.title);
                // Re-shown on each successful bind because an earlier failed bind of this holder
                // may have hidden it.
                holder.bg1.setVisibility(View.VISIBLE);
                holder.bg1.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // A null type is checked first so a missing type opens the general detail
                        // screen rather than throwing.
                        if (goodItem.type!=null&&goodItem.type.equals("2")) {
                            EBookEDetailActivity.startAct(activity, goodItem.id);
                        }else {
                            GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                        }

                    }
                });
                Log.i("i", "testgood_reply_num"+goodItem.good_reply_star);
                // The star index is one less than good_reply_star; for example, a value of 5
                // selects index 4. The same value goes to pairs 1, 3 and 5.
                holder.good_star.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv.setText(goodItem.good_reply_num + "条好评");
                holder.good_star3.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv3.setText(goodItem.good_reply_num + "条好评");
                holder.good_star5.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv5.setText(goodItem.good_reply_num + "条好评");

            } catch (Exception e) {
                // Any failure above, such as a missing product, a null flag or a bad cast, hides
                // the whole left card and leaves the rest of its views as they were.
                holder.bg1.setVisibility(View.GONE);
            }
            // Right card: the same flow as the left card, using the "2" views and the pic2
            // thumbnail.
            try {
                // A row whose list has a single product throws here. The catch hides bg2, so an
                // odd product count leaves an empty right slot.
                GoodItem goodItem = (GoodItem) goodsItem.get(position).list.get(1);
                Log.e("load: ", "2"+goodItem.id);
                // Hides the right card's alternative layouts before one is chosen; collage2 is
                // hidden a few lines later, after the distribution icon is set.
                holder.cut2.setVisibility(View.GONE);
                holder.normal2.setVisibility(View.GONE);
                holder.limit2.setVisibility(View.GONE);
                if (goodItem.is_distribution.equals("1")){
                    holder.dist2.setVisibility(View.VISIBLE);
                    holder.dist2.setImageResource(R.mipmap.is_distribution);
                }else {
                    holder.dist2.setVisibility(View.GONE);
                }
                holder.collage2.setVisibility(View.GONE);
                // The flags are checked in the same priority order as the left card.
                if ("1".equals(goodItem.is_group)) {
                    holder.collage2.setVisibility(View.VISIBLE);
                    holder.collageNumber2.setText(goodItem.group_num + "人拼");
                    holder.collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                    holder.collagesinglemoney2.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.collagesinglemoney2);
                    ChangeUtils.setTextColor(holder.collageMoney2);
                    ChangeUtils.setImageColor(holder.collageiv2);
                    ChangeUtils.setImageColor(holder.collageNumberBg2);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab2);
                    holder.ll_collage_tab2.setVisibility(View.VISIBLE);

                } else if ("1".equals(goodItem.is_bargain)) {
                    //砍价标签
                    holder.cut2.setVisibility(View.VISIBLE);
                    holder.cutprice2.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.70f));
                    holder.cutPldPrice2.setText("原价¥" + goodItem.shop_price);
                    ChangeUtils.setTextColor(holder.cutprice2);
                    ChangeUtils.setTextColor(holder.bt2);
                    MoneyUtils.setLine(holder.cutPldPrice2);
                    ChangeUtils.setImageColor(holder.cutiv2);

                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab2);
                    holder.ll_cut_tab2.setVisibility(View.VISIBLE);
                } else if ("1".equals(goodItem.is_limit)) {
                    // Right limit layout; the first child of limitAddcar2 must be an ImageView.
                    ChangeUtils.setImageColor((ImageView) holder.limitAddcar2.getChildAt(0));
                    ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                    if (goodItem.is_limit.equals("1")) {
                        holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                        holder.tv_limit_original_2.setText("¥" + goodItem.shop_price);
                        MoneyUtils.setLine(holder.tv_limit_original_2);
                    }else if (goodItem.is_limit.equals("0")){
                        holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                        holder.tv_limit_original_2.setVisibility(View.GONE);
                    }
                    ChangeUtils.setTextColor(holder.limitprice2);
                    MoneyUtils.setLine(holder.tv_limit_original_2);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.limittab2);
                    holder.limit2.setVisibility(View.VISIBLE);
                } else {
                    //普通商品
                    holder.normal2.setVisibility(View.VISIBLE);
                    ChangeUtils.setImageColor((ImageView) holder.addCar2.getChildAt(0));
                    // The right normal price uses the setMoneyAndSymbol overload without the 0.75f
                    // factor that the left card uses.
                    holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
                    ChangeUtils.setTextColor(holder.price2);
                    //标签
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                    setDate(goodItem.impletionList, goodItem.tagList, holder.tabs2);
                    //添加购物车
                    holder.addCar2.setOnClickListener(new View.OnClickListener() {
                        // Same add-to-cart flow as the left card, but it animates from pic2 and
                        // uses goodAttributeDialog2.
                        @Override public void onClick(View view) {
                            if (Utils.notFastClick()) {

                                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                                addCarNoLoginPost.file=addCarPost.file=goodItem.cart_file;
                                if (goodItem.attrList.isEmpty()) {
                                    addCarNoLoginPost.number = addCarPost.number = "1";
                                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                    addCarNoLoginPost.attr=addCarPost.attr="";
                                    addCarNoLoginPost.goods_attr=addCarPost.goods_attr="";
                                    addCarPost.discount=goodItem.discount+"";
                                    addCarPost.is_vip=goodItem.is_vip;
                                    // The token check is repeated at click time, so a login after
                                    // binding takes effect without a rebind.
                                    if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
                                        addCarNoLoginPost.execute(holder.pic2);
                                    }else {
                                        addCarPost.execute(holder.pic2);
                                    }
                                } else {
                                    // The right card keeps its own dialog reference, separate from
                                    // the left card's.
                                    goodAttributeDialog2 = new GoodAttributeDialog(activity);
                                    goodAttributeDialog2.addData(goodItem, goodItem.attrList,goodItem.cart_file);
                                    goodAttributeDialog2.show(new GoodAttributeDialog.OnAddCar() {
                                        @Override public void onAdd() {
                                            EventBus.getDefault().post(new AddCarAnim(holder.pic2, position, null));
                                        }
                                    });
                                }

                            }

                        }
                    });
                }
                GlideLoader.getInstance().load(activity, goodItem.thumb_img, holder.pic2);
                holder.sale2.setText("销量" + goodItem.sales_volume);
                holder.title2.setText(goodItem.title);
                holder.bg2.setVisibility(View.VISIBLE);
                holder.bg2.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        if (goodItem.type!=null&&goodItem.type.equals("2")) {
                            EBookEDetailActivity.startAct(activity, goodItem.id);
                        }else {
                            GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                        }
                    }
                });
                // The right product fills the even-numbered star pairs, using the same minus-one
                // index as the left card.
                holder.good_star2.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv2.setText(goodItem.good_reply_num + "条好评");
                holder.good_star4.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv4.setText(goodItem.good_reply_num + "条好评");
                holder.good_star6.setSelect(goodItem.good_reply_star - 1);
                holder.good_reply_num_tv6.setText(goodItem.good_reply_num + "条好评");
            } catch (Exception e) {
                // Hides only the right card; the left card's result is unaffected.
                holder.bg2.setVisibility(View.GONE);
            }
    }

    /**
     * Every row in this section reports the same view type.
     */
    @Override public int getItemViewType(int position) {
        return 5;
    }

    /**
     * One row per entry, and each row shows up to two products, so the row count is not the
     * product count.
     */
    @Override public int getItemCount() {
        return goodsItem.size();
    }

    /**
     * Rebuilds a chip row inside addView. First come the non-empty strings from details, all of
     * them added. Then come the tags from listTag, added until the running chip width passes the
     * scaled 300 limit. Each tag chip sends a click request for its tag binding.
     */
    public void setDate(List<String> details, List<TagEntity> listTag, LinearLayout addView) {
        // Clears the chips left from an earlier bind of this recycled holder.
        addView.removeAllViews();
        // The running total of measured chip widths covers both the detail chips and the tag
        // chips.
        int width = 0;
        // An UNSPECIFIED spec with size 0 lets each chip measure to its natural content width.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        addView.measure(w, h);
        for (int i = 0; i < details.size(); i++) {
            // Empty labels produced by the shop or freight rules are skipped, so they add neither
            // a chip nor width.
            if (!TextUtil.isNull(details.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(details.get(i));
                ChangeUtils.setTextColor((textView));
                // Text size, margins and padding are given in design units and converted by the
                // scaling helper, so chips match the scaled layout.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The 9-unit right margin spaces the chips but is not part of the measured width
                // added to the total.
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                // Measured before it is added so that its width can be counted.
                textView.measure(w, h);
                width += textView.getMeasuredWidth();
                addView.addView(textView);
            }

        }
        // Tag chips use the same styling as the detail chips, and each one is also clickable.
        if (listTag.size() > 0) {
            for (int i = 0; i < listTag.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(listTag.get(i).name);
                ChangeUtils.setTextColor((textView));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);

                textView.measure(w, h);
                final int finalI = i;
                // The lambda captures finalI, not the loop variable, so each chip reports its own
                // tag.
                textView.setOnClickListener(v -> {
                    // All chips share the single post object, so each click overwrites
                    // tag_bind_goods_id before executing.
                    post.tag_bind_goods_id = listTag.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                // The width is added before the check, so the chip that crosses the limit is
                // dropped. With detail chips of 60 and 80 and tags of 70 each at scale 1, the
                // totals are 210 and 280 for the first two tags. The third would make 350, which
                // is over 300, so it and every later tag are left out.
                width += textView.getMeasuredWidth();
                // Stops at the first tag that would overflow; later, shorter tags are not tried.
                if (width > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                }
                // Reached only when the running width is within the limit.
                addView.addView(textView);
            }
        }


        // Centers the chips vertically in the row container.
        addView.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Shared request sent when a tag chip is tapped; its success callback only calls the base
     * implementation.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseDataResult>() {
        @Override public void onSuccess(String toast, int type, BaseDataResult info) throws Exception {
            super.onSuccess(toast, type, info);

        }
    });
}
