/*
 * Request for the book home screen that splits one result object into seven independent sections
 * held by Info: banners, shortcut navigation, classification pages, countdown intervals,
 * recommendation blocks, tabbed book lists and a flat recommended list. Each section is parsed
 * only when its array is present, so a missing key leaves that list empty instead of stopping the
 * parse. Navigation entries are rearranged into two-item columns, and subcategories are cut into
 * pages of five before the UI sees them. A non-zero code returns null; a zero code with no result
 * returns an Info whose lists are all empty.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.book.bean.BookListClassifyBean;
import com.lc.ff51book.book.bean.ClassifyBean;
import com.lc.ff51book.book.bean.FastBean;
import com.lc.ff51book.book.bean.FastItem;
import com.lc.ff51book.book.bean.HomeClassifyItem;
import com.lc.ff51book.book.bean.HomeRecommendItem;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.ebook.bean.BookHomeFastBean;
import com.lc.ff51book.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/book_index")
public class BookHomePost extends BaseAsyPost<BookHomePost.Info> {
    public BookHomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        // The superclass parser runs first; its return value is discarded, and this method builds
        // its own Info.
        super.parser(response);
        int code = response.optInt("code");
        if (code == 0) {
            Info info = new Info();
            JSONObject result = response.optJSONObject("result");

            if (result != null) {
                // 轮播图
                JSONArray adArray = result.optJSONArray("banner");
                // Each banner keeps type and content as raw strings; acting on them is left to the
                // caller.
                if (adArray != null) {
                    for (int i = 0; i < adArray.length(); i++) {
                        JSONObject resultObj = adArray.optJSONObject(i);
                        BookBannerBean bean = new BookBannerBean();
                        bean.adv_id = resultObj.optString("adv_id");
                        bean.title = resultObj.optString("title");
                        bean.type = resultObj.optString("type");
                        bean.content = resultObj.optString("content");
                        bean.file = resultObj.optString("file");
                        info.banners.add(bean);
                    }
                }

                // Navigation entries are split into two rows and then zipped into columns of two.
                JSONArray navArray = result.optJSONArray("nav");
                if (navArray != null) {

                        List<BookHomeFastBean> fastBeanList=new ArrayList<>();
                        List<BookHomeFastBean> fastBeanList2=new ArrayList<>();
                        for (int i = 0; i < navArray.length(); i++) {
                            JSONObject resultObj = navArray.optJSONObject(i);
                            BookHomeFastBean bean = new BookHomeFastBean();
                            bean.name = resultObj.optString("title");
                            bean.pic_url = resultObj.optString("img");
                            bean.key = resultObj.optString("name");
                            // Indices 0-4 and 10-14 go to the first list; 5-9 and 15 onward go to
                            // the second. With 20 entries, the first list holds 0-4 and 10-14 and
                            // the second holds 5-9 and 15-19. The column pass then pairs 0 with 5,
                            // 4 with 9, 10 with 15 and 14 with 19, so the top row reads 0-4 then
                            // 10-14 above 5-9 then 15-19.
                            if (i > 4&&(i<=9||i>=15)) {
                                fastBeanList2.add(bean);
                            } else {
                                fastBeanList.add(bean);
                            }
                        }
                        // One FastBean is made per first-list entry, so the column count equals
                        // that list's size. The second item is added only when the second list has
                        // an entry at the same index. With 7 entries the columns are (0,5), (1,6),
                        // (2), (3), (4).
                        for (int i = 0; i < fastBeanList.size(); i++) {
                            FastBean fastBean = new FastBean();
                            fastBean.list.add(fastBeanList.get(i));
                            try {
                                if (fastBeanList2.size() > i) {
                                    fastBean.list.add(fastBeanList2.get(i));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            info.fastItem.list.add(fastBean);
                        }
                }

                JSONArray goodsClassifyArray = result.optJSONArray("goodsClassify");
                // Each top-level classification becomes a HomeClassifyItem whose list holds pages
                // of up to five subcategories taken from "son_list".
                if (goodsClassifyArray != null && goodsClassifyArray.length() > 0) {
                    for (int i = 0; i < goodsClassifyArray.length(); i++) {
                        JSONObject obj = goodsClassifyArray.optJSONObject(i);
                        HomeClassifyItem homeClassifyItem = new HomeClassifyItem();
                        homeClassifyItem.title = obj.optString("title");
                        homeClassifyItem.id = obj.optString("goods_classify_id");
                        JSONArray data = obj.optJSONArray("son_list");
                        // Without "son_list", the item is still added, with no pages.
                        if (data != null) {
                            List<ClassifyBean> classifyBeanList = new ArrayList<>();
                            for (int j = 0; j < data.length(); j++) {
                                JSONObject resultObj = data.optJSONObject(j);
                                ClassifyBean classifyBean = new ClassifyBean();
                                classifyBean.id = resultObj.optString("goods_classify_id");
                                classifyBean.name = resultObj.optString("title");
                                classifyBeanList.add(classifyBean);
                            }
                            // Page count is the ceiling of size/5. For 12 subcategories, 12/5 = 2,
                            // plus 1 for the remainder of 2, gives 3 pages.
                            int size = classifyBeanList.size() / 5 + (classifyBeanList.size() % 5 > 0 ? 1 : 0);
                            for (int j = 0; j < size; j++) {
                                List<ClassifyBean> list = new ArrayList<>();
                                // Page j takes the items whose index k lies in [j*5, (j+1)*5); for
                                // j = 2 with 12 items, that is indices 10 and 11.
                                for (int k = 0; k < classifyBeanList.size(); k++) {
                                    if (k < (j + 1) * 5 && k >= j * 5) {
                                        list.add(classifyBeanList.get(k));
                                    }
                                }
                                homeClassifyItem.list.add(list);
                            }
                        }
                        info.homeClassifyItems.add(homeClassifyItem);
                    }
                }

                JSONArray limitArray = result.optJSONArray("spike_list");
                // Each spike_list entry becomes a LimitBean holding its interval id, countdown,
                // end time, name and goods; only the first interval starts selected.
                if (limitArray != null) {
                    for (int i = 0; i < limitArray.length(); i++) {
                        JSONObject obj = limitArray.optJSONObject(i);
                        HomeDataBean.DataBean.LimitBean limitBean = new HomeDataBean.DataBean.LimitBean();
                        limitBean.setSelect(i==0);
                        limitBean.setLimit_interval_id(obj.optInt("limit_interval_id"));
                        // count_down and end_time use optInt, so missing or non-numeric values
                        // become 0.
                        limitBean.setCount_down(obj.optInt("count_down"));
                        limitBean.setEnd_time(obj.optInt("end_time"));
                        limitBean.setInterval_name(obj.optString("interval_name"));
                        JSONArray array = obj.optJSONArray("list");
                        if (array != null) {
                            List<HomeDataBean.DataBean.LimitBean.ListBean> list = new ArrayList<>();
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject resultObj = array.optJSONObject(j);
                                HomeDataBean.DataBean.LimitBean.ListBean listBean = new HomeDataBean.DataBean.LimitBean.ListBean();
                                listBean.setFile(resultObj.optString("file"));
                                listBean.setGoods_id(resultObj.optInt("goods_id"));
                                listBean.setGoods_name(resultObj.optString("goods_name"));
                                listBean.setShop_price(resultObj.optString("shop_price"));
                                listBean.setTime_limit_price(resultObj.optString("time_limit_price"));
                                // available_sale and exchange_num use optDouble, which yields NaN,
                                // not 0, when the key is missing.
                                listBean.setAvailable_sale(resultObj.optDouble("available_sale"));
                                listBean.setExchange_num(resultObj.optDouble("exchange_num"));
                                list.add(listBean);
                            }
                            limitBean.setList(list);
                        }

                        info.limit.add(limitBean);
                    }
                }

                // Each tui_list entry becomes a HomeRecommendItem carrying two separate book
                // lists: books_one goes into list and books_two into list2. Each book holds only
                // id, name, cover and price.
                JSONArray recommendjArray = result.optJSONArray("tui_list");
                if (recommendjArray != null) {
                    for (int i = 0; i < recommendjArray.length(); i++) {
                        JSONObject data = recommendjArray.optJSONObject(i);
                        HomeRecommendItem item = new HomeRecommendItem();
                        item.title = data.optString("title");
                        item.id = data.optString("books_type_id");
                        JSONArray books_one_Array = data.optJSONArray("books_one");
                        if (books_one_Array != null) {
                            for (int j = 0; j < books_one_Array.length(); j++) {
                                JSONObject obj = books_one_Array.optJSONObject(j);
                                BookBean bookBean = new BookBean();
                                bookBean.id = obj.optString("goods_id");
                                bookBean.name = obj.optString("goods_name");
                                bookBean.pic_url = obj.optString("file");
                                bookBean.price = obj.optString("shop_price");
                                item.list.add(bookBean);
                            }
                        }
                        JSONArray books_two_Array = data.optJSONArray("books_two");
                        if (books_two_Array != null) {
                            for (int j = 0; j < books_two_Array.length(); j++) {
                                JSONObject obj = books_two_Array.optJSONObject(j);
                                BookBean bookBean = new BookBean();
                                bookBean.id = obj.optString("goods_id");
                                bookBean.name = obj.optString("goods_name");
                                bookBean.pic_url = obj.optString("file");
                                bookBean.price = obj.optString("shop_price");
                                item.list2.add(bookBean);
                            }
                        }
                        info.beans.add(item);
                    }
                }

                // The top-level books_list holds tabs, each with its own nested books_list; only
                // the first tab starts selected.
                JSONArray booksListArray = result.optJSONArray("books_list");
                if (booksListArray != null) {
                    for (int i = 0; i < booksListArray.length(); i++) {
                        JSONObject obj = booksListArray.optJSONObject(i);
                        BookListClassifyBean bean = new BookListClassifyBean();
                        bean.id = obj.optString("books_type_id");
                        bean.title = obj.optString("title");
                        bean.isSelect = i == 0;
                        JSONArray books_listArray = obj.optJSONArray("books_list");
                        if (books_listArray != null) {
                            for (int j = 0; j < books_listArray.length(); j++) {
                                JSONObject itemObj = books_listArray.optJSONObject(j);
                                BookBean bookBean = new BookBean();
                                bookBean.id = itemObj.optString("goods_id");
                                bookBean.name = itemObj.optString("goods_name");
                                bookBean.pic_url = itemObj.optString("file");
                                bookBean.price = itemObj.optString("shop_price");
                                // Here author and publishing receive the author_id and
                                // publisher_id values, unlike the *_name keys used by the group
                                // listing.
                                bookBean.author = itemObj.optString("author_id");
                                bookBean.publishing = itemObj.optString("publisher_id");
                                bean.list.add(bookBean);
                            }
                        }
                        info.bookListClassifyBeans.add(bean);
                    }
                }

                JSONArray listArray = result.optJSONArray("recommend_list");
                // recommend_list fills a flat BookBean list with the same fields as the tabbed
                // books; an empty array adds nothing.
                if (listArray != null && listArray.length() > 0) {
                    for (int i = 0; i < listArray.length(); i++) {
                        JSONObject obj = listArray.optJSONObject(i);
                        BookBean bean = new BookBean();
                        bean.id = obj.optString("goods_id");
                        bean.name = obj.optString("goods_name");
                        bean.pic_url = obj.optString("file");
                        bean.price = obj.optString("shop_price");
                        bean.author = obj.optString("author_id");
                        bean.publishing = obj.optString("publisher_id");
                        info.bookListClassifyBean.add(bean);
                    }
                }

            }
            // Returned even when result is absent, so on code 0 callers get empty sections rather
            // than null.
            return info;
        }
        return null;
    }

    /**
     * Every section list starts empty and fastItem starts as a new FastItem, so consumers can
     * iterate without null checks.
     */
    public static class Info {
        public List<BookBannerBean> banners = new ArrayList<>();
        public FastItem fastItem = new FastItem();
        public List<HomeClassifyItem> homeClassifyItems = new ArrayList<>();
        public List<HomeDataBean.DataBean.LimitBean> limit = new ArrayList<>();
        public List<HomeRecommendItem> beans = new ArrayList<>();
        public List<BookListClassifyBean> bookListClassifyBeans = new ArrayList<>();
        public List<BookBean> bookListClassifyBean = new ArrayList<>();
    }
}
