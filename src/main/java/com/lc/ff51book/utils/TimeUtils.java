/*
 * Converts between timestamps and display strings using SimpleDateFormat in the device's default
 * time zone and locale. The getStrTime methods take a Unix time in seconds as a decimal string and
 * format it at different precisions. getTime2 and getTime3 go the other way: they parse a date
 * string and return its seconds as a string. The other helpers read the clock, split a second
 * count into day, hour, minute and second parts, and map a month number to a Chinese numeral.
 * Every call builds a new formatter, and the methods share no state.
 */
package com.lc.ff51book.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {
    /**
     * Formats a millisecond instant as its time of day, with hours on a 24-hour clock.
     */
    public static String getHMS(long time){
        Calendar instance =  Calendar.getInstance();
        instance.setTimeInMillis(time);
        DateFormat format = new SimpleDateFormat("HH:mm:ss");
        String format1 = format.format(instance.getTime());
        return format1;
    }
    public static String getStrTime3(String cc_time) throws Exception {
        String re_str = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException for null or non-numeric input. The seconds
        // value is multiplied by 1000 because Date expects milliseconds.
        long lcc_time = Long.valueOf(cc_time);
        re_str = sdf.format(new Date(lcc_time * 1000L));
        return re_str;
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as getStrTime3 but keeps the time down to
     * the second, e.g. "2020-01-05 14:03:09".
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    public static String getStrTime4(String cc_time) throws Exception {
        String re_str = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(cc_time);
        re_str = sdf.format(new Date(lcc_time * 1000L));
        return re_str;
    }

    /**
     * Same as getStrTime but without seconds.
     */
    public static String getStrTime2(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    public static String getTime2(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            // Keeps the first ten digits of the millisecond value, so a 13-digit value such as
            // 1600000000000 gives the seconds "1600000000". A parse or substring failure is
            // caught, logged, and makes the method return null.
            String str = String.valueOf(l).substring(0, 10);
            re_time = str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String getTime3(String user_time) {
        String re_time = null;
        // The input must carry both date and time; a string with only the date part fails to parse
        // and yields null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l).substring(0, 10);
            re_time = str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 将秒数拆分为天、时、分、秒
     */

    public static List<Long> getDistanceTime2(long endDate) {
        long startDate = endDate;
        // Each smaller unit subtracts what the larger units already took. For 90061 seconds: day
        // is 1, hour is 25 − 24 = 1, minute is 1501 − 1440 − 60 = 1, second is 1, so the list is
        // [1, 1, 1, 1].
        long day = startDate / 60 / 60 / 24;
        long hour = startDate / 60 / 60 - day * 24;
        long min = startDate / 60 - day * 24 * 60 - hour * 60;
        long sec = startDate - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        List<Long> list = new ArrayList<>();
        list.add(day);
        list.add(hour);
        list.add(min);
        list.add(sec);
        return list;
    }


    public static long getCurrentTime() {
        Calendar instance = Calendar.getInstance();
        return instance.getTimeInMillis();
    }

    public static String getYear(long currentTimeMillis) {
        DateFormat format = new SimpleDateFormat("yyyy");
        // DateFormat.format accepts the boxed long as a millisecond instant.
        return format.format(currentTimeMillis);
    }

    public static String getMonth(int month) {
        if (month == 1)
            return "一";
        if (month == 2)
            return "二";
        if (month == 3)
            return "三";
        if (month == 4)
            return "四";
        if (month == 5)
            return "五";
        if (month == 6)
            return "六";
        if (month == 7)
            return "七";
        if (month == 8)
            return "八";
        if (month == 9)
            return "九";
        if (month == 10)
            return "十";
        if (month == 11)
            return "十一";
        if (month == 12)
            return "十二";
        // Any value outside 1 to 12, including 0, falls through to null.
        return null;
    }
}
