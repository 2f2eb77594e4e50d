/*
 * Fetches by GET the layout of the distributor application form. For each of six fields (real
 * name, ID card, WeChat ID, phone, sex, address) it reads one flag for whether the field is
 * displayed and one for whether it is required. The message goes to TOAST in every case. Info is
 * returned only when code is 0, otherwise null. A field whose object is absent keeps 0 for both
 * flags.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/distribution_form_set")
public class DistributionSetGet extends BaseAsyGet<DistributionSetGet.Info> {
    public DistributionSetGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        TOAST=info.message=t.optString("message");
        info.code=t.optInt("code");
        if(info.code==0){
            JSONObject dataObj=t.optJSONObject("data");
            // Expects data to be an object whenever code is 0; each field object under it is then
            // optional.
            JSONObject realname_Obj=dataObj.optJSONObject("real_name");
            if(realname_Obj!=null){
                // Flags are read with optInt, so a missing or non-numeric value becomes 0.
                info.real_name_display=realname_Obj.optInt("display");
                info.real_name_require=realname_Obj.optInt("require");
            }
            JSONObject id_card_Obj=dataObj.optJSONObject("id_card");
            if(id_card_Obj!=null){
                info.id_card_display=id_card_Obj.optInt("display");
                info.id_card_require=id_card_Obj.optInt("require");
            }
            JSONObject wechat_no_Obj=dataObj.optJSONObject("wechat_no");
            if(wechat_no_Obj!=null){
                info.wechat_no_display=wechat_no_Obj.optInt("display");
                info.wechat_no_require=wechat_no_Obj.optInt("require");
            }
            JSONObject phone_Obj=dataObj.optJSONObject("phone");
            if(phone_Obj!=null){
                info.phone_display=phone_Obj.optInt("display");
                info.phone_require=phone_Obj.optInt("require");
            }
            JSONObject sex_Obj=dataObj.optJSONObject("sex");
            if(sex_Obj!=null){
                info.sex_display=sex_Obj.optInt("display");
                info.sex_require=sex_Obj.optInt("require");
            }
            JSONObject address_Obj=dataObj.optJSONObject("address");
            if(address_Obj!=null){
                info.address_display=address_Obj.optInt("display");
                info.address_require=address_Obj.optInt("require");
            }
            return info;
        }

        return null;
    }

    /**
     * Carries the raw integer flags from the server, two per form field, without interpreting
     * them.
     */
    public class Info{
        public String message;
        public int code;
        public int real_name_display;//真实姓名 是否显示
        public int real_name_require;//是否必填
        public int id_card_display;//身份证号码
        public int id_card_require;
        public int wechat_no_display;//微信号
        public int wechat_no_require;
        public int phone_display;//联系电话
        public int phone_require;
        public int sex_display;//性别
        public int sex_require;
        public int address_display;//地址
        public int address_require;
    }
}
