/*
 * Builds the payment options offered at checkout and picks the default one; getDefaultPayTypes
 * relies on getPayTypes placing the preselected option first.
 */
package com.lc.ff51book.configs;

import com.lc.ff51book.new_bean.PayTypeItem;

import java.util.ArrayList;
import java.util.List;

public class PayTypesData {
    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";
    /**
     * The balance id is defined here but getPayTypes does not add a balance option.
     */
    public static final String YUE = "balance";
    public static List<PayTypeItem> getPayTypes() {
        // A new list with new items is built on every call, so callers may change isChoose without
        // affecting later calls.
        List<PayTypeItem> datas = new ArrayList<>();

        PayTypeItem item = new PayTypeItem();
        item.isChoose = true;
        item.id =WECHAT;
        item.title = "微信支付";
        datas.add(item);


        PayTypeItem item2 = new PayTypeItem();
        item2.id =ALIPAY;
        item2.title = "支付宝支付";
        datas.add(item2);

        return datas;
    }

    /**
     * 获取默认的支付类型
     */
    public static PayTypeItem getDefaultPayTypes(){
        List<PayTypeItem> payTypeItems=getPayTypes();
        // Index 0 is the WeChat item, the only one marked isChoose.
        return payTypeItems.get(0);
    }

}
