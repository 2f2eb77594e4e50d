/*
 * Holds the fields of a supplementary invoice whose request path is chosen at run time through
 * httpInlet. The reply is converted into an Info through JsonUtil, and a conversion failure is
 * logged and becomes null. The class also implements Serializable.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPost<Info> implements Serializable
{
    public SupplementInvoiceGet(AsyCallBack<Info> back)
    {
        super(back);
    }

    public String order_attach_id = "";
    /**
     * rise and detail_type default to "1", and the other text fields default to empty;
     * invoice_type and httpInlet start as null.
     */
    public String rise = "1";
    public String rise_name = "";
    public String detail_type = "1";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_type;

    public String invoice_attr = "";

    /**
     * 请求路径，由调用方设置，替代注解中的路径
     */
    public String httpInlet;


    @Override
    protected String inlet()
    {
        // Returns httpInlet as it is, so with httpInlet unset this returns null.
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception
    {
        super.parser(t);
        try
        {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
