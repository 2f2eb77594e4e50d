package com.lc.ff51book.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

/**
 * Prices for display: "¥12.50" with the sign (and the fen) drawn smaller.
 */
public class MoneyUtils {

    /** The yuan sign and the part after the point are drawn at the given size. */
    public static CharSequence setMoneyAndSymbol(String money, float size) {
        SpannableString span = new SpannableString(money);
        shrinkSymbol(span, money, size);
        int point = money.indexOf('.');
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(size), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static CharSequence setMoneyAndSymbol(String money) {
        return setMoneyAndSymbol(money, 0.75f);
    }

    /** Only the yuan sign is drawn at the given size. */
    public static CharSequence setMoneyAndSymbol2(String money, float size) {
        SpannableString span = new SpannableString(money);
        shrinkSymbol(span, money, size);
        return span;
    }

    /** A sale price: the same as setMoneyAndSymbol. */
    public static CharSequence setSalemoney(String money, float size) {
        return setMoneyAndSymbol(money, size);
    }

    /** A plain amount given the yuan sign, drawn smaller. */
    public static CharSequence setMoney2(String money, float size) {
        return setMoneyAndSymbol2("¥" + money, size);
    }

    private static void shrinkSymbol(SpannableString span, String money, float size) {
        if (money.startsWith("¥")) {
            span.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Colours text from start to its end less endOffset characters, e.g. the number in
     * "返积分12点" with 3 and 1.
     */
    public static CharSequence setMiddleRedColor(Activity activity, String text, int start, int endOffset, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorRes)), start,
                text.length() - endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Strikes through an old price. */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** Replaces every "from" in a date, e.g. "2021-03-01" to "2021/03/01". */
    public static String ChangeLineToPoint(String text, String from, String to) {
        return text == null ? "" : text.replace(from, to);
    }

    /** Yuan to fen, as WeChat Pay takes it: "12.5" gives 1250. */
    public static int getWXPrice(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /** "¥" and the amount as sent. */
    public static String getYMoney(String money) {
        return "¥" + TextUtil.replaceEmptyNumValue(money);
    }

    /** "¥" and the amount with two decimals (a Spannable, as the Kotlin screens take it). */
    public static Spannable getYMoney2(String money) {
        try {
            return new SpannableString("¥" + new BigDecimal(TextUtil.replaceEmptyNumValue(money).trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        } catch (NumberFormatException e) {
            return new SpannableString(getYMoney(money));
        }
    }
}
