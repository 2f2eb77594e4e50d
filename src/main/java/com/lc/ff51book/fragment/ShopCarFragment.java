/*
 * Shows the cart as one flat list in which each store row is followed by its goods rows, loaded
 * from the member or guest endpoint depending on whether a token is stored. Every reload, count
 * change or check toggle ends in show(), which recomputes the checked total and count, refreshes
 * the adapter and swaps the bottom bar between the settle buttons and the edit buttons. Checks
 * live on the goods themselves, as isSelect in normal mode and isDelete in edit mode, so toggling
 * edit switches which flag every check reads. Network answers come back through shared callbacks:
 * count changes adjust the row in place, while delete, move and attribute edits reload the whole
 * cart.
 */
package com.lc.ff51book.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.ConfirmOrderActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.conn.AddGoodNumberNoLoginPost;
import com.lc.ff51book.conn.AddGoodNumberPost;
import com.lc.ff51book.conn.CarCouponNoLoginPost;
import com.lc.ff51book.conn.CarGoodAttrNoLoginPost;
import com.lc.ff51book.conn.CarGoodAttrPost;
import com.lc.ff51book.conn.DeleteCarNoLoginPost;
import com.lc.ff51book.conn.DeleteCarPost;
import com.lc.ff51book.conn.EditCarNoLoginPost;
import com.lc.ff51book.conn.EditCarPost;
import com.lc.ff51book.conn.MoveCollectPost;
import com.lc.ff51book.conn.ReduceGoodNumberNoLoginPost;
import com.lc.ff51book.conn.ReduceGoodNumberPost;
import com.lc.ff51book.conn.ShopCarListNoLoginPost;
import com.lc.ff51book.conn.ShopCarListPost;
import com.lc.ff51book.conn.ShopCarListPost.Good;
import com.lc.ff51book.conn.ShopCarListPost.Shop;
import com.lc.ff51book.dialog.CouponDialog;
import com.lc.ff51book.dialog.GoodAttributeDialog;
import com.lc.ff51book.entity.CarCouponNoLoginBean;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.GoodTitleItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart tab: the member's cart (cart/*) with a token, else the guest cart kept under the device
 * UUID (login_cart/*). Goods are grouped by store (with its coupons); each row's number and
 * attributes can be changed. The checks pick goods to settle; in edit mode they pick goods to delete
 * or move to favourites.
 */
public class ShopCarFragment extends AppV4Fragment implements View.OnClickListener {

    /** Stores, each followed by its goods. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * In edit mode the checks read and write isDelete instead of isSelect, and the bar shows
     * favourite and delete instead of total and settle.
     */
    private boolean edit;
    private TextView editView, all, total, settle, collect, delete, empty;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Shared by both list requests, it clears rows and flattens each shop followed by its goods,
     * so a shop with no goods still gets a header row.
     */
    private final AsyCallBack<ShopCarListPost.Info> listBack = new AsyCallBack<ShopCarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopCarListPost.Info info) throws Exception {
            rows.clear();
            for (Shop shop : info.list) {
                rows.add(shop);
                rows.addAll(shop.goods);
            }
            show();
        }
    };
    private final ShopCarListPost listPost = new ShopCarListPost(listBack);
    private final ShopCarListNoLoginPost listNoLoginPost = new ShopCarListNoLoginPost(listBack);

    /** The row (tag) moves by the step given as type. */
    private final AsyCallBack<Info> numberBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            // A non-zero code means the change was refused; the local number is left as it is and
            // the message is shown.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            ((Good) tag).number += type;
            show();
        }
    };
    private final AddGoodNumberPost addPost = new AddGoodNumberPost(numberBack);
    private final AddGoodNumberNoLoginPost addNoLoginPost = new AddGoodNumberNoLoginPost(numberBack);
    private final ReduceGoodNumberPost reducePost = new ReduceGoodNumberPost(numberBack);
    private final ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(numberBack);

    /** After deleting, moving or editing rows the cart is loaded again; an edit closes its sheet (tag). */
    private final AsyCallBack<Info> changeBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            // The message is shown whatever the code is, and only a zero code goes on to reload.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Only edit requests pass their dialog as tag; delete and move pass no tag, so
                // nothing is dismissed for them.
                if (tag instanceof GoodAttributeDialog) ((GoodAttributeDialog) tag).dismiss();
                load();
            }
        }
    };
    private final DeleteCarPost deletePost = new DeleteCarPost(changeBack);
    private final DeleteCarNoLoginPost deleteNoLoginPost = new DeleteCarNoLoginPost(changeBack);
    private final MoveCollectPost collectPost = new MoveCollectPost(changeBack);
    private final EditCarPost editPost = new EditCarPost(changeBack);
    private final EditCarNoLoginPost editNoLoginPost = new EditCarNoLoginPost(changeBack);

    /**
     * Both attribute requests pass the tapped Good as tag, so the sheet is built for that row.
     */
    private final CarGoodAttrPost attrPost = new CarGoodAttrPost(new AsyCallBack<CarGoodAttrPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, CarGoodAttrPost.Info info) throws Exception {
            showAttrs((Good) tag, info.attrs);
        }
    });
    private final CarGoodAttrNoLoginPost attrNoLoginPost = new CarGoodAttrNoLoginPost(new AsyCallBack<CarGoodAttrNoLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, CarGoodAttrNoLoginPost.Info info) throws Exception {
            showAttrs((Good) tag, info.attrs);
        }
    });

    private final CarCouponNoLoginPost couponPost = new CarCouponNoLoginPost(new AsyCallBack<CarCouponNoLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, CarCouponNoLoginBean bean) throws Exception {
            // With no coupons for the store only a toast is shown; otherwise a CouponDialog lists
            // them, and its onComplete does nothing here.
            if (bean.result.isEmpty()) {
                ToastUtils.showShort(getString(R.string.cart_no_coupon));
                return;
            }
            new CouponDialog(getActivity(), bean.result) {
                @Override
                public void onComplete() {
                }
            }.show();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editView = view.findViewById(R.id.car_edit);
        all = view.findViewById(R.id.car_all);
        total = view.findViewById(R.id.car_total);
        settle = view.findViewById(R.id.car_settle);
        collect = view.findViewById(R.id.car_collect);
        delete = view.findViewById(R.id.car_delete);
        empty = view.findViewById(R.id.car_empty);
        // The total label gets no listener; only these five views are routed to onClick below.
        for (TextView v : new TextView[]{editView, all, settle, collect, delete}) v.setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.car_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // View type 0 is a store header and 1 is a goods row; onCreateViewHolder picks the
                // layout by this number.
                return rows.get(position) instanceof Shop ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(viewType == 0
                        ? R.layout.item_shop_car_store : R.layout.item_shop_car_good, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (rows.get(position) instanceof Shop) {
                    bindShop(holder.itemView, (Shop) rows.get(position));
                } else {
                    bindGood(holder.itemView, (Good) rows.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // Draws the empty state and the bottom bar before the first load answer arrives.
        show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the tab is hidden no load is made here; onHiddenChanged reloads each time the tab
        // is shown again.
        if (!isHidden()) load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) load();
    }

    /**
     * Decided afresh on every call from the stored token, so each action picks the member or guest
     * request as things stand at that moment.
     */
    private static boolean guest() {
        return TextUtils.isEmpty(MyApplication.basePreferences.getToken());
    }

    private void load() {
        if (guest()) {
            listNoLoginPost.execute(getContext(), false);
        } else {
            listPost.execute(getContext(), false);
        }
    }

    private void bindShop(View view, final Shop shop) {
        ((TextView) view.findViewById(R.id.car_store_name)).setText(shop.store_name);
        TextView check = view.findViewById(R.id.car_store_check);
        // A store shows checked only when every one of its goods is checked in the current mode.
        setCheck(check, checked(shop.goods));
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping flips the whole store: if all goods were checked they all turn off,
                // otherwise all turn on; e.g. 2 of 3 checked sets all 3.
                boolean on = !checked(shop.goods);
                for (Good good : shop.goods) check(good, on);
                show();
            }
        });
        view.findViewById(R.id.car_store_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // couponPost is one shared request, so the store id is set just before each send.
                couponPost.store_id = shop.store_id;
                couponPost.execute(getContext(), true);
            }
        });
    }

    private void bindGood(View view, final Good good) {
        GlideLoader.getInstance().load(getContext(), good.file, (ImageView) view.findViewById(R.id.car_good_image));
        ((TextView) view.findViewById(R.id.car_good_name)).setText(good.goods_name);
        ((TextView) view.findViewById(R.id.car_good_price)).setText("¥" + good.shop_price);
        ((TextView) view.findViewById(R.id.car_good_number)).setText(String.valueOf(good.number));
        TextView attr = view.findViewById(R.id.car_good_attr);
        attr.setText(good.attr);
        // Rows without attributes hide the attribute line, which also removes it as a way to open
        // the attribute sheet.
        attr.setVisibility(TextUtils.isEmpty(good.attr) ? View.GONE : View.VISIBLE);
        TextView check = view.findViewById(R.id.car_good_check);
        setCheck(check, checked(good));
        // One listener serves four views and branches on the tapped view's id; any id other than
        // check, plus and minus is the attribute line.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.car_good_check) {
                    check(good, !checked(good));
                    show();
                } else if (id == R.id.car_good_plus) {
                    // Member and guest requests are both filled, so whichever guest() picks at
                    // send time carries the row's cart id; the step is always 1.
                    addPost.cart_id = addNoLoginPost.login_cart_id = good.cart_id;
                    addPost.number = addNoLoginPost.number = 1;
                    (guest() ? addNoLoginPost : addPost).execute(getContext(), true, 1, good);
                } else if (id == R.id.car_good_minus) {
                    // Minus stops at 1; a row leaves the cart only through delete in edit mode.
                    if (good.number <= 1) return;
                    reducePost.cart_id = reduceNoLoginPost.login_cart_id = good.cart_id;
                    reducePost.number = reduceNoLoginPost.number = 1;
                    (guest() ? reduceNoLoginPost : reducePost).execute(getContext(), true, -1, good);
                } else if (guest()) {
                    // Fetches the goods' attribute options; showAttrs opens the sheet when they
                    // arrive.
                    attrNoLoginPost.goods_id = good.goods_id;
                    attrNoLoginPost.execute(getContext(), true, good);
                } else {
                    attrPost.goods_id = good.goods_id;
                    attrPost.execute(getContext(), true, good);
                }
            }
        };
        check.setOnClickListener(listener);
        attr.setOnClickListener(listener);
        view.findViewById(R.id.car_good_plus).setOnClickListener(listener);
        view.findViewById(R.id.car_good_minus).setOnClickListener(listener);
    }

    /** The attribute sheet for a row; its confirm saves the picked attributes and number to the row. */
    private void showAttrs(final Good good, List<GoodAttributeEntity> attrs) {
        // With no attributes there is nothing to pick, so no sheet opens.
        if (attrs.isEmpty()) return;
        GoodTitleItem item = new GoodTitleItem();
        item.good_id = good.goods_id;
        item.title = good.goods_name;
        item.image = good.file;
        item.shop_price = good.shop_price;
        // The initializer block seeds the dialog's number with the row's current count before the
        // dialog is shown.
        GoodAttributeDialog dialog = new GoodAttributeDialog(getActivity()) {
            {
                number = good.number;
            }

            @Override
            protected void onConfirm() {
                // onConfirm copies what was picked in the dialog into both edit requests, so
                // whichever one is sent below carries the same values.
                editNoLoginPost.goods_id = editPost.goods_id = goodsId;
                editNoLoginPost.products_id = editPost.products_id = productsId;
                editNoLoginPost.goods_name = editPost.goods_name = title;
                editNoLoginPost.attr = editPost.attr = attrText();
                editNoLoginPost.goods_attr = editPost.goods_attr = goodsAttr();
                editNoLoginPost.number = editPost.number = String.valueOf(number);
                editNoLoginPost.price = editPost.price = shopPrice;
                editNoLoginPost.inventory = editPost.inventory = inventory;
                editNoLoginPost.file = editPost.file = cartFile;
                editNoLoginPost.image = editPost.image = imageUrl;
                // The row's cart id names the cart line to replace; on success changeBack closes
                // this dialog and reloads.
                editNoLoginPost.login_cart_id = editPost.cart_id = good.cart_id;
                if (guest()) {
                    editNoLoginPost.execute(getContext(), true, this);
                } else {
                    editPost.execute(getContext(), true, this);
                }
            }
        };
        dialog.addData(item, attrs, good.file);
        dialog.show();
    }

    private boolean checked(Good good) {
        // Keeping the two flags apart means switching modes shows the other set of checks rather
        // than losing the current one.
        return edit ? good.isDelete : good.isSelect;
    }

    private boolean checked(List<Good> goods) {
        for (Good good : goods) if (!checked(good)) return false;
        // An empty list counts as unchecked, so a store with no goods and an empty cart both show
        // the check off.
        return !goods.isEmpty();
    }

    private void check(Good good, boolean on) {
        if (edit) good.isDelete = on;
        else good.isSelect = on;
    }

    private List<Good> goods(boolean checkedOnly) {
        List<Good> list = new ArrayList<>();
        // Walks the flat rows skipping store headers; with checkedOnly false it returns every
        // goods row.
        for (Object row : rows) if (row instanceof Good && (!checkedOnly || checked((Good) row))) list.add((Good) row);
        return list;
    }

    /** Comma-joined cart ids (or goods ids) of the checked rows. */
    private String ids(boolean cart) {
        List<String> ids = new ArrayList<>();
        // e.g. checked rows with cart ids 5 and 9 give "5,9"; goods ids are used only for the
        // favourites move.
        for (Good good : goods(true)) ids.add(cart ? good.cart_id : good.goods_id);
        return TextUtils.join(",", ids);
    }

    private void setCheck(TextView view, boolean on) {
        view.setCompoundDrawablesWithIntrinsicBounds(on ? R.mipmap.public_check_on : R.mipmap.public_check_off, 0, 0, 0);
    }

    /** The rows, the select-all check, and the total and count of the checked goods. */
    private void show() {
        // sum is each checked row's number times its price, with an empty price read as 0; e.g. 2
        // at 12.5 plus 1 at 3 gives 28.0 and a count of 3.
        float sum = 0;
        int count = 0;
        for (Good good : goods(true)) {
            count += good.number;
            sum += good.number * Float.parseFloat(TextUtils.isEmpty(good.shop_price) ? "0" : good.shop_price);
        }
        adapter.notifyDataSetChanged();
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // The select-all check is on only when every goods row in the cart is checked in the
        // current mode.
        setCheck(all, checked(goods(false)));
        editView.setText(edit ? R.string.cart_done : R.string.cart_edit);
        total.setText(getString(R.string.cart_total, sum));
        settle.setText(getString(R.string.cart_settle, count));
        // INVISIBLE keeps the total's space in edit mode, while GONE removes the settle button
        // entirely.
        total.setVisibility(edit ? View.INVISIBLE : View.VISIBLE);
        settle.setVisibility(edit ? View.GONE : View.VISIBLE);
        collect.setVisibility(edit ? View.VISIBLE : View.GONE);
        delete.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.car_edit) {
            // Only flips the mode; show() at the end redraws the rows with the other set of
            // checks.
            edit = !edit;
        } else if (id == R.id.car_all) {
            // Select-all turns everything off when all rows are checked, otherwise it turns
            // everything on.
            boolean on = !checked(goods(false));
            for (Good good : goods(false)) check(good, on);
        } else if (goods(true).isEmpty()) {
            ToastUtils.showShort(getString(R.string.cart_choose));
        } else if (id == R.id.car_delete) {
            // Both delete requests get the ids, and guest() picks which one is sent.
            deletePost.cart_id = ids(true);
            deleteNoLoginPost.login_cart_id = ids(true);
            (guest() ? deleteNoLoginPost : deletePost).execute(getContext(), true);
        } else if (guest()) {
            // Favourites and orders belong to a member.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (id == R.id.car_collect) {
            // Cart ids and goods ids go as two comma lists built from the same checked rows in the
            // same order.
            collectPost.cart_id = ids(true);
            collectPost.goods_id = ids(false);
            collectPost.execute(getContext(), true);
        } else {
            // Settle hands the checked cart ids to ConfirmOrderActivity under the key cart_id.
            startActivity(new Intent(getActivity(), ConfirmOrderActivity.class).putExtra("cart_id", ids(true)));
        }
        // Runs after every branch, including the toast and navigation ones, so mode and check
        // changes are always drawn.
        show();
    }
}
