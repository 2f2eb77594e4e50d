/*
 * Parses the JSON reply of the index/index request into one Info object that holds every
 * home-screen section: banners, two navigation grids, announcements, two single adverts,
 * recommendation and group lists, timed-sale slots, numbered classify groups, a specialty grid,
 * online-education entries and keyword-driven lists. parser builds Info only when the top-level
 * code is 0 and returns null for any other code. Each section is read with org.json opt accessors,
 * so a missing array leaves the matching Info field at its empty default. A present array whose
 * element is not an object makes optJSONObject return null, and the next field read then throws
 * NullPointerException out of parser.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.entity.HomeDataBean;
import com.lc.ff51book.entity.HomeFastItem;
import com.lc.ff51book.entity.HomeItemOnLine;
import com.lc.ff51book.entity.HomeItemOne;
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.entity.HomeItemSpecialty;
import com.lc.ff51book.entity.HomeItemSpecialtyBean;
import com.lc.ff51book.entity.HomeListItem;
import com.lc.ff51book.entity.HomeRecommendBean;
import com.lc.ff51book.entity.OnLineBean;
import com.lc.ff51book.recycler.item.HotspotItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The annotation binds this post class to the index/index endpoint, and the generic argument makes
 * Info the type delivered to the callback.
 */
@HttpInlet("index/index")
public class NewHomePost extends BaseAsyPost<NewHomePost.Info> {

