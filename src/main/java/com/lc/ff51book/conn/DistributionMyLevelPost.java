/*
 * Requests the user's distribution level details and turns the JSON reply into three display
 * models for one screen. The first is a header with avatar, nickname and a window of up to four
 * level badges linked by progress connectors. The second is a statistics section listing the
 * promotion targets of the current level, and the third is a rule list covering every level. All
 * three read the same "level" array and find the current level by matching each entry's
 * distribution_level_id against the top-level one. Only message and code are filled unless code is
 * 0.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.LevelItem;
import com.lc.ff51book.recycler.item.LevelProgressItem;
import com.lc.ff51book.recycler.item.MyLevelDytjItem;
import com.lc.ff51book.recycler.item.MyLevelMyItem;
import com.lc.ff51book.recycler.item.MyLevelRuleItem;
import com.lc.ff51book.recycler.item.MyLevelTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 我的等级详情
 */
@HttpInlet("distribution_level/my_level")
public class DistributionMyLevelPost extends BaseAsyPost<DistributionMyLevelPost.Info> {


    public String distribution_id="";

    public DistributionMyLevelPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Always returns a non-null Info and copies the reply message into TOAST. When code is not 0,
     * myLevelMyItem and myLevelTitleItem stay null and both lists stay empty.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        TOAST=info.message=t.optString("message");
        info.code=t.optInt("code");
        if(info.code==0){
            JSONObject dataObj=t.optJSONObject("data");
            if(dataObj!=null){
                info.myLevelMyItem=new MyLevelMyItem();
                info.myLevelMyItem.pic=dataObj.optString("avatar");
                info.myLevelMyItem.name=dataObj.optString("nickname");
                info.myLevelMyItem.level_id=dataObj.optString("distribution_level_id");
                JSONArray array=dataObj.optJSONArray("level");
                // start and end bound the window of levels shown as badges. Example: with 7 levels
                // and the user at index 5, 7-5=2 is less than 4, so start=3 and end=7 (levels 4 to
                // 7). With the user at index 1, start=1 and end=5 (levels 2 to 5).
                int start = 0;
                int end=0;
                if(array!=null){
                    // With fewer than five levels, all of them are shown (start stays 0). With
                    // five or more, end starts at 0 and is set only when the user's level is
                    // found. If no entry matches, no badges are added.
                    end=array.length()<5?array.length():0;
                    // 显示最多4个等级的窗口,从当前等级开始
                    for(int i=0;i<array.length();i++){
                        if(info.myLevelMyItem.level_id.equals(array.optJSONObject(i).optString("distribution_level_id"))){
                            // id is the user's 1-based position in the whole array, not in the
                            // window.
                            info.myLevelMyItem.id=i+1;
                            if(array.length()>4){
                                // Near the top of the ladder the window is pinned to the last four
                                // levels, so it always holds four badges instead of running past
                                // the array end.
                                if(array.length()-i<4){
                                    end=array.length();
                                    start=array.length()-4;
                                }else{
                                    start=i;
                                    end=i+4;
                                }
                            }
                        }
                    }
                    // Builds an alternating list of level badge and progress connector. A
                    // connector is skipped only after the last level of the whole array, not the
                    // last of the window. So a window of indices 1 to 4 out of 7 levels yields
                    // four badges and four connectors.
                    for(int i=start;i<end;i++){
                        JSONObject item=array.optJSONObject(i);
                        LevelItem levelItem=new LevelItem();
                        levelItem.name=item.optString("level_title");
                        levelItem.currentLevel=i+1;
                        // position counts from 1 inside the window, while currentLevel counts from
                        // 1 across the whole array. With start=3, index 3 gets position 1 and
                        // currentLevel 4.
                        levelItem.position=i-start+1;
                        levelItem.isLast=i==end-1;
                        levelItem.myLevel=info.myLevelMyItem.id;
                        info.myLevelMyItem.list.add(levelItem);
                        if(i!=array.length()-1){
                            LevelProgressItem levelProgressItem=new LevelProgressItem();
                            levelProgressItem.currentLevel=i+1;
                            levelProgressItem.myLevel=info.myLevelMyItem.id;
                            info.myLevelMyItem.list.add(levelProgressItem);
                        }
                    }
                }
            }
            //代言统计
            if(dataObj!=null&&dataObj.length()>0){
                JSONArray dytjarray=dataObj.optJSONArray("level");
                for(int i=0;i<dytjarray.length();i++){
                    if(dataObj.optString("distribution_level_id").equals(dytjarray.optJSONObject(i).optString("distribution_level_id"))){
                        MyLevelTitleItem titleItem = new MyLevelTitleItem("代言统计");
                        info.myLevelTitleItem=titleItem;
                        JSONObject jsonObject=dytjarray.optJSONObject(i);
                        // The brokerage row appears only when upgrade_total_brokerage is non-zero;
                        // a missing value counts as 0 and hides the row.
                        if(jsonObject.optDouble("upgrade_total_brokerage",0)!=0){
                            MyLevelDytjItem item=new MyLevelDytjItem();
                            item.name="佣金总金额";
                            item.startNumber="0";
                            item.current= dataObj.optString("cycle_up_brokerage");
                            // A target is shown only when there is a higher level. For the last
                            // level, or a ladder with a single level, endNumber becomes "∞" and pb
                            // 0. Example: with 4 levels and the user at index 3, the row shows 0
                            // to ∞.
                            if(dytjarray.length()!=1&&i!=dytjarray.length()-1){
                                item.endNumber=jsonObject.optString("upgrade_total_brokerage");
                            }else{
                                item.pb=0;
                                item.endNumber="∞";
                            }
                            info.list.add(item);
                        }
                        // Each remaining row appears when its upgrade field is a non-empty string.
                        // Each one sets title2 from upgrade_relation: "1" means every condition
                        // must be met, and any other value means one is enough. Later rows
                        // overwrite title2 with the same text.
                        if(!jsonObject.optString("upgrade_total_order_num").isEmpty()){
                            String by = jsonObject.optString("upgrade_relation").equals("1")?  "(全部满足才可晋级)":"(满足其一即可晋级)";
                            titleItem.title2 =  by;
                            MyLevelDytjItem item=new MyLevelDytjItem();
                            item.name="订单笔数";
                            item.startNumber="0";
                            if(dytjarray.length()!=1&&i!=dytjarray.length()-1){
                                item.endNumber=jsonObject.optString("upgrade_total_order_num");
                            }else{
                                item.pb=0;
                                item.endNumber="∞";
                            }
                            // Current values come from the top-level cycle_up_* fields of data,
                            // while targets come from the level entry.
                            item.current= dataObj.optString("cycle_up_order_num");
                            info.list.add(item);
                        }
                        if(!jsonObject.optString("upgrade_total_order_sum").isEmpty()){
                            String by = jsonObject.optString("upgrade_relation").equals("1")?  "(全部满足才可晋级)":"(满足其一即可晋级)";
                            titleItem.title2 =  by;
                            MyLevelDytjItem item=new MyLevelDytjItem();
                            item.name="订单总金额";
                            item.startNumber="0";
                            if(dytjarray.length()!=1&&i!=dytjarray.length()-1){
                                item.endNumber=jsonObject.optString("upgrade_total_order_sum");
                            }else{
                                item.pb=0;
                                item.endNumber="∞";
                            }
                            item.current= dataObj.optString("cycle_up_order_sum");
                            info.list.add(item);
                        }
                        // The direct-subordinate row uses cycle_up_referrer_num as its current
                        // value, while the all-subordinate row below uses cycle_up_relation_num.
                        if(!jsonObject.optString("upgrade_direct_next_num").isEmpty()){
                            String by = jsonObject.optString("upgrade_relation").equals("1")?  "(全部满足才可晋级)":"(满足其一即可晋级)";
                            titleItem.title2 =  by;
                            MyLevelDytjItem item=new MyLevelDytjItem();
                            item.name="直属下级分销商数量";
                            item.startNumber="0";
                            if(dytjarray.length()!=1&&i!=dytjarray.length()-1){
                                item.endNumber=jsonObject.optString("upgrade_direct_next_num");
                            }else{
                                item.pb=0;
                                item.endNumber="∞";
                            }
                            item.current= dataObj.optString("cycle_up_referrer_num");
                            info.list.add(item);
                        }

                        if(!jsonObject.optString("upgrade_next_num").isEmpty()){
                            String by = jsonObject.optString("upgrade_relation").equals("1")?  "(全部满足才可晋级)":"(满足其一即可晋级)";
                            titleItem.title2 =  by;
                            MyLevelDytjItem item=new MyLevelDytjItem();
                            item.name="下级分销商数量";
                            item.startNumber="0";
                            if(dytjarray.length()!=1&&i!=dytjarray.length()-1){
                                item.endNumber=jsonObject.optString("upgrade_next_num");
                            }else{
                                item.pb=0;
                                item.endNumber="∞";
                            }
                            item.current= dataObj.optString("cycle_up_relation_num");
                            info.list.add(item);
                        }
                    }

                }
            }
            //等级规则
            if(dataObj!=null){
                // The rule list covers every level in array order, independent of the badge
                // window.
                JSONArray dtarray=dataObj.optJSONArray("level");
                for(int i=0;i<dtarray.length();i++){
                    JSONObject jsonObject=dtarray.optJSONObject(i);
                    MyLevelRuleItem item=new MyLevelRuleItem();
                    item.pic=jsonObject.optString("mark_alias");
                    item.title=jsonObject.optString("level_title");
                    item.uprule=jsonObject.optString("upgrade_rule");
                    item.downrule=jsonObject.optString("down_rule");
                    info.rulelist.add(item);
                }
            }
        }
        return info;
    }

    /**
     * Holds the parsed sections; list holds the statistics rows and rulelist one rule per level.
     */
    public class Info{
        public MyLevelMyItem myLevelMyItem;
        public MyLevelTitleItem myLevelTitleItem;
        public List<MyLevelDytjItem> list = new ArrayList<>();
        public List<MyLevelRuleItem> rulelist = new ArrayList<>();
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public int code;
    }

}
