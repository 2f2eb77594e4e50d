/*
 * Parses one page of a store home screen into a ShopHomeInfo. On page 1 it also fills the banner,
 * coupon and two recommendation image sections; every page fills the recommended goods, which are
 * grouped into rows of two twice, once as image rows in list and once as name-and-price rows in
 * new_list. The page field must hold the requested page before parsing, since it decides whether
 * the header sections are read. A non-zero code yields null; a successful reply missing result or
 * recommend yields an info with none of those sections filled.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.DoubleNewShopGoodItem;
import com.lc.ff51book.entity.NewShopHomeRecommendListBean;
import com.lc.ff51book.entity.ShopHomeInfo;
import com.lc.ff51book.recycler.item.CollageItem;
import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.lc.ff51book.recycler.item.ShopCouponItem;
import com.lc.ff51book.recycler.item.ShopHomeGlideImageItem;
import com.lc.ff51book.recycler.item.ShopLongImageItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/index")
public class ShopHomeIndexPost extends BaseAsyPost<ShopHomeInfo> {

    //店铺编码
    public String store_id;

    //当前页码
    public int page = 1;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopHomeInfo info = new ShopHomeInfo();
        if(t.optInt("code") == 0){
            JSONObject object = t.optJSONObject("result");
            if(object != null){
                // Header sections are read only for the first page; for page 2 and later they are
                // left unfilled even if the reply contains them.
                if(page == 1){
                    JSONArray banner = object.optJSONArray("banner");
                    if(banner != null){
                        for (int i = 0; i < banner.length(); i++) {
                            ShopBannerItem shopBannerItem = new ShopBannerItem();
                            JSONObject object2 = banner.optJSONObject(i);
                            shopBannerItem.goods_id = object2.optString("goods_id");
                            shopBannerItem.recomme_file = object2.optString("recomme_file");
                            info.shopBannerItems.add(shopBannerItem);
                        }
                    }
                    JSONArray coupon = object.optJSONArray("coupon");
                    // A coupon section is built only when the array has entries, so an empty or
                    // missing coupon array leaves shopCouponItem as the ShopHomeInfo default.
                    if(coupon != null && coupon.length() > 0){
                        ShopCouponItem shopCouponItem = new ShopCouponItem();
                        for (int i = 0; i < coupon.length(); i++) {
                            CollageItem collageItem = new CollageItem(null);
                            JSONObject object1 = coupon.optJSONObject(i);
                            // Each coupon carries the store_id set on this request, and its
                            // full_subtraction_price is stored in price.
                            collageItem.store_id = store_id;
                            collageItem.id = object1.optString("coupon_id");
                            collageItem.actual_price = object1.optString("actual_price");
                            collageItem.start_time = object1.optString("start_time");
                            collageItem.end_time = object1.optString("end_time");
                            collageItem.price = object1.optString("full_subtraction_price");
                            shopCouponItem.list.add(collageItem);
                        }
                        info.shopCouponItem = shopCouponItem;
                    }
                    JSONArray particularly_recommend = object.optJSONArray("particularly_recommend");
                    if (particularly_recommend != null) {
                        for (int i = 0; i < particularly_recommend.length(); i++) {
                            ShopLongImageItem item = new ShopLongImageItem();
                            JSONObject object1 = particularly_recommend.optJSONObject(i);
                            item.store_id = store_id;
                            item.goods_id = object1.optString("goods_id");
                            item.recomme_file = object1.optString("recomme_file");
                            item.type = object1.optString("type");
                            info.shopLongImageItem.add(item);
                        }
                    }

                    // Appended after the particularly_recommend entries in the same
                    // shopLongImageItem list, so the two sources are told apart only by position
                    // and by their type value.
                    JSONArray classify_recommend = object.optJSONArray("classify_recommend");
                    if (classify_recommend != null) {
                        for (int i = 0; i < classify_recommend.length(); i++) {
                            ShopLongImageItem item = new ShopLongImageItem();
                            JSONObject object1 = classify_recommend.optJSONObject(i);
                            item.store_id = store_id;
                            item.goods_id = object1.optString("goods_id");
                            item.recomme_file = object1.optString("recomme_file");
                            item.type = object1.optString("type");
                            info.shopLongImageItem.add(item);
                        }
                    }
                }

                JSONObject recommend = object.optJSONObject("recommend");
                if(recommend != null){
                    // Paging values come from recommend, not from result itself; they keep their
                    // defaults when recommend is missing.
                    info.total = recommend.optInt("total");
                    info.current_page = recommend.optInt("current_page");
                    info.per_page = recommend.optInt("per_page");
                    JSONArray array = recommend.optJSONArray("data");
                    if(array != null){
                        // First grouping of data: pairs of image tiles holding file and goods_id
                        // as a string, e.g. five goods give rows of 2, 2 and 1.
                        ShopHomeGlideImageItem glideImageItem = new ShopHomeGlideImageItem();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = array.optJSONObject(i);
                            ShopLongImageItem imageItem = new ShopLongImageItem();
                            imageItem.recomme_file = object2.optString("file");
                            imageItem.goods_id = object2.optString("goods_id");
                            if(glideImageItem.longImageItems.size() == 2){
                                info.list.add(glideImageItem);
                                glideImageItem = new ShopHomeGlideImageItem();
                                glideImageItem.longImageItems.add(imageItem);
                            }else{
                                glideImageItem.longImageItems.add(imageItem);
                            }
                            // The last row is still pending after the loop body, so it is appended
                            // at the last index; an empty data array adds no row at all.
                            if(i == array.length() - 1){
                                if (!info.list.contains(glideImageItem)) {
                                    info.list.add(glideImageItem);
                                }
                            }
                        }
                    }
                    // Second pass over the same data array into new_list, this time with name,
                    // file, price and goods_id read as an int, grouped in pairs the same way.
                    if(array != null){
                        DoubleNewShopGoodItem doubleNewShopGoodItem = new DoubleNewShopGoodItem();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = array.optJSONObject(i);
                            NewShopHomeRecommendListBean bean = new NewShopHomeRecommendListBean();
                            bean.goods_name = (object2.optString("goods_name"));
                            bean.file = object2.optString("file");
                            // optInt gives 0 when goods_id is absent or not a number.
                            bean.goods_id = object2.optInt("goods_id");
                            bean.shop_price = object2.optString("shop_price");
                            if(doubleNewShopGoodItem.longImageItems.size() == 2){
                                info.new_list.add(doubleNewShopGoodItem);
                                doubleNewShopGoodItem = new DoubleNewShopGoodItem();
                                doubleNewShopGoodItem.longImageItems.add(bean);
                            }else{
                                doubleNewShopGoodItem.longImageItems.add(bean);
                            }
                            if(i == array.length() - 1){
                                if (!info.new_list.contains(doubleNewShopGoodItem)) {
                                    info.new_list.add(doubleNewShopGoodItem);
                                }
                            }
                        }
                    }
                }
            }
        }else {
            // Any non-zero code discards the reply and yields null.
            return null;
        }
        return info;
    }
}