    public NewHomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first on the raw reply; its return value is not used here.
        super.parser(jsonObject);
        // Only code 0 counts as success; every other code skips all parsing and falls through to
        // return null.
        if (jsonObject.optInt("code") == 0) {
            Info info = new Info();
            JSONObject data = jsonObject.optJSONObject("data");
            // Without a data object, the Info is still returned, with every field left at its
            // initial empty value.
            if (data != null) {
                // Each banner entry becomes one BookBannerBean, appended in server order; a
                // missing key inside an entry becomes an empty string through optString.
                JSONArray banner = data.optJSONArray("banner");
                if (banner != null) {
                    for (int i = 0; i < banner.length(); i++) {
                        JSONObject object = banner.optJSONObject(i);
                        BookBannerBean itemBean = new BookBannerBean();
                        itemBean.adv_id = object.optString("adv_id");
                        itemBean.title = object.optString("title");
                        itemBean.type = object.optString("type");
                        itemBean.content = object.optString("content");
                        itemBean.file = object.optString("file");
                        info.bannerList.add(itemBean);
                    }
                }

                // fastList keeps the nav entries in order so that they can be paged again below,
                // separately from the HomeFastItem built here.
                List<HomeClassifyBean> fastList = new ArrayList<>();
                JSONArray nav = data.optJSONArray("nav");
                if (nav != null) {
                    // A single HomeFastItem collects every nav entry in its top list, so a nav
                    // array of 12 entries yields one item with 12 top entries.
                    HomeFastItem homeFastItem = new HomeFastItem();
                    for (int i = 0; i < nav.length(); i++) {
                        JSONObject object = nav.optJSONObject(i);
                        HomeClassifyBean homeClassifyBean = new HomeClassifyBean();
                        homeClassifyBean.title = object.optString("title");
                        homeClassifyBean.pic_url = object.optString("img");
                        homeClassifyBean.key = object.optString("name");
                        fastList.add(homeClassifyBean);
                        // The same bean instance goes into fastList and into the top list, so a
                        // later change to one is visible through the other.
                        homeFastItem.top.add(homeClassifyBean);
                    }
                    // This item is added whenever the nav key is present, even if the array is
                    // empty, so fastItemList can hold an item with an empty top list.
                    info.fastItemList.add(homeFastItem);
                }

                // fastList2 mirrors fastList for the nav_two array.
                List<HomeClassifyBean> fastList2 = new ArrayList<>();
                JSONArray nav_two = data.optJSONArray("nav_two");
                if (nav_two != null) {
                    // The nav_two item fills its bottom list, so fastItemList ends with the nav
                    // item first and the nav_two item second when both keys exist.
                    HomeFastItem homeFastItem2 = new HomeFastItem();
                    for (int i = 0; i < nav_two.length(); i++) {
                        JSONObject object = nav_two.optJSONObject(i);
                        HomeClassifyBean homeClassifyBean = new HomeClassifyBean();
                        homeClassifyBean.title = object.optString("title");
                        homeClassifyBean.pic_url = object.optString("img");
                        homeClassifyBean.key = object.optString("name");
                        fastList2.add(homeClassifyBean);
                        // Besides the grid item, every nav_two entry is also appended to the flat
                        // info.list.
                        info.list.add(homeClassifyBean);
                        homeFastItem2.bottom.add(homeClassifyBean);

                    }
                    info.fastItemList.add(homeFastItem2);
                }

                int count = fastList.size() / 10 + fastList.size() % 10 > 0 ? 1 : 0;
                for (int i = 0; i < count; i++) {
                    HomeFastItem homeFastItem3 = new HomeFastItem();
                    for (int j = 0; j < fastList.size(); j++) {
                        if (j < (i + 1) * 10 && j >= i * 10) {
                            homeFastItem3.top.add(fastList.get(j));
                        }
                    }

                    if (i == count - 1) {
                        homeFastItem3.bottom.addAll(fastList2);
                    }

                }


                // Announcements keep only id and title, one HotspotItem per entry in server order.
                JSONArray announcement = data.optJSONArray("announcement");
                if (announcement != null) {
                    for (int i = 0; i < announcement.length(); i++) {
                        JSONObject object = announcement.optJSONObject(i);
                        HotspotItem item = new HotspotItem();
                        item.article_id = object.optString("article_id");
                        item.title = object.optString("title");
                        info.announcement.add(item);
                    }
                }

                // Only the first element of adv_list is read, and an empty or missing array leaves
                // advListBean at its defaults; adv_id and type go through optInt, so a missing
                // value gives 0.
                JSONArray adv_list = data.optJSONArray("adv_list");
                if (adv_list != null && adv_list.length() > 0) {
                    JSONObject object = adv_list.optJSONObject(0);

                    info.advListBean.setFile(object.optString("file"));
                    info.advListBean.setAdv_id(object.optInt("adv_id"));
                    info.advListBean.setTitle(object.optString("title"));
                    info.advListBean.setContent(object.optString("content"));
                    info.advListBean.setType(object.optInt("type"));

                }

                // The fixed section titles are written whenever first_sell is present, even as an
                // empty array, and each first_sell entry becomes a BookBean with only id, name and
                // cover.
                JSONArray first_sell = data.optJSONArray("first_sell");
                if (first_sell != null) {
                    info.homeRecommendBean.title = "图书畅销榜";
                    info.homeRecommendBean.sub_title = "限时限量抢低价好物";
                    info.homeRecommendBean.title2 = "521百团大战";
                    info.homeRecommendBean.sub_title2 = "";
                    for (int i = 0; i < first_sell.length(); i++) {
                        JSONObject object = first_sell.optJSONObject(i);
                        BookBean bookBean = new BookBean();
                        bookBean.id = object.optString("goods_id");
                        bookBean.name = object.optString("goods_name");
                        bookBean.pic_url = object.optString("file");
                        info.homeRecommendBean.list.add(bookBean);
                    }
                }
                // title2 and sub_title2 are set again here, so the second title pair is filled
                // when either first_sell or group_list exists; group entries also carry group
                // price, shop price, author, publisher and group size into list2.
                JSONArray group_list = data.optJSONArray("group_list");
                if (group_list != null) {
                    info.homeRecommendBean.title2 = "521百团大战";
                    info.homeRecommendBean.sub_title2 = "";
                    for (int i = 0; i < group_list.length(); i++) {
                        JSONObject object = group_list.optJSONObject(i);
                        BookBean bookBean = new BookBean();
                        bookBean.id = object.optString("goods_id");
                        bookBean.name = object.optString("goods_name");
                        bookBean.pic_url = object.optString("file");
                        bookBean.price = object.optString("group_price");
                        bookBean.old_money = object.optString("shop_price");
                        bookBean.author = object.optString("author_name");
                        bookBean.publishing = object.optString("publisher_name");
                        bookBean.numbs = object.optString("group_num");
                        info.homeRecommendBean.list2.add(bookBean);
                    }
                }
                // Same single-element rule as adv_list: only index 0 of list_adv fills listAdv,
                // and an empty array keeps the defaults.
                JSONArray list_adv = data.optJSONArray("list_adv");
                if (list_adv != null && list_adv.length() > 0) {
                    JSONObject object = list_adv.optJSONObject(0);
                    info.listAdv.setFile(object.optString("file"));
                    info.listAdv.setAdv_id(object.optInt("adv_id"));
                    info.listAdv.setTitle(object.optString("title"));
                    info.listAdv.setContent(object.optString("content"));
                    info.listAdv.setType(object.optInt("type"));
                }

                // list_list entries become BookBeans whose price is the shop price.
                JSONArray list_list = data.optJSONArray("list_list");
                if (list_list != null) {
                    for (int i = 0; i < list_list.length(); i++) {
                        JSONObject object = list_list.optJSONObject(i);
                        BookBean bookBean = new BookBean();
                        bookBean.id = object.optString("goods_id");
                        bookBean.name = object.optString("goods_name");
                        bookBean.pic_url = object.optString("file");
                        bookBean.price = object.optString("shop_price");
                        info.list_list.add(bookBean);
                    }
                }
                // Each limit entry becomes one timed-sale slot holding its interval id, countdown,
                // end time, name and goods.
                JSONArray limit = data.optJSONArray("limit");
                if (limit != null) {
                    for (int i = 0; i < limit.length(); i++) {
                        JSONObject object = limit.optJSONObject(i);
                        HomeDataBean.DataBean.LimitBean limitBean = new HomeDataBean.DataBean.LimitBean();
                        // The slot at index 0 starts selected and every later slot starts
                        // unselected, so with three slots the flags are true, false, false.
                        limitBean.setSelect(i == 0);
                        limitBean.setLimit_interval_id(object.optInt("limit_interval_id"));
                        limitBean.setCount_down(object.optInt("count_down"));
                        limitBean.setEnd_time(object.optInt("end_time"));
                        limitBean.setInterval_name(object.optString("interval_name"));
                        JSONArray list = object.optJSONArray("list");
                        // When a slot has no list array, setList is not called and the slot keeps
                        // whatever list LimitBean was created with.
                        if (list != null) {
                            List<HomeDataBean.DataBean.LimitBean.ListBean> listItems = new ArrayList<>();
                            for (int j = 0; j < list.length(); j++) {
                                JSONObject object1 = list.optJSONObject(j);
                                HomeDataBean.DataBean.LimitBean.ListBean listBean = new HomeDataBean.DataBean.LimitBean.ListBean();
                                listBean.setFile(object1.optString("file"));
                                listBean.setGoods_id(object1.optInt("goods_id"));
                                listBean.setGoods_name(object1.optString("goods_name"));
                                listBean.setShop_price(object1.optString("shop_price"));
                                listBean.setTime_limit_price(object1.optString("time_limit_price"));
                                // optDouble returns NaN, not 0, when available_sale or
                                // exchange_num is missing or not numeric.
                                listBean.setAvailable_sale(object1.optDouble("available_sale"));
                                listBean.setExchange_num(object1.optDouble("exchange_num"));
                                listItems.add(listBean);
                            }
                            limitBean.setList(listItems);
                        }
                        info.limit.add(limitBean);
                    }
                }
                // goods_list is an object keyed by the strings "1" to "6" rather than an array, so
                // each key is checked with has before it is read.
                JSONObject goods_list = data.optJSONObject("goods_list");
                if (goods_list != null) {

                    // has only proves the key exists; if its value is not an object, optJSONObject
                    // returns null and reading the title throws.
                    if (goods_list.has("1")) {
                        JSONObject data1 = goods_list.optJSONObject("1");
                        HomeItemOne homeItemOne = new HomeItemOne();
                        homeItemOne.title = data1.optString("title");
                        // The group type equals its key number and is copied onto every child
                        // bean, so key "1" gives type 1 on the group and on each classify entry.
                        homeItemOne.type = 1;
                        JSONArray classify = data1.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                HomeItemOneBean bookBean = new HomeItemOneBean();
                                bookBean.id = object.optString("goods_classify_id");
                                bookBean.name = object.optString("title");
                                bookBean.content = object.optString("describe");
                                bookBean.pic_url = object.optString("file");
                                bookBean.type = 1;
                                homeItemOne.list.add(bookBean);
                            }
                        }
                        info.homeItemOneList.add(homeItemOne);
                    }

                    // Key "2" follows the same pattern as key "1", with type 2.
                    if (goods_list.has("2")) {
                        JSONObject data2 = goods_list.optJSONObject("2");
                        HomeItemOne homeItemOne2 = new HomeItemOne();
                        homeItemOne2.title = data2.optString("title");
                        homeItemOne2.type = 2;
                        JSONArray classify = data2.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                HomeItemOneBean bookBean = new HomeItemOneBean();
                                bookBean.id = object.optString("goods_classify_id");
                                bookBean.name = object.optString("title");
                                bookBean.content = object.optString("describe");
                                bookBean.pic_url = object.optString("file");
                                bookBean.type = 2;
                                homeItemOne2.list.add(bookBean);
                            }
                        }
                        info.homeItemOneList.add(homeItemOne2);
                    }

                    // Key "3" follows the same pattern, with type 3.
                    if (goods_list.has("3")) {
                        JSONObject data3 = goods_list.optJSONObject("3");
                        HomeItemOne homeItemOne3 = new HomeItemOne();
                        homeItemOne3.title = data3.optString("title");
                        homeItemOne3.type = 3;
                        JSONArray classify = data3.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                HomeItemOneBean bookBean = new HomeItemOneBean();
                                bookBean.id = object.optString("goods_classify_id");
                                bookBean.name = object.optString("title");
                                bookBean.content = object.optString("describe");
                                bookBean.pic_url = object.optString("file");
                                bookBean.type = 3;
                                homeItemOne3.list.add(bookBean);
                            }
                        }
                        info.homeItemOneList.add(homeItemOne3);
                    }


                    if (goods_list.has("4")) {
                        JSONObject data4 = goods_list.optJSONObject("4");
                        HomeItemOne homeItemOne4 = new HomeItemOne();
                        homeItemOne4.title = data4.optString("title");
                        homeItemOne4.type = 4;
                        JSONArray classify = data4.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                HomeItemOneBean bookBean = new HomeItemOneBean();
                                bookBean.id = object.optString("goods_classify_id");
                                bookBean.name = object.optString("title");
                                bookBean.content = object.optString("describe");
                                bookBean.pic_url = object.optString("file");
                                bookBean.type = 4;
                                homeItemOne4.list.add(bookBean);
                            }
                        }
                    }
                    // Key "5" follows the same pattern, with type 5, and is appended to
                    // homeItemOneList.
                    if (goods_list.has("5")) {
                        JSONObject data5 = goods_list.optJSONObject("5");
                        HomeItemOne homeItemOne5 = new HomeItemOne();
                        homeItemOne5.title = data5.optString("title");
                        homeItemOne5.type = 5;
                        JSONArray classify = data5.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                HomeItemOneBean bookBean = new HomeItemOneBean();
                                bookBean.id = object.optString("goods_classify_id");
                                bookBean.name = object.optString("title");
                                bookBean.content = object.optString("describe");
                                bookBean.pic_url = object.optString("file");
                                bookBean.type = 5;
                                homeItemOne5.list.add(bookBean);
                            }
                        }
                        info.homeItemOneList.add(homeItemOne5);
                    }
                    // Key "6" fills the specialty grid: each of the first four classify entries
                    // becomes one bean, and the entries after them are paired two per bean.
                    if (goods_list.has("6")) {
                        JSONObject data6 = goods_list.optJSONObject("6");
                        info.homeItemSpecialty.title = data6.optString("title");
                        // list holds every classify entry so that the tail beyond index 3 can be
                        // paired after the first pass.
                        List<JSONObject> list = new ArrayList<>();
                        JSONArray classify = data6.optJSONArray("classify");
                        if (classify != null) {
                            for (int i = 0; i < classify.length(); i++) {
                                JSONObject object = classify.optJSONObject(i);
                                list.add(object);
                                // For the first four entries both halves of the bean come from the
                                // same entry, the second image taken from file_two.
                                if (i < 4) {
                                    HomeItemSpecialtyBean specialtyBean = new HomeItemSpecialtyBean();
                                    specialtyBean.title1 = object.optString("title");
                                    specialtyBean.content1 = object.optString("describe");

                                    specialtyBean.title2 = object.optString("title");
                                    specialtyBean.content2 = object.optString("describe");
                                    specialtyBean.id2 = object.optString("goods_classify_id");
                                    specialtyBean.id = object.optString("goods_classify_id");
                                    specialtyBean.pic_url1 = object.optString("file");
                                    specialtyBean.pic_url2 = object.optString("file_two");
                                    info.homeItemSpecialty.list.add(specialtyBean);
                                }
                            }
                            if (list.size() > 4) {
                                // Remaining entries are paired two per bean
                                List<JSONObject> list1 = list.subList(4, list.size());
                                // This rounds up: a tail of 5 entries gives 2 + 1 = 3 beans,
                                // pairing (4,5), (6,7) and 8 alone, so 9 classify entries yield 4
                                // + 3 = 7 beans in total.
                                int num = list1.size() / 2 + (list1.size() % 2 > 0 ? 1 : 0);
                                for (int j = 0; j < num; j++) {
                                    HomeItemSpecialtyBean specialtyBean = new HomeItemSpecialtyBean();
                                    for (int k = 0; k < list1.size(); k++) {
                                        // The first half of bean j always comes from entry j*2.
                                        // The second half comes from entry j*2+1 and is left
                                        // unset when that entry does not exist.
                                        if (k == j * 2) {
                                            specialtyBean.id = list1.get(k).optString("goods_classify_id");
                                            specialtyBean.title1 = list1.get(k).optString("title");
                                            specialtyBean.content1 = list1.get(k).optString("describe");
                                            specialtyBean.pic_url1 = list1.get(k).optString("file");
                                        } else if (k == j * 2 + 1) {
                                            specialtyBean.id2 = list1.get(k).optString("goods_classify_id");
                                            specialtyBean.title2 = list1.get(k).optString("title");
                                            specialtyBean.content2 = list1.get(k).optString("describe");
                                            // In the paired beans the second image comes from that
                                            // entry's file field, not file_two as in the first
                                            // four beans.
                                            specialtyBean.pic_url2 = list1.get(k).optString("file");
                                        }
                                    }
                                    info.homeItemSpecialty.list.add(specialtyBean);
                                }
                            }
                        }
                    }
                }
                // The online-education section gets a fixed title whenever the education key is
                // present, and each entry maps id, title, buyer count and cover.
                JSONArray education = data.optJSONArray("education");
                if (education != null) {
                    info.homeItemOnLine.title = "在线教育";
                    for (int i = 0; i < education.length(); i++) {
                        OnLineBean onLineBean = new OnLineBean();
                        JSONObject object = education.optJSONObject(i);
                        onLineBean.id = object.optString("education_id");
                        onLineBean.name = object.optString("education_title");
                        onLineBean.numbs = object.optString("buy_num");
                        onLineBean.pic_url = object.optString("file");
                        info.homeItemOnLine.list.add(onLineBean);
                    }
                }
                // Each b_nav entry becomes one HomeListItem, and its keywords value decides how
                // every entry of its recommend_list is read.
                JSONArray b_nav = data.optJSONArray("b_nav");
                if (b_nav != null) {
                    for (int i = 0; i < b_nav.length(); i++) {
                        HomeListItem listItem = new HomeListItem();
                        JSONObject object = b_nav.optJSONObject(i);
                        listItem.key = object.optString("keywords");
                        listItem.title = object.optString("title");
                        listItem.sub_title = object.optString("subtitle");
                        JSONArray recommend_list = object.optJSONArray("recommend_list");
                        if (recommend_list != null) {
                            for (int j = 0; j < recommend_list.length(); j++) {
                                JSONObject object1 = recommend_list.optJSONObject(j);
                                BookBean bookBean = new BookBean();
                                // The test uses the outer entry's keywords, so all items of one
                                // recommend_list take the same branch; "boutique" items are book
                                // lists, and every other keyword reads goods fields.
                                if (object.optString("keywords").equals("boutique")) {
                                    bookBean.id = object1.optString("book_list_id");
                                    bookBean.name = object1.optString("book_list_title");
                                    // The cover comes from a nested books object, and pic_url
                                    // stays unset when that object is absent.
                                    if (object1.optJSONObject("books") != null) {
                                        bookBean.pic_url = object1.optJSONObject("books").optString("file");
                                    }
                                    bookBean.numbs = object1.optString("book_num");
                                    bookBean.content = object1.optString("book_list_description");
                                } else {
                                    bookBean.id = object1.optString("goods_id");
                                    bookBean.name = object1.optString("goods_name");
                                    bookBean.pic_url = object1.optString("file");
                                    bookBean.price = object1.optString("shop_price");
                                    bookBean.content = object1.optString("describe");
                                    bookBean.is_vip = object1.optString("is_vip");
                                    bookBean.goods_number = object1.optString("goods_number");
                                    bookBean.store_id = object1.optString("store_id");
                                    JSONArray attribute_list = object1.optJSONArray("attribute_list");
                                    // Each attribute group collects its goods_attr values into an
                                    // attribute list.
                                    if (attribute_list != null && attribute_list.length() > 0) {
                                        for (int k = 0; k < attribute_list.length(); k++) {
                                            JSONObject object2 = attribute_list.optJSONObject(k);
                                            GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                            attributeEntity.attr_name = object2.optString("attr_name");
                                            attributeEntity.attr_id = object2.optString("attr_id");
                                            JSONArray attributeArray = object2.optJSONArray("goods_attr");
                                            if (attributeArray != null && attributeArray.length() > 0) {
                                                for (int l = 0; l < attributeArray.length(); l++) {
                                                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                                    JSONObject object3 = attributeArray.optJSONObject(l);
                                                    attribute.attr_value = object3.optString("attr_value");
                                                    attribute.goods_attr_id = object3.optString("goods_attr_id");
                                                    attribute.attr_id = object3.optString("attr_id");
                                                    attributeEntity.list.add(attribute);
                                                }
                                                // A group is added to attrList only when its
                                                // goods_attr array is non-empty, so groups with no
                                                // values are dropped.
                                                bookBean.attrList.add(attributeEntity);
                                            }
                                        }
                                    }
                                }
                                listItem.list.add(bookBean);
                            }
                        }
                        info.listItems.add(listItem);
                    }
                }
            }


            // Sections whose keys were absent still appear in the returned Info as empty lists or
            // default beans.
            return info;
        }
        return null;
    }

    /**
     * Every field starts initialised, so a caller never finds a null collection or bean here even
     * when the reply lacks the matching key.
     */
    public static class Info {
        public List<BookBannerBean> bannerList = new ArrayList<>();
        /**
         * Flat list of the nav_two entries only, the same instances placed in the second fast
         * item.
         */
        public List<HomeClassifyBean> list = new ArrayList<>();
        /**
         * Holds up to two items: the nav grid first, then the nav_two grid.
         */
        public List<HomeFastItem> fastItemList = new ArrayList<>();
        public List<HotspotItem> announcement = new ArrayList<>();
        /**
         * Filled from the first adv_list element only.
         */
        public HomeDataBean.DataBean.AdvListBean advListBean = new HomeDataBean.DataBean.AdvListBean();
        public HomeRecommendBean homeRecommendBean = new HomeRecommendBean();

        /**
         * Filled from the first list_adv element only.
         */
        public HomeDataBean.DataBean.AdvListBean listAdv = new HomeDataBean.DataBean.AdvListBean();
        public List<BookBean> list_list = new ArrayList<>();
        public List<HomeDataBean.DataBean.LimitBean> limit = new ArrayList<>();
        /**
         * Classify groups in goods_list key order.
         */
        public List<HomeItemOne> homeItemOneList = new ArrayList<>();
        public HomeItemSpecialty homeItemSpecialty = new HomeItemSpecialty();
        public HomeItemOnLine homeItemOnLine = new HomeItemOnLine();
        public List<HomeListItem> listItems = new ArrayList<>();
    }

}
