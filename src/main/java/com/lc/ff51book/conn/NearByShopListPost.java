/*
 * Nearby store search request. The constructor fills location and city from preferences, and the
 * caller sets the sort and filter strings. On code 0 the parser fills the paging numbers and a
 * shop list from store_list, with each shop carrying its goods. From result it fills, in parallel,
 * a hot recommendation list and banner themes. Any other code gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.ShopListItem;
import com.lc.ff51book.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *商家筛选列表
 */
@HttpInlet("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostNoLocation<NearByShopListPost.Info> {
    /**
     * Latitude and longitude are strings as read from preferences, while the parsed shops hold
     * them as doubles.
     */
    public String lat;//纬度
    public String lng;//经度
    public String sales_volume="";//销量（升降）
    public String shop="";//店铺排序（升降）
    public String is_shop="";//是否推荐到店服务
    public String is_city="";//是否推荐同城配送
    public String category="";//推荐分类
    public String keyword="";//关键字搜索
    public String distance="";//距离
    /**
     * The filters start as empty strings, never null, and page starts at 1.
     */
    public int page=1;//当前页
    public String city;//城市

    public NearByShopListPost(AsyCallBack<Info> back) {
        super(back);
        lat=MyApplication.basePreferences.readLat();//纬度
        lng=MyApplication.basePreferences.readLng();//经度
        String mCity = MyApplication.basePreferences.getNearCity();
        // A stored city that contains 全国 is replaced by an empty string; any other value, such as
        // a city name, is kept as read.
        if (mCity.contains("全国")) {
            mCity = "";
        }
        city=mCity;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info=new Info();
        // code is stored before the check, but the info is returned only for code 0, so callers
        // never receive a non-zero code from here.
        info.code=o.optInt("code");
        if(info.code==0){
            JSONObject store_list=o.optJSONObject("store_list");
            if(store_list!=null){
               // Paging values come from store_list. If it is missing they stay 0 and the shop
               // list stays empty, yet result below is still read.
               info.total=store_list.optInt("total");
              info.per_page=store_list.optInt("per_page");
              info.current_page=store_list.optInt("current_page");
              JSONArray data=store_list.optJSONArray("data");
              if(data!=null&&data.length()>0){
                  for (int i = 0; i < data.length(); i++) {
                      JSONObject obj=data.optJSONObject(i);
                      ShopListItem shopListItem=new ShopListItem();
                      shopListItem.type=obj.optString("type");
                      shopListItem.store_id=obj.optString("store_id");
                      shopListItem.logo=obj.optString("logo");
                      shopListItem.store_name=obj.optString("store_name");
                      shopListItem.address=obj.optString("address");
                      shopListItem.collect=obj.optString("collect");
                      shopListItem.distance=obj.optString("distance");
                      // optDouble gives NaN for a missing or non-numeric coordinate, so code that
                      // uses lat and lng must cope with NaN.
                      shopListItem.lat=obj.optDouble("lat");
                      shopListItem.lng=obj.optDouble("lng");
                      JSONArray shop_goods=obj.optJSONArray("shop_goods");
                      if(shop_goods!=null){
                          for (int j = 0; j < shop_goods.length(); j++) {
                              JSONObject goodObj=shop_goods.optJSONObject(j);
                              // Each goods entry is an inner-class instance, so a separate
                              // ShopListItem is created only to host it. The goods are added to
                              // the shop being built, not to that host.
                              ShopListItem.ShopGoodsBean shopGoodsBean=new ShopListItem().new ShopGoodsBean();
                              shopGoodsBean.file=goodObj.optString("file");
                              shopGoodsBean.shop_price=goodObj.optString("shop_price");
                              shopGoodsBean.goods_id=goodObj.optString("goods_id");
                              shopGoodsBean.is_bargain=goodObj.optString("is_bargain");
                              shopGoodsBean.is_limit=goodObj.optString("is_limit");
                              shopGoodsBean.is_group=goodObj.optString("is_group");
                              shopGoodsBean.group_price=goodObj.optString("group_price");
                              shopGoodsBean.cut_price=goodObj.optString("cut_price");
                              shopGoodsBean.time_limit_price=goodObj.optString("time_limit_price");
                              shopListItem.shop_goods.add(shopGoodsBean);
                          }
                      }
                      info.shopList.add(shopListItem);
                  }
              }
            }

            JSONArray array=o.optJSONArray("result");
            if(array!=null){
                for (int i = 0; i <array.length() ; i++) {
                    JSONObject obj=array.optJSONObject(i);
                    ShopListItem shopListItem=new ShopListItem();
                    shopListItem.store_id=obj.optString("store_id");
                    shopListItem.logo=obj.optString("logo");
                    shopListItem.store_name=obj.optString("store_name");
                    shopListItem.file=obj.optString("good_image");
                    // Each result entry goes into two lists at once, so hotrecomment and
                    // homeBanenerItems keep the same length and index i in one matches index i in
                    // the other.
                    info.hotrecomment.add(shopListItem);

                    ThemeBean mThemeBean=new ThemeBean();
                    mThemeBean.file=shopListItem.file;
                    info.homeBanenerItems.add(mThemeBean);
                }
            }
            return info;
        }

        return null;
    }
    /**
     * Holder filled from both parts of the reply. Its lists start empty, so callers can iterate
     * them without null checks.
     */
    public class Info{
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<ShopListItem> hotrecomment=new ArrayList<>();
        public List<ShopListItem> shopList=new ArrayList<>();
        public List<ThemeBean> homeBanenerItems=new ArrayList<>();
        public int x;
        public int y;
    }
}
