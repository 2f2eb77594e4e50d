/*
 * Requests the details of a store article and maps the full reply onto ShopDynamicDetail through
 * JsonUtil. store_id and article_id are public fields for the caller to fill. A mapping failure is
 * printed and returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.ShopDynamicDetail;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 访问文章详情
 */
@HttpInlet("store/article_view")
public class DynamicDetailsPost extends BaseAsyPost<ShopDynamicDetail> {

	public String store_id;
	public String article_id;

	public DynamicDetailsPost(AsyCallBack<ShopDynamicDetail> back) {
		super(back);
	}

	@Override
	protected ShopDynamicDetail parser(JSONObject t) throws Exception {
		super.parser(t);
		try {
			return JsonUtil.parseJsonToBean(t.toString(),ShopDynamicDetail.class);
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
