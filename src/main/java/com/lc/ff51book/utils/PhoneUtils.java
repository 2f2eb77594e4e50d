package com.lc.ff51book.utils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * Phone number and e-mail checks.
 */
public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** An 11-digit mobile number starting with 1; any other tells the user why it is refused. */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!MOBILE.matcher(phone.trim()).matches()) {
            ToastUtils.showShort("手机号格式错误");
            return false;
        }
        return true;
    }

    /** A mobile or a landline number (silent: its caller tells the user). */
    public static boolean checkPhone2(String phone) {
        return phone != null && (MOBILE.matcher(phone.trim()).matches() || LANDLINE.matcher(phone.trim()).matches());
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Hides the middle four digits: 13812345678 shows as 138****5678. */
    public static CharSequence getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return TextUtil.replaceEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
