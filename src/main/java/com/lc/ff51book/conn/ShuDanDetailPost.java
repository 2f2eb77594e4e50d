/*
 * Loads one book list by book_list_id and builds an Info holding its title, description and books.
 * The data sits two levels down, under result.result, and each book is copied into an EBookBean. A
 * non-zero code yields null, while code 0 yields an Info whose fields stay unset when the inner
 * result object is absent.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/shudan_show")
public class ShuDanDetailPost extends BaseAsyPost<ShuDanDetailPost.Info>
{

    public String book_list_id;

    public ShuDanDetailPost(AsyCallBack<Info> back)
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
            // The payload is nested, so the list data is read from the result object inside the
            // top-level result.
            JSONObject result = object.optJSONObject("result").optJSONObject("result");
            if (result != null)
            {
                info.book_list_title = result.optString("book_list_title");
                info.book_list_description = result.optString("book_list_description");

                JSONArray bookArray = result.optJSONArray("book");
                if (bookArray != null)
                {
                    for (int i = 0; i < bookArray.length(); i++)
                    {
                        JSONObject bookJson = bookArray.optJSONObject(i);
                        EBookBean eBookBean = new EBookBean();
                        eBookBean.id = bookJson.optString("goods_id");
                        eBookBean.name = bookJson.optString("goods_name");
                        eBookBean.content = bookJson.optString("describe");
                        eBookBean.pic_url = bookJson.optString("file");
                        eBookBean.price = bookJson.optString("shop_price");
                        // is_putaway falls back to 1 when the key is missing or not a number, so a
                        // book sent without that flag is stored with 1.
                        eBookBean.is_putaway = bookJson.optInt("is_putaway", 1);

                        info.book.add(eBookBean);
                    }

                }
            }
            return info;
        } else
        {
            return null;
        }
    }

    /**
     * Holder for the parsed book list; book starts as an empty list, so callers can iterate it
     * even when no books were sent.
     */
    public static class Info
    {
        public String book_list_title;
        public String book_list_description;
        public List<EBookBean> book = new ArrayList<>();
    }
}
