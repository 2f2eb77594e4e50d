/*
 * Invoice type response with code and message; its result holds an integer added-value-tax flag.
 */
package com.lc.ff51book.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    public int code;
    public String message;

    /**
     * The annotation ties this field to the JSON key "result" when Gson reads or writes it.
     */
    @SerializedName("result")
    public ResultBean result;

    public class ResultBean {

        public int is_added_value_tax;
    }
}
