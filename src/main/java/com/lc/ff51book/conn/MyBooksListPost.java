/*
 * Fetches the member's reading history and builds the list by hand. Each entry of the result array
 * becomes an EBookBean carrying its title, id, read chapter and file.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/books_history")
public class MyBooksListPost extends BaseAsyPost<List<EBookBean>>{
    public String mid;
    public MyBooksListPost(AsyCallBack<List<EBookBean>> back) {
        super(back);
        // The member id is read once from preferences when the request is built.
        mid= MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected List<EBookBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        // Only code 0 yields a list and any other code returns null. Code 0 with a missing or
        // empty result gives an empty list, so callers can tell a failure from having no books.
        if(o.optInt("code")==0){
            List<EBookBean> mList=new ArrayList<>();
            JSONArray bookList=o.optJSONArray("result");
            if(bookList!=null&&bookList.length()>0){
                for (int i = 0; i < bookList.length(); i++) {
                    JSONObject book=bookList.optJSONObject(i);
                    EBookBean mBook=new EBookBean();
                    mBook.name=book.optString("book_title");
                    mBook.id=book.optString("book_id");
                    mBook.read=book.optString("schedule_chapter");
                    mBook.pic_url=book.optString("book_file");
                    mList.add(mBook);
                }
            }
            return mList;
        }
        return null;
    }
}
