/*
 * Reads the cart item count for a visitor identified by a stored UUID from the login_cart/number
 * reply. parser always returns an Info, and number stays 0 unless the code is 0.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPost<NoLoginCarNumberPost.Info> {
	/**
	 * The identifier is read from preferences once, when the post object is constructed.
	 */
	public String identification = MyApplication.basePreferences.readUUID();

	public NoLoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
		super(asyCallBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		Info info = new Info();
		info.code = jsonObject.optInt("code");
		if (info.code == 0) {
			// The count is the top-level result value itself, not an object, and optInt gives 0
			// when it is missing.
			info.number = jsonObject.optInt("result");
		}
		return info;
	}

	public class Info {
		public int code;
		public int number;

		public String message;
	}

}
