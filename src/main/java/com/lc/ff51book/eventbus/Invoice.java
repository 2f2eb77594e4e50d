/*
 * Invoice record built on the adapter Item type. It holds order, title, tax, bank and mailing
 * details as public strings, plus a selection flag.
 */
package com.lc.ff51book.eventbus;

import com.zcx.helper.adapter.Item;

public class Invoice extends Item {


    /**
     * Most strings start empty or as a fixed code such as 0 or 1. Fields declared without an
     * initializer start null, so readers must check those.
     */
    public String choose_invoice_type = "0";
    public String invoice_attach_id = "";
    public String suppost_invoice_type = "1";
    public String invoice_code = "";
    public String invoice_number = "";
    public String rise_name = "";
    public String rise_type = "1";
    public String amount = "";
    public String create_time = "";
    public String bill_time = "";
    public String detail_type = "1";
    public String status = "1";
    /**
     * download_links has no initializer, so it starts null rather than empty.
     */
    public String download_links;
    public String address_details = "";
    public String store_name = "";
    public String store_id = "";
    public String order_attach_id = "";
    public String invoiceContent = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String invoice_attr = "";
    /**
     * These five fields start null. The address fields below start empty again.
     */
    public String invoice_id;
    public String invoice_open_type;
    public String billing_type;
    public String express_value;
    public String is_added_value_tax;
    public String address_area = "";
    public String address_street = "";
    public String address_province = "";
    public String address_city = "";
    /**
     * consignee_name, express_number and order_attach_number also start null.
     */
    public String consignee_name;
    public String express_number;
    public String order_attach_number;
    /**
     * isChoose starts as false.
     */
    public boolean isChoose;
}
