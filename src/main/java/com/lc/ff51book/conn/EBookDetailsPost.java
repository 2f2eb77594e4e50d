/*
 * Turns the goods/view JSON response into a GoodDetailInfo built from per-section objects for one
 * product page: media carousel, title and prices, coupons, promotions, parameters, group-buy
 * teams, a sample review, shop card, recommendation and ranking tabs, tags and selectable
 * attributes. parser returns null unless the status code is 0. Otherwise it walks the result
 * object, building each section and attaching it to the info object. Some values go into two
 * sections through chained assignments, and the distribution section shares the title object.
 * goods_id must be set before parsing, because it is copied into the result.
 */
package com.lc.ff51book.conn;

import android.text.TextUtils;

import com.lc.ff51book.book.bean.ClassifyBean;
import com.lc.ff51book.ebook.bean.BookRecommendBean;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.TagEntity;
import com.lc.ff51book.recycler.item.AdvertItem;
import com.lc.ff51book.recycler.item.CollageBroItem;
import com.lc.ff51book.recycler.item.GoodCouponItem;
import com.lc.ff51book.recycler.item.GoodDetailInfo;
import com.lc.ff51book.recycler.item.GoodDistributionItem;
import com.lc.ff51book.recycler.item.GoodEndormengItem;
import com.lc.ff51book.recycler.item.GoodEvaluateItem;
import com.lc.ff51book.recycler.item.GoodParameterItem;
import com.lc.ff51book.recycler.item.GoodPromotionItem;
import com.lc.ff51book.recycler.item.GoodShopItem;
import com.lc.ff51book.recycler.item.GoodTabItem;
import com.lc.ff51book.recycler.item.GoodTitleItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(value = "goods/view")
public class EBookDetailsPost extends BaseAsyPost<GoodDetailInfo> {
    /**
     * Id of the requested product. It is copied into GoodDetailInfo.goods_id when the response is
     * parsed, so it has to be assigned before the request runs.
     */
    public String goods_id;

    /**
     * The callback is typed to GoodDetailInfo, which is the value parser returns.
     */
    public EBookDetailsPost(AsyCallBack<GoodDetailInfo> back) {
        super(back);
    }

