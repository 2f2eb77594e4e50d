/*
 * Fetches one page of book lists and maps the nested result.result object into an Info holding
 * paging numbers and one BookListBean.BookList per entry. The page field picks the page, and the
 * parsed current_page and last_page let callers tell whether more pages remain. A non-zero code
 * yields null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.BookListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/shudan_index")
public class ShuDanListPost extends BaseAsyPost<ShuDanListPost.Info>
{

    /**
     * page has no initializer, so it is 0 unless the caller sets it.
     */
    public int page;

    public ShuDanListPost(AsyCallBack<Info> back)
    {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception
    {
        super.parser(object);
        int code = object.optInt("code");
        if (code == 0)
        {
            Info info = new Info();
            JSONObject result = object.optJSONObject("result").optJSONObject("result");
            if (result != null)
            {
                // Both page numbers default to 1 when absent, so a reply without paging data reads
                // as a single page: current_page 1 of last_page 1.
                info.current_page = result.optInt("current_page", 1);
                info.last_page = result.optInt("last_page", 1);
                JSONArray array = result.optJSONArray("data");
                if (array != null)
                {
                    for (int i = 0; i < array.length(); i++)
                    {
                        JSONObject json = array.optJSONObject(i);
                        BookListBean.BookList mBookList = new BookListBean.BookList();
                        mBookList.book_list_id = json.optString("book_list_id");
                        mBookList.title = json.optString("book_list_title");
                        // The cover image comes from the nested book object; when that object is
                        // missing, pic_url is left unset.
                        if(json.optJSONObject("book") != null)
                        mBookList.pic_url = json.optJSONObject("book").optString("file");
                        mBookList.content = json.optString("book_list_description");
                        mBookList.numbs = json.optString("book_num");
                        info.eBookBeans.add(mBookList);
                    }
                }
            }
            return info;
        } else
        {
            return null;
        }
    }

    public static class Info
    {
        public int current_page;
        public int last_page;
        public List<BookListBean.BookList> eBookBeans = new ArrayList<>();
    }
}
