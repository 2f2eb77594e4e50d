/*
 * Each attribute becomes a row of chips, and the current pick lives in the isSelect flags of the
 * caller's Attribute objects, which goodsAttr, attrText and refresh all read back. A chip tap
 * resets its group's flags, repaints through refresh and sends pricePost again; the answer
 * overwrites price, stock, products id, cart picture and image, and later requests send these
 * values. Confirm branches in onConfirm: with no order type and no bargain it fills both cart
 * requests the same way and sends one of them, chosen by the token. Otherwise it goes through the
 * login check to order(). addData has to run before confirm, since goodsAttr and attrText walk
 * attrs.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.SingleOrderActivity;
import com.lc.ff51book.api_config.ConfirmOrderParams;
import com.lc.ff51book.conn.AddCarNoLoginPost;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.conn.ConfirmOrderBuyNowPost;
import com.lc.ff51book.conn.CutNowPost;
import com.lc.ff51book.conn.GetPriceAndImagePost;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.eventbus.ShopCarGood;
import com.lc.ff51book.recycler.item.GoodTitleItem;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderShopItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Bottom sheet to pick a goods' attributes (one value per attribute) and a number, then add it to
 * the cart: the logged-in cart with a token, the guest cart without. Each pick asks goods/attr_find
 * for that combination's price, stock and picture. Set to buy at once (buyNow) it confirms the order
 * of the pick and opens the single order screen; set to bargain (cut) it starts the bargain of the
 * pick and opens it. Both need a login.
 */
