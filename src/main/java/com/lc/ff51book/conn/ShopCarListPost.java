/*
 * Parses the cart answer by hand into stores, each with its rows. The result array is walked store
 * by store and, inside each store, row by row. A store is added to Info only after its rows are
 * read and only if it has at least one. ShopCarListNoLoginPost reuses this parser for the guest
 * cart, which is why a row's id falls back to login_cart_id.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MyCarItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in member's cart: its goods grouped by store.
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class ShopCarListPost extends BaseAsyPost<ShopCarListPost.Info> {

    public ShopCarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. A row's id is cart_id, or login_cart_id in the guest cart;
     * a store without goods is left out.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A failed answer gives null rather than an empty Info, so callers check for null.
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray stores = o.optJSONArray("result");
        // A missing result array runs no pass and returns an Info with an empty list.
        for (int i = 0; stores != null && i < stores.length(); i++) {
            JSONObject s = stores.optJSONObject(i);
            Shop shop = new Shop();
            shop.store_id = s.optString("store_id");
            shop.store_name = s.optString("store_name");
            JSONArray goods = s.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject g = goods.optJSONObject(j);
                Good good = new Good();
                // cart_id is used when the row has that key; otherwise login_cart_id is used, and
                // "" when neither is there.
                good.cart_id = g.optString("cart_id", g.optString("login_cart_id"));
                good.goods_id = g.optString("goods_id");
                good.goods_name = g.optString("goods_name");
                good.file = g.optString("file");
                good.attr = g.optString("attr");
                good.products_id = g.optString("products_id");
                good.shop_price = g.optString("shop_price");
                // 0 when number is absent or not an int.
                good.number = g.optInt("number");
                shop.goods.add(good);
            }
            // Stores are dropped only after their rows are read; for stores [A with 2 rows, B with
            // 0], list holds just A.
            if (!shop.goods.isEmpty()) {
                info.list.add(shop);
            }
        }
        return info;
    }

    public static class Info {
        public List<Shop> list = new ArrayList<>();
    }

    /**
     * Rows stay in answer order inside their store.
     */
    public static class Shop {
        public String store_id;
        public String store_name;
        public List<Good> goods = new ArrayList<>();
    }

    /** One cart row; isSelect marks it for settling, isDelete for deleting or moving to favourites. */
    public static class Good extends MyCarItem {
        public String cart_id;
        public String goods_id;
        public String goods_name;
        public String file;
        public String attr;
        public String products_id;
        public String shop_price;
        public int number;
    }
}
