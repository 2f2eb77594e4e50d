/*
 * Request for the second and third classification levels, returning EbookClassifyBean entries with
 * EbookClassifyBean2 children taken from "type_list". Selection follows twoID and threeID when
 * they are set and otherwise falls back to the first entry at each level. A non-zero code gives
 * null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("books/type_list_two")
public class BookListClassifyPost extends BaseAsyPost<List<EbookClassifyBean>> {
    public String parent_id = "";
    /**
     * twoID and threeID only decide which parsed entries are marked selected.
     */
    public String twoID = "";
    public String threeID = "";

    public BookListClassifyPost(AsyCallBack<List<EbookClassifyBean>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<EbookClassifyBean> parser(JSONObject response) throws Exception {
        super.parser(response);
        int code = response.optInt("code");
        if (code == 0) {
            List<EbookClassifyBean> list = new ArrayList<>();
            JSONObject result = response.optJSONObject("result");
            JSONArray type = result.optJSONArray("type");
            if (type != null) {
                for (int i = 0; i < type.length(); i++) {
                    EbookClassifyBean ebookClassifyBean = new EbookClassifyBean();
                    JSONObject typeObj = type.optJSONObject(i);
                    ebookClassifyBean.id = typeObj.optString("goods_classify_id");
                    ebookClassifyBean.title = typeObj.optString("title");
                    // With twoID set, only the parent whose goods_classify_id equals it is
                    // selected, wherever it sits. For example, twoID "7" selects the entry with id
                    // "7", and an id that matches none leaves no parent selected. With twoID
                    // empty, index 0 is selected.
                    if (!TextUtil.isNull(twoID)) {
                        ebookClassifyBean.isSelect = ebookClassifyBean.id.equals(twoID);
                    } else {
                        ebookClassifyBean.isSelect = i == 0;
                    }
                    JSONArray type_list = typeObj.optJSONArray("type_list");
                    if (type_list != null) {
                        for (int j = 0; j < type_list.length(); j++) {
                            JSONObject typeListObj = type_list.optJSONObject(j);
                            EbookClassifyBean2 ebookClassifyBean2 = new EbookClassifyBean2();
                            ebookClassifyBean2.id = typeListObj.optString("goods_classify_id");
                            ebookClassifyBean2.title = typeListObj.optString("title");
                            // threeID is applied the same way to every parent's children, so equal
                            // ids under different parents would each be selected. Without threeID,
                            // each parent's first child is selected.
                            if (!TextUtil.isNull(threeID)) {
                                ebookClassifyBean2.isSelect = ebookClassifyBean2.id.equals(threeID);
                            } else {
                                ebookClassifyBean2.isSelect = j == 0;
                            }
                            ebookClassifyBean.list.add(ebookClassifyBean2);
                        }
                    }
                    list.add(ebookClassifyBean);
                }
            }
            return list;
        }
        return null;
    }
}
