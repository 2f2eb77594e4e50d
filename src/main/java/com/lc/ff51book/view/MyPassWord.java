package com.lc.ff51book.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zcx.helper.util.UtilToast;

/**
 * A login password field.
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * The password typed, 6 to 20 characters. When again is given it must hold the same text.
     * Otherwise the user is told why and an IllegalArgumentException is thrown.
     */
    public String getTextString(MyPassWord again) {
        String text = getText() == null ? "" : getText().toString().trim();
        if (text.length() < 6 || text.length() > 20) {
            return fail("请输入6-20位密码");
        }
        if (again != null && !text.equals(again.getText() == null ? "" : again.getText().toString().trim())) {
            return fail("两次输入的密码不一致");
        }
        return text;
    }

    static String fail(String message) {
        UtilToast.show(message);
        throw new IllegalArgumentException(message);
    }
}
