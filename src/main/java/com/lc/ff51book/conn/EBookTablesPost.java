/*
 * Fetches a book's chapter list and parses it into an Info that carries the book's details, paging
 * counters and one EBookTablesBean per chapter. parser returns null unless code is 0. Otherwise
 * every part of result is optional, and a missing part leaves the Info defaults in place.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/chapter")
public class EBookTablesPost extends BaseAsyPost<EBookTablesPost.Info> {
    /**
     * Read from stored preferences once, when the object is built, so a later change of member
     * does not reach this instance.
     */
    public String mid = MyApplication.basePreferences.readMemberId();
    public String goods_id;
    public int is_page = 1;
    public int page;

    public EBookTablesPost(AsyCallBack<EBookTablesPost.Info> back) {
        super(back);
    }

    @Override
    protected EBookTablesPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if( o.optInt("code") == 0 ){
            EBookTablesPost.Info info = new EBookTablesPost.Info();
            JSONObject resultObj = o.optJSONObject("result");
            if( resultObj != null) {
                JSONObject infoObj = resultObj.optJSONObject("info");
                if( infoObj != null ) {
                    info.bookBean.id = infoObj.optString("goods_id");
                    info.bookBean.name = infoObj.optString("goods_name");
                    info.bookBean.author = infoObj.optString("author_id");
                    info.bookBean.pic_url = infoObj.optString("file");
                    // The position comes from the key spelled "postion" and is 0 when absent.
                    info.bookBean.pos = infoObj.optInt("postion",0);
                    info.bookBean.update_time = infoObj.optString("update_time");
                    info.bookBean.schedule_scale = infoObj.optString("schedule_scale");
                }
                JSONObject chapterPageObj = resultObj.optJSONObject("chapter");
                if( chapterPageObj != null ) {
                    // When the chapter object lacks these keys, current and last page default to 1
                    // and total to 0, the same as the Info field default.
                    info.current_page = chapterPageObj.optInt("current_page", 1);
                    info.total = chapterPageObj.optInt("total", 0);
                    info.last_page = chapterPageObj.optInt("last_page", 1);
                }
                // When "chapter" is an array, each element becomes a chapter bean. Its id comes
                // from books_chapter_id and book_id from goods_id.
                JSONArray resultArr = resultObj.optJSONArray("chapter");
                if (resultArr != null) {
                    for (int i = 0; i < resultArr.length(); i++) {
                        JSONObject b = resultArr.optJSONObject(i);
                        EBookTablesBean bean = new EBookTablesBean();
                        bean.title = b.optString("title");
                        bean.isVip = b.optString("isVip");
                        // createt_time keeps the server's key spelling on both sides.
                        bean.createt_time = b.optString("createt_time");
                        bean.id = b.optString("books_chapter_id");
                        bean.book_id = b.optString("goods_id");
                        info.charpersBeanList.add(bean);
                    }
                }
            }
            return info;
        }
        return null;
    }

    //电子书章节目录
    public static class Info {
        /**
         * Created eagerly so the parser can assign its fields without a null check, and callers
         * get an empty bean when info is absent.
         */
        public EBookBean bookBean = new EBookBean();
        public int total = 0;//电子书的总章节数
        public int current_page;//当前页数
        public int last_page;//总页数
        public List<EBookTablesBean> charpersBeanList = new ArrayList<>();
    }


}
