package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Field names must match the request keys in the list below, since they are sent under these
 * names.
 */
@HttpInlet("invoice_explain/editInvoice")
public class EditOrderInvoice extends BaseAsyPost<BaseDataResult>{

   /* 开具发票说明 编辑
    invoice_id	string	是	发票资料ID
    consignee_name	string	是	收件人姓名
    consignee_phone	string	是	收件人手机
    address_province	string	是	收件人省ID
    address_city	string	是	收件人市ID
    address_area	string	是	收件人区县ID
    address_street	string	是	收件人街道ID
    address_details	string	是	收件人地址描述
    invoice_type	string	是	发票类型：1专用发票 2普通发票
    rise	string	是	发票抬头：1单位 2个人
    rise_name	string	是	抬头名称
    taxer_number	string	是	纳税人识别号
    address	string	是	开户地址
    phone	string	是	开户电话
    bank	string	是	开户银行
    account	string	是	银行账户
    detail_type	string	是	发票详情：1明细
*/
    public String  account;
    public String  address;
    public String  address_area;
    public String  address_city;
    public String  address_details;
    public String  address_province;
    public String  address_street;
    public String  bank;
    public String  consignee_name;
    public String  consignee_phone;
    public String  detail_type;
    public String  invoice_id;
    public String  invoice_type;
    public String  phone;
    public String  rise;
    public String  rise_name;
    public String  taxer_number;


    public EditOrderInvoice(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        return new Gson().fromJson(o.toString(), BaseDataResult.class);
    }
}
