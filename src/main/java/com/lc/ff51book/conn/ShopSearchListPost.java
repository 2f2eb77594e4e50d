/*
 * Runs a store search and turns its JSON reply into a BrankListBean page of stores, each with its
 * own list of featured goods. Callers fill the public search fields and pass a callback typed to
 * BrankListBean. parser then copies the paging numbers and every store entry out of result.data.
 * The server message is stored in TOAST for every reply, but a non-zero code makes parser return
 * null instead of a bean.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.BrankListBean;
import com.lc.ff51book.entity.ShopListItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/search_list")
public class ShopSearchListPost extends BaseAsyPost<BrankListBean>
{
    /**
     * Latitude and longitude are read from saved preferences once, when the request object is
     * built, so a location saved later is not seen by an existing instance.
     */
    public String lat = MyApplication.basePreferences.readLat();
    public String lng = MyApplication.basePreferences.readLng();
    public String sales_volume = "";
    public String shop = "";
    public String is_shop = "";
    public String is_city = "";
    public String keyword = "";
    public String distance = "";
    public int page = 1;

    public ShopSearchListPost(AsyCallBack<BrankListBean> back)
    {
        super(back);
    }

    @Override
    protected BrankListBean parser(JSONObject object) throws Exception
    {
        super.parser(object);
        BrankListBean mBrankListBean = new BrankListBean();
        // TOAST is set before the code check, so the server message is kept even when the reply is
        // rejected and null is returned.
        TOAST = object.optString("message");
        mBrankListBean.code = object.optInt("code");
        // Only code 0 yields a bean; because optInt gives 0 for a missing key, a reply without any
        // code also takes this branch.
        if (mBrankListBean.code == 0)
        {
            JSONObject result = object.optJSONObject("result");
            if (result != null)
            {
                mBrankListBean.result.total = result.optInt("total");
                mBrankListBean.result.per_page = result.optInt("per_page");
                mBrankListBean.result.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                if (data != null)
                {
                    for (int i = 0; i < data.length(); i++)
                    {
                        JSONObject json = data.optJSONObject(i);
                        ShopListItem item = new ShopListItem();
                        item.store_id = json.optString("store_id");
                        item.logo = json.optString("logo");
                        item.store_name = json.optString("store_name");
                        item.address = json.optString("address");
                        item.collect = json.optString("collect");
                        item.distance = json.optString("distance");
                        // optDouble gives NaN when lat or lng is missing or not numeric, so a
                        // store without coordinates carries NaN, not 0.
                        item.lat = json.optDouble("lat");
                        item.lng = json.optDouble("lng");
                        item.type = json.optString("type");
                        //shop_goods
                        JSONArray shop_goods = json.optJSONArray("shop_goods");
                        if (shop_goods != null)
                        {
                            for (int j = 0; j < shop_goods.length(); j++)
                            {
                                JSONObject goodsJson = shop_goods.optJSONObject(j);
                                // ShopGoodsBean is a non-static inner class, so it has to be built
                                // through a ShopListItem instance; the one created here serves
                                // only that purpose, and the goods bean is added to item.
                                ShopListItem.ShopGoodsBean shopGoods = new ShopListItem().new ShopGoodsBean();
                                shopGoods.file = goodsJson.optString("file");
                                shopGoods.shop_price = goodsJson.optString("shop_price");
                                shopGoods.goods_id = goodsJson.optString("goods_id");
                                item.shop_goods.add(shopGoods);
                            }
                        }
                        mBrankListBean.result.data.add(item);
                    }
                }


            }
            // A code 0 reply with no result object still returns a bean, with its paging fields
            // and data list as BrankListBean initialises them.
            return mBrankListBean;
        }
        return null;
    }
}
