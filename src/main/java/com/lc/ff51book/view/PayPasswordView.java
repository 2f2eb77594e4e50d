package com.lc.ff51book.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit payment password field.
 */
public class PayPasswordView extends AppCompatEditText {

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * The six digits typed. When again is given it must hold the same digits. Otherwise the user
     * is told why and an IllegalArgumentException is thrown.
     */
    public String getTextString(PayPasswordView again) {
        String text = getText() == null ? "" : getText().toString().trim();
        if (!text.matches("\\d{6}")) {
            return MyPassWord.fail("请输入6位数字支付密码");
        }
        if (again != null && !text.equals(again.getText() == null ? "" : again.getText().toString().trim())) {
            return MyPassWord.fail("两次输入的密码不一致");
        }
        return text;
    }
}
