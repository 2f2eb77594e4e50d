/*
 * Fetches one chapter of an e-book, identified by goods_id and books_chapter_id, and copies its
 * fields, including body and isVip, into an EBookContentsBean. Success here is code 200, unlike
 * the code 0 checked by the other requests; any other code returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EBookContentsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 章节目录详情页面
 */
@HttpInlet("books/chapter_show")
public class EBookContentsPost extends BaseAsyPost<EBookContentsBean> {

	public String goods_id;//图书id
	public String books_chapter_id;//章节id



	public EBookContentsPost(AsyCallBack<EBookContentsBean> back) {
		super(back);
	}

	@Override
	protected EBookContentsBean parser(JSONObject t) throws Exception {
		super.parser(t);
		int code = t.optInt("code");
		if (code == 200) {
			EBookContentsBean bean = new EBookContentsBean();
			JSONObject result = t.optJSONObject("result");
			// A missing result still returns a bean, with every field left unset, rather than
			// null.
			if(result!=null){

				bean.goods_id = result.optString("goods_id");
				bean.books_chapter_id = result.optString("books_chapter_id");
				bean.chapter_title = result.optString("chapter_title");
				bean.books_title = result.optString("books_title");
				bean.body = result.optString("body");
				bean.isVip = result.optString("isVip");
				bean.create_time = result.optString("create_time");
				bean.update_time = result.optString("update_time");

			}
			return bean;
		}
		return null;
	}
}
