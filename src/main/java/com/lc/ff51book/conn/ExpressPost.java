/*
 * Builds the logistics view for a shipment. It copies this request's express_value and
 * express_number into the result. Then, for a reply with code 0 and a result object, it adds a
 * goods item, a status item and a list of tracking rows. The list begins with a top item carrying
 * the address, continues with middle rows and ends with a bottom row. Tracking rows are built only
 * when result.status is 200. Otherwise the Info carries only code, message, the copied values and
 * the goods item.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.LogisticsDetailInfo;
import com.lc.ff51book.recycler.item.CourierItem;
import com.lc.ff51book.recycler.item.LogisticsBottomItem;
import com.lc.ff51book.recycler.item.LogisticsGoodItem;
import com.lc.ff51book.recycler.item.LogisticsMiddleItem;
import com.lc.ff51book.recycler.item.LogisticsStatusItem;
import com.lc.ff51book.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo>{


    public String order_id = "";
    public String type = "";
    public String express_value;
    public String express_number;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject o) throws Exception {

        super.parser(o);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        // The message feeds both the Info and TOAST, even when code is non-zero.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.express_value = express_value;
        info.express_number = express_number;
        JSONObject resultObj = o.optJSONObject("result");

        if (resultObj != null ) {
            if (info.code == 0) {
                // goods_view is read from the top level of the reply, not from result.
                JSONObject goodsObj = o.optJSONObject("goods_view");
                if (goodsObj != null) {
                    LogisticsGoodItem goodTmp = new LogisticsGoodItem();
                    goodTmp.title = goodsObj.optString("goods_name");
                    goodTmp.thumb = goodsObj.optString("file");
                    // For example, single_price "0" with price "12.50" gives "¥12.50".
                    // single_price "100" gives "100积分" when price is "0.00", and "100积分+ ¥5.00"
                    // when price is "5.00".
                    if (goodsObj.optString("single_price").equals("0")) {
                        goodTmp.price = "¥" + goodsObj.optString("price");
                    } else {
                        goodTmp.price = goodsObj.optString("single_price") + "积分" + (goodsObj.optString("price").equals("0.00")?"":"+ ¥" + goodsObj.optString("price"));
                    }
                    info.logisticsGoodItem = goodTmp;
                }
                info.status = resultObj.optInt("status");
                if (info.status == 200) {
                    LogisticsStatusItem tmp = new LogisticsStatusItem();
                    tmp.state = resultObj.optString("state");
                    info.logisticsStatusItem = tmp;
                    if (tmp.state.equals("3")) {
                        CourierItem tmp2 = new CourierItem();
                        tmp2.company = resultObj.optString("com");
                        tmp2.number = resultObj.optString("nu");
                    }
                    JSONArray stateArr = resultObj.optJSONArray("data");
                    // Rows are built only for a non-empty data array. The top item, holding the
                    // reply's top-level address, always goes first.
                    if (stateArr != null && stateArr.length() > 0) {
                        LogisticsTopItem tmp2 = new LogisticsTopItem();
                        tmp2.address = o.optString("address");
                        info.list.add(tmp2);
                        for (int i = 0; i < stateArr.length(); i++) {
                            JSONObject c = stateArr.optJSONObject(i);
                            String status_context =  c.optString("context");
                            // Each time must contain a space and a date part of at least five
                            // characters, or the split and substring calls below throw and the
                            // parse fails.
                            String time = c.optString("time");
                            // 日期与时间以空格分隔
                            String[] splitTime = time.split(" ");
                            // The first entry becomes a signed-off middle row only if its text
                            // contains 已签收 or state is "3". Otherwise the first entry adds no row.
                            if (i == 0) {
                                if (status_context.contains("已签收") || tmp.state.equals("3")) {
                                    LogisticsMiddleItem tmp3 = new LogisticsMiddleItem();
                                    // substring(5) drops the first five characters of the date, so
                                    // yyyy-MM-dd becomes MM-dd. substring(3) on the time drops
                                    // three, so "12:34:56" becomes "34:56".
                                    tmp3.day = splitTime[0].substring(5, splitTime[0].length());
                                    tmp3.time = splitTime[1].substring(3, splitTime[1].length());
                                    tmp3.status1 = "已签收";
                                    tmp3.status2 = status_context;
                                    tmp3.stats = "1";
                                    info.list.add(tmp3);
                                }
                            } else {
                                // With a single entry only the first-entry branch runs, so no
                                // bottom row is added. With two or more entries, the last becomes
                                // the bottom row and those between become plain middle rows.
                                if (i == stateArr.length() - 1) {
                                    LogisticsBottomItem tmp3 = new LogisticsBottomItem();
                                    tmp3.day = splitTime[0].substring(5, splitTime[0].length());
                                    tmp3.time = splitTime[1].substring(3, splitTime[1].length());
                                    tmp3.state = status_context;
                                    info.list.add(tmp3);
                                } else {
                                    LogisticsMiddleItem tmp3 = new LogisticsMiddleItem();
                                    // Plain middle rows set only status1, day and time, leaving
                                    // status2 and stats unset.
                                    tmp3.status1 = status_context;
                                    tmp3.day = splitTime[0].substring(5, splitTime[0].length());
                                    tmp3.time = splitTime[1].substring(3, splitTime[1].length());
                                    info.list.add(tmp3);
                                }
                            }
                        }
                    }
                }
            }
        }
        return info;

    }
}
