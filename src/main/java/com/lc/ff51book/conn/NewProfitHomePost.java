/*
 * Maps the whole my/withdraw_index reply onto NewProfitHomeResult through JsonUtil after the base
 * parser has run. A mapping failure is printed and becomes a null result instead of an exception.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.httpresult.NewProfitHomeResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("my/withdraw_index")
public class NewProfitHomePost extends BaseAsyPost<NewProfitHomeResult> {

	/**
	 * The member id is read from stored preferences once, when the post object is constructed.
	 */
	public String mid = MyApplication.basePreferences.readMemberId();

	public NewProfitHomePost(AsyCallBack<NewProfitHomeResult> asyCallBack) {
		super(asyCallBack);
	}

	@Override
	protected NewProfitHomeResult parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		NewProfitHomeResult result = null;
		try {
			// The reply is serialised back to a string so that JsonUtil maps the entire object,
			// top-level fields included.
			result = JsonUtil.parseJsonToBean(jsonObject.toString(),NewProfitHomeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public class Info {
		public int code;
		public String total_brokerage, close_brokerage;
		public List<String> list = new ArrayList<>();
		public List<String> types = new ArrayList<>();
		public String message;
	}
}