public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {

    /** Called after the goods went into the cart. */
    public static class OnAddCar {
        /**
         * Does nothing by default. It runs only after a cart answer with code 0, once the sheet is
         * already dismissed.
         */
        public void onAdd() {
        }
    }

    protected ImageView image;
    protected TextView price, stock, chosen, numberView, confirm;
    protected LinearLayout container;
    /**
     * These values go into the requests. isVip and discount keep "0" and "100" when the goods
     * gives null. shopPrice and groupPrice turn null into an empty string.
     */
    protected String goodsId, storeId, title, cartFile, imageUrl, isVip = "0", discount = "100", shopPrice = "", groupPrice = "", limitPrice = "";
    /**
     * Holds the combination id from the last price answer. It stays empty until an answer comes,
     * and the cart and buy requests send it as it is.
     */
    protected String productsId = "";
    /**
     * An inventory of -1 means the stock is unknown: it hides the stock text and lifts the plus
     * limit. 0 blocks confirm. number starts at 1.
     */
    protected int inventory = -1, number = 1;
    /**
     * This is the caller's list, and its Attribute objects are changed here, so the caller sees
     * the pick through their isSelect flags.
     */
    protected List<GoodAttributeEntity> attrs;
    private OnAddCar onAddCar;
    /** The order type (ConfirmOrderParams) of a buy at once; null adds to the cart. */
    protected String orderType;
    /**
     * cut routes confirm to the bargain request; limit makes showPrice prefer the flash price.
     */
    private boolean cut, limit;

    /**
     * shopPrice, inventory and productsId always take the answer's values. Group price, flash
     * price, cart picture and image change only when the answer holds a non-empty value.
     */
    private final GetPriceAndImagePost pricePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            shopPrice = String.valueOf(info.shopPrice);
            if (!TextUtils.isEmpty(info.groupPrice)) groupPrice = info.groupPrice;
            if (!TextUtils.isEmpty(info.limitPrice)) limitPrice = info.limitPrice;
            inventory = info.goodsNumber;
            // Clamps the number to the new stock, e.g. number 5 and stock 3 gives 3. A stock of 0
            // or less leaves the number alone, and confirm then refuses a stock of exactly 0.
            if (inventory > 0 && number > inventory) number = inventory;
            productsId = info.products_id == null ? "" : info.products_id;
            if (!TextUtils.isEmpty(info.attrFile)) cartFile = info.attrFile;
            if (!TextUtils.isEmpty(info.image)) imageUrl = info.image;
            refresh();
        }
    });

    /**
     * Both cart requests share this callback. The server message is shown for any code, but only
     * code 0 posts the cart events, closes the sheet and calls onAddCar.
     */
    private final AsyCallBack<Info> addBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posted on the default EventBus for any subscribers of these two event types.
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                dismiss();
                if (onAddCar != null) onAddCar.onAdd();
            }
        }
    };
    private final AddCarPost addCarPost = new AddCarPost(addBack);
    private final AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addBack);

    private final ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // The pick's row goes after the store row (index 2); the totals are the pick's.
            OrderGoodItem good = new OrderGoodItem((OrderShopItem) info.list.get(2));
            good.goods_id = goodsId;
            good.title = title;
            good.thumb_img = imageUrl;
            good.attr = attrText();
            good.goods_attr = goodsAttr();
            good.number = number;
            // The row price comes from the price the request sent (showPrice at send time), not
            // from the answer.
            good.price = Float.valueOf(buyNowPost.price);
            // Inserted at index 3, so it follows the store row and pushes later items down; the
            // last two items stay last.
            info.list.add(3, good);
            OrderBottomItem bottom = (OrderBottomItem) info.list.get(info.list.size() - 2);
            bottom.count = number;
            // Both totals are number times unit price, e.g. 3 at 12.5 gives 37.5. The answer's
            // list has to end with an OrderBottomItem followed by an OrderPublicItem, because of
            // the casts.
            bottom.total = ((OrderPublicItem) info.list.get(info.list.size() - 1)).total = number * good.price;
            dismiss();
            // Hands on the price and number strings the request carried, so the next screen sees
            // what was sent.
            SingleOrderActivity.startActivity(getContext(), info, goodsId, buyNowPost.price, buyNowPost.number,
                    storeId, orderType, "1", productsId);
        }
    });

    private final CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 closes the sheet and opens the bargain screen, with the answer's
            // cut_activity_id as order_id and status false.
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class)
                        .putExtra("order_id", info.cut_activity_id).putExtra("status", false));
            }
        }
    });

    public GoodAttributeDialog(Context context) {
        // Only binds the views and click handlers here; chips, price and stock appear once addData
        // has run.
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        image = findViewById(R.id.attr_image);
        price = findViewById(R.id.attr_price);
        stock = findViewById(R.id.attr_stock);
        chosen = findViewById(R.id.attr_chosen);
        numberView = findViewById(R.id.attr_number);
        confirm = findViewById(R.id.attr_confirm);
        container = findViewById(R.id.attr_container);
        findViewById(R.id.attr_close).setOnClickListener(this);
        findViewById(R.id.attr_minus).setOnClickListener(this);
        findViewById(R.id.attr_plus).setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    public void addData(GoodItem item, List<GoodAttributeEntity> attrs, String carImage) {
        // The discount is turned into a string with + "" because setData takes only strings.
        setData(item.id, item.store_id, item.title, item.thumb_img, item.shop_price, item.group_price, item.is_vip, item.discount + "", item.goods_number, attrs, carImage);
    }

    public void addData(GoodTitleItem item, List<GoodAttributeEntity> attrs, String carImage) {
        // Unlike the other overload, this one sets the flash price first, because setData never
        // touches limitPrice.
        limitPrice = item.time_limit_price;
        setData(item.good_id, item.store_id, item.title, item.image, item.shop_price, item.group_price, item.is_vip, item.discount, item.goods_number, attrs, carImage);
    }

    private void setData(String goodsId, String storeId, String title, String imageUrl, String shopPrice, String groupPrice, String isVip,
                         String discount, String goodsNumber, List<GoodAttributeEntity> attrs, String carImage) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.shopPrice = shopPrice == null ? "" : shopPrice;
        this.groupPrice = groupPrice == null ? "" : groupPrice;
        if (isVip != null) this.isVip = isVip;
        if (discount != null) this.discount = discount;
        this.cartFile = carImage;
        this.attrs = attrs;
        try {
            // A goods_number that fails to parse (null, empty or not a whole number) throws, and
            // inventory falls back to -1.
            inventory = Integer.parseInt(goodsNumber);
        } catch (Exception e) {
            inventory = -1;
        }
        // Clears the rows from an earlier addData so a reused sheet does not stack them.
        container.removeAllViews();
        for (GoodAttributeEntity entity : attrs) {
            TextView name = new TextView(getContext());
            name.setText(entity.attr_name);
            name.setTextColor(getContext().getResources().getColor(R.color.parts_text));
            name.setPadding(0, 12, 0, 8);
            container.addView(name);
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            LinearLayout row = new LinearLayout(getContext());
            scroll.addView(row);
            container.addView(scroll);
            boolean any = false;
            for (GoodAttributeEntity.Attribute a : entity.list) any |= a.isSelect;
            // When no value of an attribute arrives selected, the first is picked, so each
            // non-empty attribute starts with a pick and the first price query has a full
            // combination.
            if (!any && !entity.list.isEmpty()) entity.list.get(0).isSelect = true;
            for (final GoodAttributeEntity.Attribute a : entity.list) {
                TextView chip = new TextView(getContext());
                chip.setText(a.attr_value);
                chip.setPadding(24, 10, 24, 10);
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                lp.rightMargin = 16;
                row.addView(chip, lp);
                // The tag lets refresh read each chip's isSelect flag without keeping a separate
                // map.
                chip.setTag(a);
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every other value in the tapped chip's attribute, keeping one
                        // pick per attribute.
                        for (GoodAttributeEntity.Attribute o : findEntity(a).list) o.isSelect = o == a;
                        refresh();
                        queryPrice();
                    }
                });
            }
        }
        refresh();
        // Asks the price of the starting pick. With no attributes, the goods' own price and stock
        // stay.
        if (!attrs.isEmpty()) queryPrice();
    }

    private GoodAttributeEntity findEntity(GoodAttributeEntity.Attribute a) {
        // Matches with List.contains. When no list holds the value, it falls back to the first
        // attribute.
        for (GoodAttributeEntity e : attrs) if (e.list.contains(a)) return e;
        return attrs.get(0);
    }

    /** Comma-joined ids of the picked values. */
    protected String goodsAttr() {
        // Follows the order of attrs, e.g. picks with ids 12 and 30 give "12,30"; no pick gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (GoodAttributeEntity e : attrs)
            for (GoodAttributeEntity.Attribute a : e.list)
                if (a.isSelect) sb.append(sb.length() > 0 ? "," : "").append(a.goods_attr_id);
        return sb.toString();
    }

    /** Space-joined names of the picked values. */
    protected String attrText() {
        // Same walk as goodsAttr, e.g. "Red" and "XL" give "Red XL".
        StringBuilder sb = new StringBuilder();
        for (GoodAttributeEntity e : attrs)
            for (GoodAttributeEntity.Attribute a : e.list)
                if (a.isSelect) sb.append(sb.length() > 0 ? " " : "").append(a.attr_value);
        return sb.toString();
    }

    /**
     * Called on every chip tap and after setData. Each answer overwrites the fields set by the one
     * before.
     */
    private void queryPrice() {
        pricePost.goods_id = goodsId;
        pricePost.goods_attr = goodsAttr();
        pricePost.execute(false);
    }

    /** The price this sheet sells at: the flash price on a flash-sale buy (limitBuy). */
    protected String showPrice() {
        // With limit set and limitPrice "9.9", shopPrice "15" shows as 9.9. Without limit, or with
        // an empty limitPrice, it shows 15.
        return limit && !TextUtils.isEmpty(limitPrice) ? limitPrice : shopPrice;
    }

    protected void refresh() {
        price.setText("¥" + showPrice());
        // A stock of 3 reads 库存3件; an unknown stock (-1) shows nothing.
        stock.setText(inventory >= 0 ? "库存" + inventory + "件" : "");
        // With no attributes the title is shown instead of the pick.
        chosen.setText(attrs == null || attrs.isEmpty() ? title : "已选：" + attrText());
        numberView.setText(String.valueOf(number));
        GlideLoader.getInstance().load(getContext(), imageUrl, image);
        // Walks only the HorizontalScrollView children, skipping the name labels, and colors each
        // chip by its tag's isSelect.
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (!(v instanceof HorizontalScrollView)) continue;
            LinearLayout row = (LinearLayout) ((HorizontalScrollView) v).getChildAt(0);
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView chip = (TextView) row.getChildAt(j);
                boolean sel = ((GoodAttributeEntity.Attribute) chip.getTag()).isSelect;
                chip.setBackgroundColor(getContext().getResources().getColor(sel ? R.color.parts_selected : R.color.parts_line));
                chip.setTextColor(getContext().getResources().getColor(sel ? R.color.parts_accent : R.color.parts_text));
            }
        }
    }

    /** Confirm buys the pick at once with the order type (ConfirmOrderParams). */
    public void buyNow(String orderType) {
        // A non-null orderType makes onConfirm go through the login check to order() instead of
        // the cart.
        this.orderType = orderType;
        confirm.setText("立即购买");
    }

    /** Confirm buys the pick at once at its flash-sale price. */
    public void limitBuy() {
        // limit is set before buyNow and refresh, so the flash price shows at once and is the one
        // the order sends.
        limit = true;
        buyNow(ConfirmOrderParams.NORMAL_ORDER);
        refresh();
    }

    /** Confirm starts the bargain of the pick. */
    public void cut() {
        // Takes precedence over any order type, since onConfirm and order() both check cut first.
        cut = true;
        confirm.setText("立即砍价");
    }

    public void show(OnAddCar onAddCar) {
        // Keeps the callback for a successful cart add; buying and bargaining never call it.
        this.onAddCar = onAddCar;
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.attr_close) {
            dismiss();
        } else if (id == R.id.attr_minus) {
            // The number never drops below 1.
            if (number > 1) number--;
            refresh();
        } else if (id == R.id.attr_plus) {
            // With unknown stock (-1) the number rises without limit. Otherwise it stops at the
            // stock, e.g. stock 3 allows 1 to 3.
            if (inventory < 0 || number < inventory) number++;
            else ToastUtils.showShort("库存不足");
            refresh();
        } else if (id == R.id.attr_confirm) {
            // Only a known stock of exactly 0 is refused; -1 passes.
            if (inventory == 0) {
                ToastUtils.showShort("库存不足");
                return;
            }
            onConfirm();
        }
    }

    /** Adds the picked combination to the cart, or buys or bargains it once logged in. */
    protected void onConfirm() {
        if (orderType != null || cut) {
            // Buying and bargaining need a login, so the login check's callback runs order() with
            // the token it gets.
            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                @Override
                public void login(String token) {
                    order();
                }
            }, 200);
            return;
        }
        // Both cart requests get the same fields so either can be sent. Only the logged-in one
        // also carries discount and is_vip.
        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodsId;
        addCarNoLoginPost.store_id = addCarPost.store_id = storeId;
        addCarNoLoginPost.goods_name = addCarPost.goods_name = title;
        addCarNoLoginPost.file = addCarPost.file = cartFile;
        addCarNoLoginPost.number = addCarPost.number = String.valueOf(number);
        addCarNoLoginPost.products_id = addCarPost.products_id = productsId;
        addCarNoLoginPost.attr = addCarPost.attr = attrText();
        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = goodsAttr();
        addCarPost.discount = discount;
        addCarPost.is_vip = isVip;
        // An empty token picks the guest cart.
        if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
            addCarNoLoginPost.execute(getContext(), true);
        } else {
            addCarPost.execute(getContext(), true);
        }
    }

    /** Starts the bargain of the pick, or confirms the order of it at once. */
    private void order() {
        // A bargain sends only the goods id and the picked value ids.
        if (cut) {
            cutNowPost.goods_id = goodsId;
            cutNowPost.goods_attr = goodsAttr();
            cutNowPost.execute(getContext(), true);
            return;
        }
        buyNowPost.store_id = storeId;
        buyNowPost.goods_id = goodsId;
        buyNowPost.products_id = productsId;
        buyNowPost.number = String.valueOf(number);
        // Takes showPrice at this moment, so a flash buy sends limitPrice; the answer's callback
        // reuses this value as the row price.
        buyNowPost.price = showPrice();
        buyNowPost.order_type = orderType;
        buyNowPost.execute(getContext(), true);
    }
}
