/*
 * Loads a page of the user's reviews and builds each one from three parts. The first is a time
 * item with the text and attribute. The second is a media item holding an optional video followed
 * by the pictures. The third is a goods item with the star rating and order data. The message also
 * goes to TOAST. Only code 0 with a result object returns the info; anything else returns null.
 */
package com.lc.ff51book.conn;

import android.text.TextUtils;

import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.MyEvaluateInfo;
import com.lc.ff51book.recycler.item.AdvertItem;
import com.lc.ff51book.recycler.item.GoodDeatilsComentItem;
import com.lc.ff51book.recycler.item.MyEvalauateTimeItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPost<MyEvaluateInfo>{
    public int page=1;
    public String type;


    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        MyEvaluateInfo info=new MyEvaluateInfo();
        // The message is stored in both TOAST and the info before the code is checked, so TOAST is
        // set even when null is returned.
        TOAST=info.message=o.optString("message");
        info.code=o.optInt("code");
        JSONObject result=o.optJSONObject("result");
        if(info.code==0&&result!=null){
            info.total=result.optInt("total");
            info.per_page=result.optInt("per_page");
            info.current_page=result.optInt("current_page");
            JSONArray array=result.optJSONArray("data");
            if(array!=null&&array.length()>0){
                for (int i = 0; i < array.length(); i++) {
                 // A fresh MyEvaluateInfo is created only to host each inner Evaluate instance; it
                 // is not the info that gets returned.
                 MyEvaluateInfo.Evaluate evaluate = new MyEvaluateInfo().new Evaluate();
                 JSONObject evaluateObj= array.optJSONObject(i);
                 MyEvalauateTimeItem myEvalauateTimeItem=new MyEvalauateTimeItem();
                 myEvalauateTimeItem.time=evaluateObj.optString("format_create_time");
                 myEvalauateTimeItem.evaluate=evaluateObj.optString("content");
                 JSONObject order_goods_my_evaluate=evaluateObj.optJSONObject("order_goods_my_evaluate");
                    // The time item is attached only when order_goods_my_evaluate exists;
                    // otherwise it stays off the evaluate.
                    if(order_goods_my_evaluate!=null){
                        myEvalauateTimeItem.attr=order_goods_my_evaluate.optString("attr");
                        evaluate.myEvalauateTimeItem=myEvalauateTimeItem;
                    }

                    GoodDeatilsComentItem goodDeatilsComentItem=new GoodDeatilsComentItem();
                    AdvertItem.PicItem videoPic=new AdvertItem().new PicItem();
                    // The video always gets a picture item at position 0. It is added, and the
                    // media item attached, only when the video URL is non-empty, so a video always
                    // comes first in the list.
                    videoPic.position=0;
                    videoPic.videoUrl=evaluateObj.optString("video");
                    videoPic.video_snapshot=evaluateObj.optString("video_snapshot");
                    if(!TextUtil.isNull(videoPic.videoUrl)){
                        goodDeatilsComentItem.advertItem.list.add(videoPic);
                        evaluate.goodDeatilsComentItem=goodDeatilsComentItem;
                    }
                    JSONArray multiple_file=evaluateObj.optJSONArray("multiple_file");
                    if(multiple_file!=null&&multiple_file.length()>0){
                        for (int j = 0; j < multiple_file.length(); j++) {
                            AdvertItem.PicItem picItem=new AdvertItem().new PicItem();
                            picItem.picUrl=multiple_file.optString(j);
                            // Blank picture URLs are skipped. The media item is still attached
                            // whenever the array is non-empty, even if every URL was blank.
                            if(TextUtils.isEmpty(picItem.picUrl)){
                                continue;
                            }
                            goodDeatilsComentItem.advertItem.list.add(picItem);
                        }
                        evaluate.goodDeatilsComentItem=goodDeatilsComentItem;
                    }

                    GoodItem goodItem=new GoodItem();
                    goodItem.star=evaluateObj.optInt("star_num");
                    // An evaluate enters the list only when order_goods_my_evaluate is present.
                    // Entries without it are dropped entirely, even if they had text or media.
                    if(order_goods_my_evaluate!=null){
                        goodItem.id=evaluateObj.optString("goods_id");
                        goodItem.thumb_img=order_goods_my_evaluate.optString("file");
                        goodItem.title = order_goods_my_evaluate.optString("goods_name");
                        goodItem.attr = order_goods_my_evaluate.optString("attr");
                        goodItem.shop_price = order_goods_my_evaluate.optString("subtotal_price");
                        evaluate.goodItem=goodItem;
                        info.list.add(evaluate);
                    }
                }
            }
            return info;
        }

        return null;
    }
}
