/*
 * Formats the current time or a given Date as text, and parses "yyyy-MM-dd HH:mm", "yyyy-MM" and
 * similar text into epoch milliseconds. Every method builds its own SimpleDateFormat with the
 * default locale and time zone, so results follow the device's zone.
 */
package com.lc.ff51book.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {



    /**
     * Each call creates a new formatter, so no formatter state is shared between calls.
     */
    public static String getToday() {
        // 时间格式化器
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy.MM.dd");

        // 今天的时间
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        // 把今天的时间转换成指定的格式
        return dateFormat.format(date);

    }

    public static String getTodayStr() {
        // 时间格式化器
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");

        // 今天的时间
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        // 把今天的时间转换成指定的格式
        return dateFormat.format(date);


    }

    public static String getTodayYYYYMM() {
        // 时间格式化器
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM");

        // 今天的时间
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        // 把今天的时间转换成指定的格式
        return dateFormat.format(date);


    }

    /**
     * Parses text in the yyyy年MM月dd日 HH:mm pattern and returns its epoch milliseconds as a decimal
     * string; text that cannot be parsed yields null instead of an exception.
     */
    public static String getTime(String user_time){
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * Unlike getTime, a parse failure propagates as ParseException. Seconds are not in the
     * pattern, so they come out as zero.
     */
    public static long getLongTime(String time) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        java.util.Date date = sdf.parse(time);

        return date.getTime();

    }

    /**
     * Formats the current time and parses it back, which drops seconds and milliseconds; for
     * example, 10:15:42.123 becomes the millis of 10:15:00.000.
     */
    public static long getNowLongTime() throws ParseException {
        SimpleDateFormat time=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = time.format(new java.util.Date());
        return getStringLongTime(format);

    }
    public static long getStringLongTime(String time) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        java.util.Date date = sdf.parse(time);

        return date.getTime();

    }

    /**
     * Parses "yyyy-MM" text to the millis of midnight on the first day of that month.
     */
    public static long getLongTime2(String time) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        java.util.Date date = sdf.parse(time);

        return date.getTime();

    }

    //获取年
    public static int getYear(){
        Calendar cal = Calendar.getInstance();
        return  cal.get(Calendar.YEAR);
    }

    //获取月
    public static int getMonth(){
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to give 1 for January through 12 for
        // December.
        return  cal.get(Calendar.MONTH)+1;
    }

    //获取日
    public static int getDay(){
        Calendar cal = Calendar.getInstance();
        return  cal.get(Calendar.DATE);
    }

    public static int getHour(){
        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, ranging from 0 to 11, so 1 AM and 1 PM both give 1.
        return  cal.get(Calendar.HOUR);
    }
    public static int getMinute(){
        Calendar cal = Calendar.getInstance();
        return  cal.get(Calendar.MINUTE);
    }
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTime() {
        // Produces the same "yyyy-MM-dd HH:mm" text as getFormatedDateTime.
        return getFormatedDateTime(System.currentTimeMillis());
    }

    /**
     * to String "yyyy-MM-dd HH:mm"
     *
     * @param dateTime
     * @return
     */
    public static String getFormatedDateTime(long dateTime) {

        // Any formatting exception is swallowed, and the empty string is returned.
        String strDateTime = "";

        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");

        try {
            strDateTime = sDateFormat.format(new java.util.Date(dateTime
                    + (long) 0));

        } catch (Exception e) {

        }
        return strDateTime;
    }

    public static String getTodayMM() {
        // 时间格式化器
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MM");

        // 今天的时间
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        // 把今天的时间转换成指定的格式
        return dateFormat.format(date);

    }

    public static String getYYMMDD(Date  date) {
        // Logs the incoming millis at error level before formatting; a null date throws
        // NullPointerException here.
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getYYMMDDHHmm(Date  date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public static String getMMDD(Date  date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(date);
    }

    public static String getMM(Date  date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(date);
    }

    /**
     * This overload takes a Date and only returns its millis, with no parsing.
     */
    public static long getLongTime(Date  date) {
        Log.e("getLongTime()", "choice date millis: " + date.getTime());
        return date.getTime();

    }

    /**
     * Parse the date to long.
     *
     * @param date Parse date, in the form "yyyy-MM-dd"
     * @return the millisecond of this date
     * @throws ParseException if the date cannot be parsed
     */
    public static long dateToStamp(String date) throws ParseException {
        //注意format的格式要与日期String的格式相匹配
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The result is local midnight of that day, so it depends on the default time zone.
        Date parse = dateFormat.parse(date);
        return parse.getTime();
    }

}