    @Override
    protected GoodDetailInfo parser(JSONObject t) throws Exception {
        // super.parser runs first on the raw response. Its return value is not used here, and
        // every field below is read straight from t.
        super.parser(t);
        GoodDetailInfo goodDetailInfo = new GoodDetailInfo();

        // code and discount sit on the top-level object, not inside result. discount is later used
        // as a percentage factor for member pricing.
        goodDetailInfo.code = t.optInt("code");
        goodDetailInfo.discount = t.optInt("discount");
        goodDetailInfo.goods_id = goods_id;

        // Any non-zero code makes parser return null instead of a partly filled object, so callers
        // must handle a null result.
        if (goodDetailInfo.code == 0) {

            // Precondition: when code is 0 the response carries a result object, because the reads
            // below use it directly.
            JSONObject jsonObject_result = t.optJSONObject("result");

            goodDetailInfo.is_own_shop = jsonObject_result.optString("is_own_shop");
            goodDetailInfo.carImage = jsonObject_result.optString("cart_file");
            // The carousel is built only when multiple_file has at least one entry. With no
            // images, advertItem stays unset even if a video exists. Images are numbered from 1 in
            // array order and go into both list and pics.
            JSONArray jsonArray = jsonObject_result.optJSONArray("multiple_file");
            if (jsonArray != null && jsonArray.length() > 0) {
                AdvertItem advertItem = new AdvertItem();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // PicItem is an inner class, so it needs an enclosing AdvertItem. A separate
                    // AdvertItem is created for that, while the picture itself is added to
                    // advertItem.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.position = i + 1;
                    picItem.picUrl = jsonArray.optString(i);
                    advertItem.list.add(picItem);
                    advertItem.pics.add(picItem);
                }
                // A video entry uses video_snapshot as its picture and is inserted at index 0 of
                // list but not added to pics. Example: three images plus a video give list =
                // [video, img1, img2, img3], pics with positions 1 to 3, and one entry in videos.
                if (!TextUtil.isNull(jsonObject_result.optString("video"))) {
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.videoUrl = jsonObject_result.optString("video");
                    picItem.picUrl = jsonObject_result.optString("video_snapshot");
                    advertItem.list.add(0, picItem);
                    advertItem.videos.add(picItem);
                }
                goodDetailInfo.advertItem = advertItem;
            }

            // goodTitleItem collects the headline data. distributionItem and the endorsement item
            // are filled alongside it and share some of its values.
            GoodTitleItem goodTitleItem = new GoodTitleItem();
            goodDetailInfo.goodEndormengItem = new GoodEndormengItem();
            goodDetailInfo.goodEndormengItem.distribution_is_open = jsonObject_result.optString("distribution_is_open");
            GoodDistributionItem distributionItem = new GoodDistributionItem();

            goodTitleItem.good_id = jsonObject_result.optString("goods_id");
            goodTitleItem.shop_price = jsonObject_result.optString("shop_price");
            goodDetailInfo.is_putaway = jsonObject_result.optInt("is_putaway");

            goodTitleItem.discount = goodDetailInfo.discount + "";

            // These two code images are read from the top-level object t rather than from result.
            goodTitleItem.app_goods_code_file = t.optString("app_goods_code_file");
            goodTitleItem.app_distribution_code_file = t.optString("app_distribution_code_file");

            goodTitleItem.group_price = jsonObject_result.optString("group_price");
            goodTitleItem.cut_price = jsonObject_result.optString("cut_price");
            goodTitleItem.group_num = jsonObject_result.optString("group_num");
            goodTitleItem.sale = jsonObject_result.optString("sales_volume");
            goodTitleItem.title = jsonObject_result.optString("goods_name");
            goodTitleItem.market_price = jsonObject_result.optString("market_price");

            goodTitleItem.goods_number = jsonObject_result.optString("goods_number");
            // The chained assignment stores the same string on both the info object and the title
            // item.
            goodDetailInfo.group_success_num = goodTitleItem.group_success_num = jsonObject_result.optString("group_success_num");
            goodTitleItem.cut_success_num = jsonObject_result.optString("cut_success_num");
            // The value is multiplied by 1000 into a long, so 3600 becomes 3600000. The long
            // literal keeps the product from overflowing int.
            goodTitleItem.continue_time = jsonObject_result.optInt("continue_time") * 1000L;
            goodTitleItem.is_shopping_cart = jsonObject_result.optInt("is_shopping_cart", 0);

            // The field falls back to the empty string whenever TextUtil.isNull flags the value.
            goodTitleItem.province = TextUtil.isNull(jsonObject_result.optString("province")) ? "" : jsonObject_result.optString("province");

            goodTitleItem.image = jsonObject_result.optString("file");

            goodTitleItem.author_id = jsonObject_result.optString("author_id");
            goodTitleItem.publisher_id = jsonObject_result.optString("publisher_id");

            goodTitleItem.is_vip = jsonObject_result.optString("is_vip");
            // Each classify_list entry becomes a ClassifyBean with its id and title. When the key
            // is missing, the title item's list is left unchanged.
            JSONArray jsonArray_classify_list = jsonObject_result.optJSONArray("classify_list");
            if (jsonArray_classify_list != null) {
                for (int i = 0; i < jsonArray_classify_list.length(); i++) {
                    ClassifyBean classifyBean = new ClassifyBean();
                    JSONObject jsonObject_classify_list = jsonArray_classify_list.optJSONObject(i);
                    classifyBean.id = jsonObject_classify_list.optString("goods_classify_id");
                    classifyBean.name = jsonObject_classify_list.optString("title");

                    goodTitleItem.classify_list.add(classifyBean);
                }
            }
            // Each distribution flag is written to both the endorsement item and the title item in
            // one chained assignment, so the two always hold the same string.
            goodDetailInfo.goodEndormengItem.is_distribution = goodTitleItem.is_distribution = jsonObject_result.optString("is_distribution");
            goodDetailInfo.goodEndormengItem.is_distributor = goodTitleItem.is_distributor = jsonObject_result.optString("is_distributor");
            goodDetailInfo.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative = jsonObject_result.optString("distribution_accumulative");
            goodDetailInfo.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price = jsonObject_result.optString("distribution_accumulative_price");
            // distribution is optional, so distribution_id is read only when that object exists.
            if (jsonObject_result.optJSONObject("distribution") != null) {
                goodDetailInfo.goodEndormengItem.distribution_id = jsonObject_result.optJSONObject("distribution").optString("distribution_id");
            }
            // When is_vip is exactly "0", shop_price is shown unchanged. Any other value,
            // including an empty one, takes the discount path: shop_price times discount times
            // 0.01. For example, "20" with discount 85 gives 17.0 before formatPrice. If
            // shop_price cannot be parsed as a float, the exception is swallowed and normalPrice
            // is left unassigned.
            try {
                if ("0".equals(goodTitleItem.is_vip)) {
                    goodTitleItem.normalPrice = goodTitleItem.shop_price;
                } else {
                    goodTitleItem.normalPrice = UtilFormat.getInstance().formatPrice(Float.valueOf(goodTitleItem.shop_price) * goodDetailInfo.discount * 0.01);
                }
            } catch (Exception e) {
            }
            goodTitleItem.time_limit_price = jsonObject_result.optString("time_limit_price");

            goodTitleItem.city = TextUtil.isNull(jsonObject_result.optString("city")) ? "" : jsonObject_result.optString("city");

            // Delivery options are true only for the exact string "1". optString returns a string
            // rather than null, so equals is always called on a value. The express flag is read
            // from the is_delivery key, and each flag goes to both distributionItem and the title
            // item.
            distributionItem.is_city = goodTitleItem.is_city = jsonObject_result.optString("is_city").equals("1") ? true : false;
            distributionItem.is_shop = goodTitleItem.is_shop = jsonObject_result.optString("is_shop").equals("1") ? true : false;
            distributionItem.is_express = goodTitleItem.is_express = jsonObject_result.optString("is_delivery").equals("1") ? true : false;

            // Sale modes are likewise true only for "1". More than one can be true at once, and
            // the branches below decide which one wins.
            goodTitleItem.is_group = jsonObject_result.optString("is_group").equals("1") ? true : false;
            goodTitleItem.is_bargain = jsonObject_result.optString("is_bargain").equals("1") ? true : false;
            goodTitleItem.is_limit = jsonObject_result.optString("is_limit").equals("1") ? true : false;

            // Exactly one branch runs, checked in the order limit, group, bargain, plain, and it
            // decides which brokerage fills distri_money. Example: an item flagged both limit and
            // group takes the limit branch and reads limit_max_brokerage. Every branch reads
            // distri_money only when distribution is present.
            if (goodTitleItem.is_limit) {
                goodTitleItem.limit_number = jsonObject_result.optInt("limit_number");
                // Here limitup_number and limit_purchase both come from limit_purchase. The group
                // branch instead fills limitup_number from buy_cum_limit and limit_purchase_used
                // from get_group_goods_num.
                goodTitleItem.limitup_number = jsonObject_result.optInt("limit_purchase");
                goodTitleItem.limit_purchase = jsonObject_result.optInt("limit_purchase");
                goodTitleItem.limit_purchase_used = jsonObject_result.optInt("limit_purchase_used");
                goodTitleItem.limit_sales_volume = jsonObject_result.optString("limit_sales_volume");
                if (jsonObject_result.optJSONObject("distribution") != null) {
                    goodDetailInfo.goodEndormengItem.distri_money = jsonObject_result.optJSONObject("distribution").optString("limit_max_brokerage");
                }

            } else if (goodTitleItem.is_group) {
                goodTitleItem.limitup_number = jsonObject_result.optInt("buy_cum_limit");
                goodTitleItem.limit_purchase_used = jsonObject_result.optInt("get_group_goods_num");
                if (jsonObject_result.optJSONObject("distribution") != null) {
                    goodDetailInfo.goodEndormengItem.distri_money = jsonObject_result.optJSONObject("distribution").optString("group_max_brokerage");
                }
            } else if (goodTitleItem.is_bargain) {
                if (jsonObject_result.optJSONObject("distribution") != null) {
                    goodDetailInfo.goodEndormengItem.distri_money = jsonObject_result.optJSONObject("distribution").optString("cut_max_brokerage");
                }
            } else {
                if (jsonObject_result.optJSONObject("distribution") != null) {
                    goodDetailInfo.goodEndormengItem.distri_money = jsonObject_result.optJSONObject("distribution").optString("shop_max_brokerage");
                }
            }
            // These limit fields on the info object are read whatever the sale mode is.
            // limit_depository_num and limit_number both come from limit_number, and any missing
            // key gives 0.
            goodDetailInfo.limit_depository_num = jsonObject_result.optInt("limit_number");
            goodDetailInfo.limit_sales_volume = jsonObject_result.optInt("limit_sales_volume");
            goodDetailInfo.limit_purchase = jsonObject_result.optInt("limit_purchase");
            goodDetailInfo.limit_number = jsonObject_result.optInt("limit_number");
            goodDetailInfo.limit_purchase_used = jsonObject_result.optInt("limit_purchase_used");
            // distributionItem keeps a reference to goodTitleItem, so later writes to the title
            // item, such as store_id, are also visible through it.
            distributionItem.goodTitleItem = goodTitleItem;
            // store_id must be set here, before the coupon and shop sections, because both copy
            // goodDetailInfo.store_id.
            goodTitleItem.store_id = goodDetailInfo.store_id = jsonObject_result.optString("store_id");
            goodTitleItem.store_name = jsonObject_result.optString("store_name");


            goodDetailInfo.goodTitleItem = goodTitleItem;
            // 收藏
            goodDetailInfo.collect = jsonObject_result.optString("collect");

            // The coupon section is attached only when the coupon array is non-empty. Otherwise
            // goodCouponItem on the info object is not assigned.
            GoodCouponItem goodCouponItem = new GoodCouponItem();
            JSONArray array_coup = jsonObject_result.optJSONArray("coupon");
            if (array_coup != null && array_coup.length() > 0) {
                for (int i = 0; i < array_coup.length(); i++) {
                    JSONObject jsonObject_coup = array_coup.optJSONObject(i);
                    // Coupon is an inner class, so a separate GoodCouponItem is created as its
                    // enclosing instance.
                    GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                    coupon.full_subtraction_price = jsonObject_coup.optString("full_subtraction_price");
                    coupon.actual_price = jsonObject_coup.optString("actual_price");
                    goodCouponItem.list.add(coupon);
                }
                goodCouponItem.goods_classify_id = jsonObject_result.optString("goods_classify_id");
                goodCouponItem.store_id = goodDetailInfo.store_id;
                goodDetailInfo.goodCouponItem = goodCouponItem;
            }

            GoodPromotionItem goodPromotionItem = new GoodPromotionItem();
            //promotion
            JSONArray array = jsonObject_result.optJSONArray("promotion");
            // Promotions follow the same rule as coupons: the section is attached only when there
            // is at least one full/sub pair.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject_array = array.optJSONObject(i);
                    GoodPromotionItem.Promotion promotion = new GoodPromotionItem.Promotion();
                    promotion.full = jsonObject_array.optString("full");
                    promotion.sub = jsonObject_array.optString("sub");
                    goodPromotionItem.list.add(promotion);
                }
                goodDetailInfo.goodPromotionItem = goodPromotionItem;
            }

            // Unlike coupons and promotions, the distribution section is always attached.
            goodDetailInfo.distributionItem = distributionItem;

            GoodParameterItem goodParameterItem = new GoodParameterItem();
            JSONArray array_para = jsonObject_result.optJSONArray("parameter");
            // Parameters are attached only when the array has entries.
            if (array_para != null && array_para.length() > 0) {
                for (int i = 0; i < array_para.length(); i++) {
                    JSONObject jsonObject_para = array_para.optJSONObject(i);
                    GoodParameterItem.Parameter parameter = new GoodParameterItem.Parameter();
                    parameter.parameter_name = jsonObject_para.optString("parameter_name");
                    parameter.parameter_val = jsonObject_para.optString("parameter_val");
                    goodParameterItem.list.add(parameter);
                }
                goodDetailInfo.goodParameterItem = goodParameterItem;
            }
            // Group-buy teams are built only for group items. Without group_list, the section is
            // still attached, with an empty team list.
            if (goodTitleItem.is_group) {
                CollageBroItem collageBroItem = new CollageBroItem();
                collageBroItem.number = jsonObject_result.optString("group_success_num");
                //群组里面的成员
                JSONArray group_list = jsonObject_result.optJSONArray("group_list");
                if (group_list != null) {
                    for (int i = 0; i < group_list.length(); i++) {
                        JSONObject jsonObject_group_list = group_list.optJSONObject(i);
                        CollageBroItem.CollageingGroupList collageingGroupList = new CollageBroItem.CollageingGroupList();
                        //团主
                        collageingGroupList.owner = jsonObject_group_list.optString("owner");
                        // Each team's continue_time is multiplied by 1000 into a long, the same
                        // way as the item's own continue_time.
                        collageingGroupList.continue_time = jsonObject_group_list.optInt("continue_time") * 1000L;
                        collageingGroupList.surplus_num = jsonObject_group_list.optString("surplus_num");
                        collageingGroupList.avatar = jsonObject_group_list.optString("avatar");
                        collageingGroupList.group_activity_attach_id = jsonObject_group_list.optString("group_activity_attach_id");
                        collageingGroupList.nickname = jsonObject_group_list.optString("nickname");
                        collageBroItem.collageingGroupLists.add(collageingGroupList);
                    }
                }
                goodDetailInfo.collageBroItem = collageBroItem;

            }

            JSONObject jsonObject_evaluate = jsonObject_result.optJSONObject("evaluate");
            // A review section is created only when the sample evaluation has non-empty content.
            // Otherwise goodEvaluateItem is not assigned.
            if (!TextUtils.isEmpty(jsonObject_evaluate.optString("content"))) {
                GoodEvaluateItem goodEvaluateItem = new GoodEvaluateItem();
                goodEvaluateItem.commentNumber = jsonObject_result.optString("comments_number");
                goodEvaluateItem.attr = jsonObject_evaluate.optString("attr");
                goodEvaluateItem.start = jsonObject_evaluate.optInt("star_num");
                goodEvaluateItem.comment = jsonObject_evaluate.optString("content");
                goodEvaluateItem.time = jsonObject_evaluate.optString("create_time");
                String pic = jsonObject_evaluate.optString("avatar");
                if (pic != null) {
                    goodEvaluateItem.pic = pic;
                }
                goodEvaluateItem.is_anonymous = jsonObject_evaluate.optString("is_anonymous");
                goodEvaluateItem.nickname = jsonObject_evaluate.optString("nickname");
                if (goodEvaluateItem.commentNumber.equals("0") && goodEvaluateItem.attr.equals("") && goodEvaluateItem.start == 0 && goodEvaluateItem.comment.equals("") && goodEvaluateItem.time.equals("") && goodEvaluateItem.pic.equals("") && goodEvaluateItem.is_anonymous.equals("") && goodEvaluateItem.nickname.equals("")) {
                    goodDetailInfo.goodEvaluateItem = null;
                } else {
                    goodDetailInfo.goodEvaluateItem = goodEvaluateItem;
                }
            }
            // The shop card is always attached, and its shop_id is the store_id read earlier.
            GoodShopItem shopItem = new GoodShopItem();
            shopItem.shop_id = goodDetailInfo.store_id;
            shopItem.title = jsonObject_result.optString("store_name");
            shopItem.logo = jsonObject_result.optString("logo");
            shopItem.goodnumber = jsonObject_result.optString("goods_num");

            goodDetailInfo.shopItem = shopItem;


            // goodTabItem gathers the recommend and ranking lists. It is attached to the info
            // object only at the end, after both lists are filled.
            GoodTabItem goodTabItem = new GoodTabItem();
            goodTabItem.shop_id = shopItem.shop_id;
            goodTabItem.goods_classfy_id = jsonObject_result.optString("first_goods_classify_id");

            // Each recommend entry is stored twice: as a GoodItem in goodTabItem.recommend and as
            // an EBookBean in one BookRecommendBean group. The group is added whenever the array
            // exists, even when it is empty.
            JSONArray jsonArray_recommend = jsonObject_result.optJSONArray("recommend");
            if (jsonArray_recommend != null) {
                BookRecommendBean bookRecommendBean = new BookRecommendBean();
                bookRecommendBean.title = "大家还在看";
                for (int i = 0; i < jsonArray_recommend.length(); i++) {
                    JSONObject jsonObject_recommend = jsonArray_recommend.optJSONObject(i);
                    GoodItem item_r = new GoodItem();
                    item_r.tabShop = true;
                    item_r.id = jsonObject_recommend.optString("goods_id");
                    item_r.thumb_img = jsonObject_recommend.optString("file");
                    item_r.title = jsonObject_recommend.optString("goods_name");
                    item_r.is_limit = jsonObject_recommend.optString("is_limit");
                    item_r.is_bargain = jsonObject_recommend.optString("is_bargain");
                    item_r.is_group = jsonObject_recommend.optString("is_group");
                    item_r.group_price = jsonObject_recommend.optString("group_price");
                    item_r.cut_price = jsonObject_recommend.optString("cut_price");
                    item_r.limit_price = jsonObject_recommend.optString("time_limit_price");
                    // The display price is picked as follows. If all three flags are "0",
                    // shop_price is used. Otherwise group wins over limit, and limit wins over
                    // bargain, so is_group "1" with is_limit "1" gives group_price. If no case
                    // matches, for example all flags are "" because the keys are missing,
                    // shop_price keeps its default.
                    if ("0".equals(item_r.is_limit)
                            && "0".equals(item_r.is_bargain)
                            && "0".equals(item_r.is_group)) {
                        item_r.shop_price = jsonObject_recommend.optString("shop_price");
                    } else if (item_r.is_group.equals("1")) {
                        item_r.shop_price = item_r.group_price;
                    } else if (item_r.is_limit.equals("1")) {
                        item_r.shop_price = item_r.limit_price;
                    } else if (item_r.is_bargain.equals("1")) {
                        item_r.shop_price = item_r.cut_price;
                    }
                    goodTabItem.recommend.add(item_r);

                    // The EBookBean author field holds the author_id value, not a name.
                    EBookBean bookBean = new EBookBean();
                    bookBean.id = jsonObject_recommend.optString("goods_id");
                    bookBean.name = jsonObject_recommend.optString("goods_name");
                    bookBean.pic_url = jsonObject_recommend.optString("file");
                    bookBean.author = jsonObject_recommend.optString("author_id");
                    bookRecommendBean.list.add(bookBean);
                }
                goodDetailInfo.recommendBeans.add(bookRecommendBean);
            }

            // friend_buy forms a second group with the same title string as the recommend group.
            // It feeds only recommendBeans, not the tab lists.
            JSONArray jsonArray_friend_buy = jsonObject_result.optJSONArray("friend_buy");
            if (jsonArray_friend_buy != null) {
                BookRecommendBean bookRecommendBean = new BookRecommendBean();
                bookRecommendBean.title = "大家还在看";
                for (int i = 0; i < jsonArray_friend_buy.length(); i++) {
                    JSONObject jsonObject_friend_buy = jsonArray_friend_buy.optJSONObject(i);
                    EBookBean bookBean = new EBookBean();
                    bookBean.id = jsonObject_friend_buy.optString("goods_id");
                    bookBean.name = jsonObject_friend_buy.optString("goods_name");
                    bookBean.pic_url = jsonObject_friend_buy.optString("file");
                    bookBean.author = jsonObject_friend_buy.optString("author_id");
                    bookRecommendBean.list.add(bookBean);
                }
                goodDetailInfo.recommendBeans.add(bookRecommendBean);
            }

            // Ranking entries use the same price selection as recommend entries, but they are
            // marked tabShop false and go only to goodTabItem.ranking.
            JSONArray jsonArray_ranking = jsonObject_result.optJSONArray("ranking");
            if (jsonArray_ranking != null) {
                for (int i = 0; i < jsonArray_ranking.length(); i++) {
                    JSONObject jsonObject_ranking = jsonArray_ranking.optJSONObject(i);
                    GoodItem item_r = new GoodItem();
                    item_r.tabShop = false;
                    item_r.id = jsonObject_ranking.optString("goods_id");
                    item_r.thumb_img = jsonObject_ranking.optString("file");
                    item_r.title = jsonObject_ranking.optString("goods_name");
                    item_r.is_limit = jsonObject_ranking.optString("is_limit");
                    item_r.is_bargain = jsonObject_ranking.optString("is_bargain");
                    item_r.is_group = jsonObject_ranking.optString("is_group");
                    item_r.group_price = jsonObject_ranking.optString("group_price");
                    item_r.cut_price = jsonObject_ranking.optString("cut_price");
                    item_r.limit_price = jsonObject_ranking.optString("time_limit_price");
                    if ("0".equals(item_r.is_limit)
                            && "0".equals(item_r.is_bargain)
                            && "0".equals(item_r.is_group)) {
                        item_r.shop_price = jsonObject_ranking.optString("shop_price");
                    } else if (item_r.is_group.equals("1")) {
                        item_r.shop_price = item_r.group_price;
                    } else if (item_r.is_limit.equals("1")) {
                        item_r.shop_price = item_r.limit_price;
                    } else if (item_r.is_bargain.equals("1")) {
                        item_r.shop_price = item_r.cut_price;
                    }
                    goodTabItem.ranking.add(item_r);
                }
            }

            JSONArray jsonArray_relevaTagList = jsonObject_result.optJSONArray("relevaTagList");
            List<TagEntity> tagEntityList = new ArrayList<>();
            // Tags are attached only when the array has entries. Otherwise tagEntityList on the
            // info object is left unchanged.
            if (jsonArray_relevaTagList != null && jsonArray_relevaTagList.length() > 0) {
                for (int i = 0; i < jsonArray_relevaTagList.length(); i++) {
                    JSONObject jsonObject_relevaTagList = jsonArray_relevaTagList.optJSONObject(i);
                    TagEntity tagEntity = new TagEntity();
                    tagEntity.content = jsonObject_relevaTagList.optString("content");
                    tagEntity.tag_id = jsonObject_relevaTagList.optString("tag_id");
                    tagEntity.goods_id = jsonObject_relevaTagList.optString("goods_id");
                    tagEntity.tag_bind_goods_id = jsonObject_relevaTagList.optString("tag_bind_goods_id");
                    tagEntity.name = jsonObject_relevaTagList.optString("name");
                    tagEntityList.add(tagEntity);
                }
                goodDetailInfo.tagEntityList = tagEntityList;
            }

            JSONArray jsonArray_attr = jsonObject_result.optJSONArray("attr");
            if (jsonArray_attr != null && jsonArray_attr.length() > 0) {
                // The list is emptied before filling so that it holds only this response's
                // attributes.
                goodDetailInfo.attrs.clear();
                for (int i = 0; i < jsonArray_attr.length(); i++) {

                    JSONObject jsonObject_attr = jsonArray_attr.optJSONObject(i);
                    GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();

                    goodAttributeEntity.attr_name = jsonObject_attr.optString("attr_name");
                    goodAttributeEntity.attr_id = jsonObject_attr.optString("attr_id");
                    JSONArray goodsAttrJsonArr = jsonObject_attr.optJSONArray("goods_attr");
                    // An attribute group with no options is dropped rather than added empty.
                    if (goodsAttrJsonArr != null && goodsAttrJsonArr.length() > 0) {
                        for (int k = 0; k < goodsAttrJsonArr.length(); k++) {

                            GoodAttributeEntity.Attribute attr = new GoodAttributeEntity.Attribute();

                            JSONObject jsonObject_result_goods = goodsAttrJsonArr.optJSONObject(k);
                            attr.attr_value = jsonObject_result_goods.optString("attr_value");
                            attr.goods_attr_id = jsonObject_result_goods.optString("goods_attr_id");
                            attr.attr_id = jsonObject_result_goods.optString("attr_id");
                            // a single option is preselected
                            attr.isSelect = goodsAttrJsonArr.length() == 1 ? true : false;
                            goodAttributeEntity.list.add(attr);
                        }
                        goodDetailInfo.attrs.add(goodAttributeEntity);
                    }
                }
            }

            // The tab item is attached last, after the recommend and ranking loops have filled it.
            goodDetailInfo.goodTabItem = goodTabItem;


        } else return null;


        return goodDetailInfo;
    }


}
