/*
 * Loads the second-level categories under parent_id and builds Info by hand from result. Each list
 * entry becomes a ClassifyTwoItem that holds its child entries as ClassifyThreeBeans and its goods
 * as ClassifyGoodsBeans, both in server order. The optional adv object fills the advert bean.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.ClassifyGoodsBean;
import com.lc.ff51book.entity.ClassifyThreeBean;
import com.lc.ff51book.entity.ClassifyTwoItem;
import com.lc.ff51book.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sub-categories of a first-level category (each with its third level and a few goods), and
 * the category's advert.
 */
@HttpInlet(Conn.THREE_CLASSFY_LIST)
public class HomeClassifyRightPost extends BaseAsyPost<HomeClassifyRightPost.Info> {

    public String parent_id;

    public HomeClassifyRightPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. A missing advert leaves advListBean empty.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // Code 0 with no result gives an empty Info rather than null, so callers see no categories
        // and a blank advert.
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        if (result == null) {
            return info;
        }
        JSONObject adv = result.optJSONObject("adv");
        if (adv != null) {
            info.advListBean.setFile(adv.optString("file"));
            // adv_id and type are read as ints and default to 0 when absent or non-numeric, while
            // the text fields default to empty strings.
            info.advListBean.setAdv_id(adv.optInt("adv_id"));
            info.advListBean.setTitle(adv.optString("title"));
            info.advListBean.setContent(adv.optString("content"));
            info.advListBean.setType(adv.optInt("type"));
        }
        JSONArray list = result.optJSONArray("list");
        // A missing list, child or goods array is skipped, leaving that collection empty. For
        // example, a sub-category with three children and no goods yields threeBeans of size 3 and
        // an empty goodsBeans.
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.optJSONObject(i);
                ClassifyTwoItem two = new ClassifyTwoItem();
                two.id = obj.optString("goods_classify_id");
                two.title = obj.optString("title");
                JSONArray child = obj.optJSONArray("child");
                if (child != null) {
                    for (int j = 0; j < child.length(); j++) {
                        JSONObject c = child.optJSONObject(j);
                        ClassifyThreeBean three = new ClassifyThreeBean();
                        three.id = c.optString("goods_classify_id");
                        three.title = c.optString("title");
                        two.threeBeans.add(three);
                    }
                }
                JSONArray goods = obj.optJSONArray("goods");
                if (goods != null) {
                    for (int j = 0; j < goods.length(); j++) {
                        JSONObject g = goods.optJSONObject(j);
                        ClassifyGoodsBean bean = new ClassifyGoodsBean();
                        // Goods keys are renamed here: goods_name goes to title and file goes to
                        // pic_url.
                        bean.id = g.optString("goods_id");
                        bean.title = g.optString("goods_name");
                        bean.pic_url = g.optString("file");
                        two.goodsBeans.add(bean);
                    }
                }
                info.list.add(two);
            }
        }
        return info;
    }

    public static class Info {
        public List<ClassifyTwoItem> list = new ArrayList<>();
        /**
         * Created up front, so it is never null; when there is no advert its fields are simply
         * left unset.
         */
        public HomeDataBean.DataBean.AdvListBean advListBean = new HomeDataBean.DataBean.AdvListBean();
    }
}
