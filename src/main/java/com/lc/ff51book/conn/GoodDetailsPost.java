/*
 * Turns the "goods/view" response into one GoodDetailInfo that groups the product page's sections:
 * image/video banner, title and pricing, coupons, promotions, parameters, group-buy list, one
 * sample review, shop card, recommend and ranking tabs, tags and selectable attributes. parser
 * runs after super.parser, and only a code of 0 produces an object; any other code returns null.
 * The request's goods_id field is copied into the result, so it should hold the id being viewed.
 * The banner, coupon, promotion, parameter, group, review and tag sections are assigned only when
 * their JSON data is present, so consumers must expect them unset.
 */
package com.lc.ff51book.conn;

import android.text.TextUtils;

import com.lc.ff51book.book.bean.ClassifyBean;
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

/**
 * 商品详情
 */
@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPost<GoodDetailInfo> {

    /**
     * Copied as-is into GoodDetailInfo.goods_id during parsing; the title item's good_id comes
     * from the response instead.
     */
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> back) {
        super(back);
    }

    /**
     * Builds sections in order, and several share objects: goodTitleItem is referenced by
     * distributionItem, and the store id is copied into the title, info, coupon, shop and tab
     * items.
     */
    @Override
    protected GoodDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodDetailInfo localInfo = new GoodDetailInfo();


        // code and discount are top-level keys, read before the result object. The discount is
        // reused later for the VIP price.
        localInfo.code = (t.optInt("code"));
        localInfo.discount = (t.optInt("discount"));
        localInfo.goods_id = (goods_id);
        // result is dereferenced without a null check, so a code-0 response must carry a result
        // object.
        if (localInfo.code == 0) {
            JSONObject result = t.optJSONObject("result");
            localInfo.is_own_shop = result.optString("is_own_shop");
            localInfo.carImage = result.optString("cart_file");
            // The banner is built only when multiple_file has at least one entry; otherwise
            // advertItem is never assigned.
            JSONArray multipleFile = result.optJSONArray("multiple_file");
            if (multipleFile != null && multipleFile.length() > 0) {
                AdvertItem advertItem = new AdvertItem();
                for (int i = 0; i < multipleFile.length(); i++) {
                    // This throwaway AdvertItem only serves as the enclosing instance that the
                    // inner PicItem class needs; every picture is stored in advertItem.
                    AdvertItem item = new AdvertItem();
                    AdvertItem.PicItem picItem = item.new PicItem();
                    // Positions are 1-based. The video entry gets no position.
                    picItem.position = i + 1;
                    picItem.picUrl = multipleFile.optString(i);
                    // list holds the display order including any video, while pics holds images
                    // only.
                    advertItem.list.add(picItem);
                    advertItem.pics.add(picItem);
                    // The video check runs once, on the first image, so at most one video is
                    // inserted, always at index 0 of list. Example: three images plus a video give
                    // list = [video, img1, img2, img3], pics of size 3 and videos of size 1.
                    if (i == 0) {
                        if (!TextUtil.isNull(result.optString("video"))) {
                            AdvertItem.PicItem videoItem = item.new PicItem();
                            videoItem.videoUrl = result.optString("video");
                            videoItem.picUrl = result.optString("video_snapshot");
                            advertItem.list.add(0, videoItem);
                            advertItem.videos.add(videoItem);
                        }
                    }
                }
                localInfo.advertItem = advertItem;
            }

            GoodTitleItem goodTitleItem = new GoodTitleItem();
            // The endorsement item is always created, even when no distribution data exists, and
            // it mirrors several distribution fields set on the title item below.
            localInfo.goodEndormengItem = new GoodEndormengItem();
            localInfo.goodEndormengItem.distribution_is_open = result.optString("distribution_is_open");

            GoodDistributionItem distributionItem = new GoodDistributionItem();
            goodTitleItem.good_id = result.optString("goods_id");
            goodTitleItem.shop_price = result.optString("shop_price");

            localInfo.is_putaway = result.optInt("is_putaway");

            // Stored as text. Example: discount 85 becomes "85".
            goodTitleItem.discount = "" + localInfo.discount;
            // These two code images are read from the top-level object t, not from result.
            goodTitleItem.app_goods_code_file = t.optString("app_goods_code_file");
            goodTitleItem.app_distribution_code_file = t.optString("app_distribution_code_file");

            goodTitleItem.group_price = result.optString("group_price");
            goodTitleItem.cut_price = result.optString("cut_price");
            goodTitleItem.group_num = result.optString("group_num");
            goodTitleItem.sale = result.optString("sales_volume");
            goodTitleItem.title = result.optString("goods_name");
            goodTitleItem.market_price = result.optString("market_price");
            goodTitleItem.goods_number = result.optString("goods_number");

            // The chained assignment stores the same group_success_num on both the title item and
            // the info.
            goodTitleItem.group_success_num = localInfo.group_success_num = result.optString("group_success_num");

            goodTitleItem.cut_success_num = result.optString("cut_success_num");
            // Converts seconds to milliseconds. The long literal makes the multiplication happen
            // in long, so large values don't overflow int. Example: 3600 becomes 3600000L.
            goodTitleItem.continue_time = result.optInt("continue_time") * 1000l;
            // Defaults to 0 when the key is absent.
            goodTitleItem.is_shopping_cart = result.optInt("is_shopping_cart", 0);

            // Uses "" in place of any value that TextUtil.isNull flags.
            goodTitleItem.province = TextUtil.isNull(result.optString("province")) ? "" : result.optString("province");
            goodTitleItem.image = result.optString("file");
            goodTitleItem.author_id = result.optString("author_id");
            goodTitleItem.publisher_id = result.optString("publisher_id");
            goodTitleItem.is_vip = result.optString("is_vip");//1是vip0不是

            // classify_list is optional, but every element that is present must be a JSON object,
            // because the result of optJSONObject is used without a check.
            JSONArray classify_list = result.optJSONArray("classify_list");
            if (classify_list != null) {
                for (int i = 0; i < classify_list.length(); i++) {
                    ClassifyBean classifyBean = new ClassifyBean();
                    JSONObject object = classify_list.optJSONObject(i);
                    classifyBean.id = object.optString("goods_classify_id");
                    classifyBean.name = object.optString("title");
                    goodTitleItem.classify_list.add(classifyBean);
                }
            }


            // The chained assignments keep the endorsement item's distribution fields identical to
            // the title item's.
            localInfo.goodEndormengItem.is_distribution = goodTitleItem.is_distribution = result.optString("is_distribution");
            localInfo.goodEndormengItem.is_distributor = goodTitleItem.is_distributor = result.optString("is_distributor");
            localInfo.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative = result.optString("distribution_accumulative");
            localInfo.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price = result.optString("distribution_accumulative_price");
            // distribution_id is set only when a distribution object exists.
            if (result.optJSONObject("distribution") != null) {
                localInfo.goodEndormengItem.distribution_id = result.optJSONObject("distribution").optString("distribution_id");
            }

            // With is_vip "0", normalPrice is the plain shop_price. Any other value, including ""
            // when the key is missing, gives shop_price × discount / 100. Example: "40" with
            // discount 85 gives 40×85×0.01 = 34.0 before formatPrice. A non-numeric shop_price
            // throws inside the try and leaves normalPrice as it was.
            try {
                if (("0".equals(goodTitleItem.is_vip))) {

                    goodTitleItem.normalPrice = goodTitleItem.shop_price;
                } else {
                    goodTitleItem.normalPrice = UtilFormat.getInstance().
                            formatPrice(Float.valueOf(goodTitleItem.shop_price) * localInfo.discount * 0.01d);
                }
            } catch (Exception e) {

            }
            goodTitleItem.time_limit_price = result.optString("time_limit_price");
            goodTitleItem.city = TextUtil.isNull(result.optString("city")) ? "" : result.optString("city");
            // Each flag is true only for the exact string "1". is_express comes from the
            // "is_delivery" key, and the same booleans are shared with distributionItem.
            distributionItem.is_city = goodTitleItem.is_city = result.optString("is_city").equals("1");
            distributionItem.is_shop = goodTitleItem.is_shop = result.optString("is_shop").equals("1");
            distributionItem.is_express = goodTitleItem.is_express = result.optString("is_delivery").equals("1");
            goodTitleItem.is_group = result.optString("is_group").equals("1");
            goodTitleItem.is_bargain = result.optString("is_bargain").equals("1");

            // The first true flag picks the sale mode, in the order limit, group, bargain, then
            // plain. That mode decides which limit fields are read and which brokerage key fills
            // distri_money. Example: is_limit and is_group both "1" take the limit branch and use
            // limit_max_brokerage.
            goodTitleItem.is_limit = result.optString("is_limit").equals("1");
            if (goodTitleItem.is_limit) {
                goodTitleItem.limit_number = result.optInt("limit_number");
                // In limit mode, limitup_number and limit_purchase both come from
                // "limit_purchase". In group mode, limitup_number comes from "buy_cum_limit"
                // instead.
                goodTitleItem.limitup_number = result.optInt("limit_purchase");
                goodTitleItem.limit_purchase = result.optInt("limit_purchase");//限购数量
                goodTitleItem.limit_purchase_used = result.optInt("limit_purchase_used");//限购已售
                goodTitleItem.limit_sales_volume = result.optString("limit_sales_volume");//总销量
                if (result.optJSONObject("distribution") != null) {
                    localInfo.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("limit_max_brokerage");
                }
            } else if (goodTitleItem.is_group) {
                goodTitleItem.limitup_number = result.optInt("buy_cum_limit");
                goodTitleItem.limit_purchase_used = result.optInt("get_group_goods_num");
                if (result.optJSONObject("distribution") != null) {
                    localInfo.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("group_max_brokerage");
                }
            } else if (goodTitleItem.is_bargain) {
                if (result.optJSONObject("distribution") != null) {
                    localInfo.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("cut_max_brokerage");
                }
            } else {
                if (result.optJSONObject("distribution") != null) {
                    localInfo.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("shop_max_brokerage");
                }
            }
            // These info-level limit fields are read whatever the sale mode is, and are 0 when
            // absent. limit_depository_num and limit_number read the same key.
            localInfo.limit_depository_num = result.optInt("limit_number");//总附加库存
            localInfo.limit_sales_volume = result.optInt("limit_sales_volume");//总销量
            localInfo.limit_purchase = result.optInt("limit_purchase");//限购数量
            localInfo.limit_number = result.optInt("limit_number");//限购剩余库存
            localInfo.limit_purchase_used = result.optInt("limit_purchase_used");

            // distributionItem keeps a reference to the same title item, not a copy, so later
            // edits to goodTitleItem are visible through it.
            distributionItem.goodTitleItem = goodTitleItem;
            // This store id is reused below by the coupon, shop and tab sections.
            goodTitleItem.store_id = localInfo.store_id = result.optString("store_id");
            goodTitleItem.store_name = result.optString("store_name");
            localInfo.goodTitleItem = goodTitleItem;
            localInfo.collect = result.optString("collect");


            // The coupon section is assigned only when the coupon array is non-empty. Its elements
            // must be objects.
            GoodCouponItem couponItem = new GoodCouponItem();

            JSONArray coupons = result.optJSONArray("coupon");
            if (coupons != null && coupons.length() > 0) {
                for (int i = 0; i < coupons.length(); i++) {
                    JSONObject object = coupons.optJSONObject(i);
                    // Coupon is an inner class, so each entry is created through the couponItem
                    // instance.
                    GoodCouponItem.Coupon local = couponItem.new Coupon();
                    local.full_subtraction_price = object.optString("full_subtraction_price");
                    local.actual_price = object.optString("actual_price");
                    couponItem.list.add(local);
                }
                couponItem.goods_classify_id = result.optString("goods_classify_id");
                couponItem.store_id = localInfo.store_id;
                localInfo.goodCouponItem = couponItem;
            }


            GoodPromotionItem promotionItem = new GoodPromotionItem();
            JSONArray promotion = result.optJSONArray("promotion");
            // Promotions are attached only when at least one entry exists.
            if (promotion != null && promotion.length() > 0) {
                for (int i = 0; i < promotion.length(); i++) {
                    JSONObject object = promotion.optJSONObject(i);
                    GoodPromotionItem.Promotion localPromotion = new GoodPromotionItem.Promotion();
                    localPromotion.full = object.optString("full");
                    localPromotion.sub = object.optString("sub");
                    promotionItem.list.add(localPromotion);
                }
                localInfo.goodPromotionItem = promotionItem;
            }

            // Unlike coupons, promotions and parameters, the distribution item is always assigned.
            localInfo.distributionItem = distributionItem;
            GoodParameterItem parameterItem = new GoodParameterItem();
            JSONArray parameters = result.optJSONArray("parameter");
            // Parameters are attached only when the array is non-empty.
            if (parameters != null && parameters.length() > 0) {
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.optJSONObject(i);
                    GoodParameterItem.Parameter localParame = new GoodParameterItem.Parameter();
                    localParame.parameter_name = object.optString("parameter_name");
                    localParame.parameter_val = object.optString("parameter_val");
                    parameterItem.list.add(localParame);
                }
                localInfo.goodParameterItem = parameterItem;
            }


            // The group-buy section is built only in group mode. Its number repeats
            // group_success_num, and a missing group_list leaves it with no open groups.
            if (goodTitleItem.is_group) {
                CollageBroItem collageBroItem = new CollageBroItem();
                collageBroItem.number = result.optString("group_success_num");
                JSONArray group_list = result.optJSONArray("group_list");
                if (group_list != null) {
                    for (int i = 0; i < group_list.length(); i++) {
                        JSONObject object = group_list.optJSONObject(i);
                        CollageBroItem.CollageingGroupList list = new CollageBroItem.CollageingGroupList();
                        list.owner = object.optString("owner");
                        // Seconds are converted to milliseconds in long arithmetic, as for the
                        // title item.
                        list.continue_time = object.optInt("continue_time") * 1000l;
                        list.surplus_num = object.optString("surplus_num");
                        list.avatar = object.optString("avatar");
                        list.group_activity_attach_id = object.optString("group_activity_attach_id");
                        list.nickname = object.optString("nickname");
                        collageBroItem.collageingGroupLists.add(list);
                    }
                }
                localInfo.collageBroItem = collageBroItem;
            }

            // evaluate is used without a null check, so the result must contain an evaluate
            // object. A review is built only when its content is non-empty; TextUtils.isEmpty
            // treats both null and "" as empty.
            JSONObject evaluate = result.optJSONObject("evaluate");
            if (!TextUtils.isEmpty(evaluate.optString("content"))) {
                GoodEvaluateItem goodEvaluateItem = new GoodEvaluateItem();
                goodEvaluateItem.commentNumber = result.optString("comments_number");
                goodEvaluateItem.attr = evaluate.optString("attr");
                goodEvaluateItem.start = evaluate.optInt("star_num");
                goodEvaluateItem.comment = evaluate.optString("content");
                goodEvaluateItem.time = evaluate.optString("create_time");
                String s = evaluate.optString("avatar");
                if (s != null) {
                    goodEvaluateItem.pic = s;
                }
                goodEvaluateItem.is_anonymous = evaluate.optString("is_anonymous");
                goodEvaluateItem.nickname = evaluate.optString("nickname");
                // The review counts as absent, and the section is set to null, when the comment
                // count is "0" and every other field is empty or zero.
                if (goodEvaluateItem.commentNumber.equals("0") &&
                        goodEvaluateItem.attr.equals("") &&
                        goodEvaluateItem.start == 0 &&
                        goodEvaluateItem.comment.equals("") &&
                        goodEvaluateItem.time.equals("") &&
                        goodEvaluateItem.pic.equals("") &&
                        goodEvaluateItem.is_anonymous.equals("") &&
                        goodEvaluateItem.nickname.equals("")
                        ) {
                    localInfo.goodEvaluateItem = null;
                } else {
                    localInfo.goodEvaluateItem = goodEvaluateItem;

                }

            }


            // The shop card is always built, from the store id, name, logo and goods count.
            GoodShopItem goodShopItem = new GoodShopItem();
            goodShopItem.shop_id = localInfo.store_id;
            goodShopItem.title = result.optString("store_name");
            goodShopItem.logo = result.optString("logo");
            goodShopItem.goodnumber = result.optString("goods_num");

            localInfo.shopItem = goodShopItem;
            GoodTabItem goodTabItem = new GoodTabItem();
            // The tab item shares the shop id and carries the first classify id for its tabs.
            goodTabItem.shop_id = goodShopItem.shop_id;
            goodTabItem.goods_classfy_id = result.optString("first_goods_classify_id");

            // Recommend items are marked tabShop = true and ranking items false; that flag is the
            // only way to tell the two lists apart.
            JSONArray recommends = result.optJSONArray("recommend");
            if (recommends != null) {
                for (int i = 0; i < recommends.length(); i++) {
                    JSONObject object = recommends.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.tabShop = true;
                    item.id = object.optString("goods_id");
                    item.thumb_img = object.optString("file");
                    item.title = object.optString("goods_name");
                    item.is_limit = object.optString("is_limit");
                    item.is_bargain = object.optString("is_bargain");
                    item.is_group = object.optString("is_group");
                    item.group_price = object.optString("group_price");
                    item.cut_price = object.optString("cut_price");
                    item.limit_price = object.optString("time_limit_price");
                    // When all three flags are "0", the shown price is shop_price. Otherwise the
                    // first "1" wins, in the order group, limit, bargain; this order differs from
                    // the title item's. Example: is_group "1" and is_limit "1" show group_price.
                    // If no flag is "0" or "1", shop_price stays unset.
                    if ("0".equals(item.is_limit) && "0".equals(item.is_bargain) && "0".equals(item.is_group)) {
                        item.shop_price = object.optString("shop_price");
                    } else if (item.is_group.equals("1")) {
                        item.shop_price = item.group_price;
                    } else if (item.is_limit.equals("1")) {
                        item.shop_price = item.limit_price;
                    } else if (item.is_bargain.equals("1")) {
                        item.shop_price = item.cut_price;
                    }
                    goodTabItem.recommend.add(item);
                }
            }

            // Ranking entries use the same price selection as recommend entries, but are marked
            // tabShop = false.
            JSONArray ranking = result.optJSONArray("ranking");
            if (ranking != null) {
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject object = ranking.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.tabShop = false;
                    item.id = object.optString("goods_id");
                    item.thumb_img = object.optString("file");
                    item.title = object.optString("goods_name");
                    item.is_limit = object.optString("is_limit");
                    item.is_bargain = object.optString("is_bargain");
                    item.is_group = object.optString("is_group");
                    item.group_price = object.optString("group_price");
                    item.cut_price = object.optString("cut_price");
                    item.limit_price = object.optString("time_limit_price");
                    if ("0".equals(item.is_limit) && "0".equals(item.is_bargain) && "0".equals(item.is_group)) {
                        item.shop_price = object.optString("shop_price");
                    } else if (item.is_group.equals("1")) {
                        item.shop_price = item.group_price;
                    } else if (item.is_limit.equals("1")) {
                        item.shop_price = item.limit_price;
                    } else if (item.is_bargain.equals("1")) {
                        item.shop_price = item.cut_price;
                    }
                    goodTabItem.ranking.add(item);
                }
            }
            JSONArray tagList = result.optJSONArray("relevaTagList");
            List<TagEntity> tagEntities = new ArrayList<>();
            // tagEntityList is replaced only when at least one tag exists; otherwise it keeps
            // whatever GoodDetailInfo starts with.
            if (tagList != null && tagList.length() > 0) {
                for (int i = 0; i < tagList.length(); i++) {
                    JSONObject object = tagList.optJSONObject(i);
                    TagEntity entity = new TagEntity();
                    entity.content = object.optString("content");
                    entity.tag_id = object.optString("tag_id");
                    entity.goods_id = object.optString("goods_id");
                    entity.tag_bind_goods_id = object.optString("tag_bind_goods_id");
                    entity.name = object.optString("name");
                    tagEntities.add(entity);
                }
                localInfo.tagEntityList = tagEntities;
            }

            JSONArray attr = result.optJSONArray("attr");
            if (attr != null && attr.length() > 0) {
                // The list is cleared before filling. An attribute group with no values is skipped
                // entirely.
                localInfo.attrs.clear();
                for (int i = 0; i < attr.length(); i++) {
                    JSONObject object = attr.optJSONObject(i);
                    GoodAttributeEntity entity = new GoodAttributeEntity();
                    entity.attr_name = object.optString("attr_name");
                    entity.attr_id = object.optString("attr_id");
                    JSONArray goods_attr = object.optJSONArray("goods_attr");
                    if (goods_attr != null && goods_attr.length() > 0) {
                        for (int j = 0; j < goods_attr.length(); j++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject child = goods_attr.optJSONObject(j);
                            attribute.attr_value = child.optString("attr_value");
                            attribute.goods_attr_id = child.optString("goods_attr_id");
                            attribute.attr_id = child.optString("attr_id");
                            // A group with exactly one value has it preselected. Example: "Color"
                            // with only "Red" starts selected, while two values start with none
                            // selected.
                            attribute.isSelect = goods_attr.length() == 1 ? true : false;
                            entity.list.add(attribute);
                        }
                        localInfo.attrs.add(entity);
                    }
                }
            }

            // The tab item is assigned last, after both lists are filled.
            localInfo.goodTabItem = goodTabItem;
        } else {
            // Any non-zero code discards all parsing and returns null.
            localInfo = null;
        }

        return localInfo;
    }

}
