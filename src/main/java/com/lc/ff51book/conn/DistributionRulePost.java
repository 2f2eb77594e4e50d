/*
 * Fetches the rules for becoming a distributor and reduces them to one type code plus the fields
 * that type needs. The parser copies the message into TOAST. It returns null when code is not 0 or
 * data is not an array, and otherwise returns an Info. An empty data array gives type 5; otherwise
 * title, keyword and the other fields come from the first element of data and its rule array.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 成为分销商的规则
 *
 */
@HttpInlet("distribution_become/tobe_distributor_rule")
public class DistributionRulePost extends BaseAsyPost<DistributionRulePost.Info> {


    public DistributionRulePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        TOAST=info.message=t.optString("message");
        info.code=t.optInt("code");
        if(info.code==0){
            JSONArray jsonArray=t.optJSONArray("data");
            if(jsonArray!=null){
                if(jsonArray.length()>0){
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.optJSONObject(0);
                        info.title=jsonObject.optString("title");
                        JSONArray array=jsonObject.optJSONArray("rule");
                        if(array!=null){
                            // Two rules give the combined type 4. keyword ends as the second
                            // rule's keyword, and condition is taken only from the rule whose
                            // keyword is "full".
                            if(array.length()==2){
                                info.type=4;
                                for(int j=0;j<array.length();j++){
                                    JSONObject ruleObj=array.optJSONObject(j);
                                    info.keyword=ruleObj.optString("keyword");
                                    if("full".equals(info.keyword)){
                                        info.condition=ruleObj.optString("condition");
                                    }
                                }
                            }else if(array.length()==1){
                                // A single rule maps apply to 1 (with audit_status), special_area
                                // to 2, and full to 3 (with condition). An unknown keyword, or a
                                // rule array that is missing or has another length, leaves type at
                                // its default 1.
                                JSONObject ruleObj=array.optJSONObject(0);
                                info.keyword=ruleObj.optString("keyword");
                                if("apply".equals(info.keyword)){
                                    info.type=1;
                                    info.audit_status=ruleObj.optInt("audit_status");
                                }else if("special_area".equals(info.keyword)){
                                    info.type=2;
                                }else if("full".equals(info.keyword)){
                                    info.type=3;
                                    info.condition=ruleObj.optString("condition");
                                }
                            }
                        }
                    }
                }else{//无规则  类型 5
                    info.type=5;
                }

                return  info;
            }
        }
        return  null;
    }

    public class Info{
            /**
             * 默认或申请 1
             * 专区 2
             * 滿額 3
             * 两条规则 4
             * 无规则 5
             */
            public int type=1;

        public String message;
        public String title;
        public String keyword;
        public String condition;
        public int   audit_status;
        public int  code;
    }
}
