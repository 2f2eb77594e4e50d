/*
 * Submits invoice details and maps the JSON reply onto the shared Info entity through JsonUtil.
 * The inlet is not fixed here, because inlet() returns whatever the caller stored in httpInlet.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPost<Info> implements Serializable {


    /**
     * inlet() returns this unchanged, so it is null until the caller sets it.
     */
    public String httpInlet;
    @Override
    protected String inlet() {
        return httpInlet;
    }

    public String invoice_id = "";

    public String invoice_attach_id = "";

    public String invoice_type;
    /**
     * rise and detail_type default to "1". invoice_type stays null, and the remaining text fields
     * start as empty strings.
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
    public String invoice_attr = "";

    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and yields null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

}
}
