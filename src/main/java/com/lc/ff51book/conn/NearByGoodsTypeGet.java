/*
 * Builds the category tabs for nearby stores, reusing GoodsTypeGet.Info as the holder. A selected
 * "all categories" entry comes first, followed by one MultipleView for each store classify in the
 * result array.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info>{
    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> back) {
        super(back);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodsTypeGet.Info info=new GoodsTypeGet.Info();
        if(o.optInt("code")==0){
            MultipleView mMultipleView=new MultipleView();
            // id -1 and position 0 mark the synthetic leading entry, which is the only one that
            // starts selected.
            mMultipleView.id=-1;
            mMultipleView.isSelect=true;
            mMultipleView.position=0;
            mMultipleView.name="全部分类";
            info.multipleViews.add(mMultipleView);
            JSONArray array=o.optJSONArray("result");
            if(array!=null){
                for (int i = 0; i <array.length() ; i++) {
                    MultipleView  multipleView=new MultipleView();
                    JSONObject obj=array.optJSONObject(i);
                    // Positions are shifted by one so they follow the leading entry; for example,
                    // the third classify (i = 2) gets position 3.
                    multipleView.position=i+1;
                    multipleView.id=obj.optInt("store_classify_id");
                    multipleView.name=obj.optString("title");
                    info.multipleViews.add(multipleView);
                }
            }
            // A code-0 reply without result still returns the lone leading entry; other codes
            // return null.
            return info;
        }


        return null;
    }
}
