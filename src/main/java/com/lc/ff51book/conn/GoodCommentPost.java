/*
 * Loads one page of reviews for a goods item and builds a GoodCommentInfo holding paging counts
 * and one GoodDeatilsComentItem per review. The filter fields newest, file, video and star_level
 * default to empty strings. Statistics counts are kept only when page is 1. Each review's media
 * list puts its video first, if there is one, followed by its non-empty picture URLs. A non-zero
 * code returns null.
 */
package com.lc.ff51book.conn;

import android.text.TextUtils;

import com.lc.ff51book.entity.GoodCommentInfo;
import com.lc.ff51book.recycler.item.AdvertItem;
import com.lc.ff51book.recycler.item.GoodDeatilsComentItem;
import com.lc.ff51book.recycler.item.GoodDeatilsComentTabItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/evaluate_list")
public class GoodCommentPost extends BaseAsyPost<GoodCommentInfo> {

    public String goods_id;
    /**
     * Starts at 1; besides the page requested, it decides whether the statistics are stored.
     */
    public int page = 1;
    public String newest = "";
    public String file = "";
    public String video = "";
    public String star_level = "";

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject content) throws Exception {
        super.parser(content);
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = content.optInt("code");
        if (info.code == 0) {
            JSONObject jsonObject = content.optJSONObject("statistics");
            if (jsonObject != null) {
                GoodDeatilsComentTabItem tabItem = new GoodDeatilsComentTabItem();
                tabItem.position = 0;
                tabItem.all = jsonObject.optString("all");
                tabItem.good = jsonObject.optString("good");
                tabItem.medium = jsonObject.optString("medium");
                tabItem.negative = jsonObject.optString("negative");
                tabItem.file = jsonObject.optString("file");
                tabItem.video = jsonObject.optString("video");
                // Example: with page set to 2 the statistics object is still parsed, but
                // info.tabItem is not set from it.
                if (page == 1) {
                    info.tabItem = tabItem;
                }
            }

            JSONObject result = content.optJSONObject("result");
            if (result != null) {
                // The paging counts come from result and read as 0 when absent.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                // A missing or empty data array leaves info.list as created while the paging
                // counts stay set.
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        GoodDeatilsComentItem item = new GoodDeatilsComentItem();
                        item.star = object.optString("star_num");
                        item.content = object.optString("content");
                        item.reply = object.optString("reply");
                        item.is_anonymous = object.optString("is_anonymous");
                        item.create_time = object.optString("create_time");
                        item.attr = object.optString("attr");
                        item.nickname = object.optString("nickname");
                        item.thumb = object.optString("avatar");
                        //视频
                        AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                        picItem.position = 0;
                        picItem.videoUrl = object.optString("video");
                        picItem.video_snapshot = object.optString("video_snapshot");
                        // The video entry is added only when TextUtil.isNull does not flag the
                        // URL, and it goes first with position 0.
                        if (!TextUtil.isNull(picItem.videoUrl)) {
                            item.advertItem.list.add(picItem);
                        }
                        JSONArray picJsonArray = object.optJSONArray("multiple_file");
                        if (picJsonArray != null) {
                            for (int index = 0; index < picJsonArray.length(); index++) {
                                AdvertItem.PicItem picItem1 = new AdvertItem().new PicItem();
                                // optString returns an empty string for non-string or absent
                                // entries; TextUtils.isEmpty then skips them, so ["a.jpg", ""]
                                // adds one picture.
                                picItem1.picUrl = picJsonArray.optString(index);
                                if (!TextUtils.isEmpty(picItem1.picUrl)) {
                                    item.advertItem.list.add(picItem1);
                                }
                            }
                        }
                        info.list.add(item);
                    }
                }

            }

        } else {
            return null;
        }
        return info;
    }
}
