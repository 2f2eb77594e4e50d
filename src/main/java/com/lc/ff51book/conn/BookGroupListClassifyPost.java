/*
 * Request that turns a two-level classification tree into a list of EbookClassifyBean, each
 * holding its "subset" entries as EbookClassifyBean2 children, with the first entry at each level
 * marked selected. A non-zero code gives null. A zero code with no "result" array gives an empty
 * list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/class_index")
public class BookGroupListClassifyPost extends BaseAsyPost<List<EbookClassifyBean>> {
    public BookGroupListClassifyPost(AsyCallBack<List<EbookClassifyBean>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<EbookClassifyBean> parser(JSONObject response) throws Exception {
        super.parser(response);
        int code = response.optInt("code");
        if (code == 0) {
            List<EbookClassifyBean> list = new ArrayList<>();
            JSONArray result = response.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    EbookClassifyBean ebookClassifyBean = new EbookClassifyBean();
                    JSONObject obj = result.optJSONObject(i);
                    ebookClassifyBean.id = obj.optString("group_classify_id");
                    ebookClassifyBean.title = obj.optString("title");
                    // Only index 0 is selected, so the first group starts active; an empty array
                    // leaves nothing selected.
                    ebookClassifyBean.isSelect = i == 0;
                    // Children reuse the parent's id and title keys; a missing "subset" leaves the
                    // child list empty.
                    JSONArray type_list = obj.optJSONArray("subset");
                    if (type_list != null) {
                        for (int j = 0; j < type_list.length(); j++) {
                            JSONObject typeListObj = type_list.optJSONObject(j);
                            EbookClassifyBean2 ebookClassifyBean2 = new EbookClassifyBean2();
                            ebookClassifyBean2.id = typeListObj.optString("group_classify_id");
                            ebookClassifyBean2.title = typeListObj.optString("title");
                            // Each parent's first child is selected independently of the other
                            // parents.
                            ebookClassifyBean2.isSelect = j == 0;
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
