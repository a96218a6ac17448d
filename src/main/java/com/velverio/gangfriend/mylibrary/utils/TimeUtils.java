/*
 * Converts between epoch milliseconds, formatted date strings and clock-style durations, and
 * formats file sizes and decimals for display. A new SimpleDateFormat or DecimalFormat is built on
 * every call with the default locale and time zone, so no formatter is shared between calls.
 * Several long-to-string methods return an empty string for 0 instead of formatting the epoch.
 * SizeToString uses doubleUtil for its number, and getYearsOld takes today's date from
 * longToDataYMD.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.os.SystemClock;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * 类说明    :格式化时间转换工具
 */

public class TimeUtils {
    /**
     * 定时器常量
     */
    public final static long TIMER = 200;

    /**
     * 当前正在进行的语音位置
     */
    public static long time;


    /**
     * long转String格式   年月日时分秒
     */
    public static String longToData(Long time){
        // The Long is unboxed, so a null argument throws NullPointerException; the output uses the
        // device's default time zone.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }


    /**
     * long转String格式   分秒
     */
    public static String longToMMSS(Long time){
        // 0 means no value, so it gives "" rather than a formatted epoch. For durations under an
        // hour, mm:ss reads as elapsed time, so 125000 ms gives "02:05"; a full hour wraps, so
        // 3725000 ms also gives "02:05".
        if(time==0){
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);
    }


    /**
     * long转String格式   时分
     */
    public static String longToHHMM(Long time){
        if(time==0){
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }


    /**
     * long转String格式   年月日
     */
    public static String longToDataYMD(Long time){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    /**
     * 分割时间 留下月日
     */
    public static String timeSplitYear(String time){
        if(time!=null&&time.length()>4){
            // Drops the first five characters, the "yyyy-" prefix, so "yyyy-MM-dd" becomes
            // "MM-dd"; a string of exactly five characters becomes "".
            return time.substring(5, time.length());
        }
        return time;
    }

    /**
     * long转String格式   年月日时
     */
    public static String longToDataYMDH(Long time){
        if(time==0){
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        return sdf.format(date);
    }


    /**
     * long转String格式   分秒
     */
    public static String longToDataHs(int time){
        // The int is widened to milliseconds and handled like longToMMSS.
        if(time==0){
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);
    }

    /**
     * 格式化文件大小  保留2位小数点
     */
    public static String SizeToString(long size){

        // Uses binary thresholds. For example, 1536 becomes doubleUtil(1.5), giving "1.5K", and
        // 512 stays "512B".
        if(size>=1024*1024*1024){
            //G
            return doubleUtil(size*1.0/(1024*1024*1024))+"G";
        }if(size>=1024*1024){
            //M
            return doubleUtil(size*1.0/(1024*1024))+"M";
        }if(size>=1024){
            //K
            return doubleUtil(size*1.0/(1024))+"K";
        }else{
            return size+"B";
        }
    }



    /**
     * long转String格式   月日时分
     */
    public static String longToDataMDHM(Long time){
        if(time==0){
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(date);
    }



    public static String timeTotime(String time) {
        // Keeps the "yyyy-MM-dd HH:mm" part of a longer timestamp before adding the suffix.
        if (time != null && time.length() >= 16)
            return time.substring(0, 16) + "前";
        else
            return time + "前";
    }

    public static long stringToLong(String time) throws ParseException {
        // A parse failure reaches the caller as ParseException.
        Date date = stringToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    public static Date stringToDate(String time, String formart) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formart);
        return sdf.parse(time);
    }

    /**
     * 时间转换
     */
    public static long convertStrTimeToLong(String strTime) {
        String[] timeArry = strTime.split(":");
        long longTime = 0;
        // "02:05" gives 125000 ms and "1:00:00" gives 3600000 ms. Any other number of parts leaves
        // 0, and a part that is not a number throws NumberFormatException.
        if (timeArry.length == 2) {
            // 分:秒
            longTime = Integer.parseInt(timeArry[0]) * 1000 * 60 + Integer.parseInt(timeArry[1]) * 1000;
        } else if (timeArry.length == 3) {
            // 时:分:秒
            longTime = Integer.parseInt(timeArry[0]) * 1000 * 60 * 60 + Integer.parseInt(timeArry[1]) * 1000 * 60 + Integer.parseInt(timeArry[2]) * 1000;
        }

        // Returns the boot-clock instant at which that duration would have begun, so subtracting
        // it from a later elapsedRealtime gives back the elapsed time plus what has passed since.
        return SystemClock.elapsedRealtime() - longTime;

    }


    /**
     * 如果小数点后面都是0就去掉小数点后的值
     */
    public static String doubleUtil(double d) {
        // The pattern ".##" has no minimum integer digit, so 0.5 formats as ".5" and is returned
        // as "0.5"; 2.0 gives "2" and 1.234 gives "1.23".
        DecimalFormat df = new DecimalFormat(".##");
        if (df.format(d).equals(".0") || df.format(d).equals(".00")) {
            return "0";
        }
        // Negative values are not formatted; they are clamped to the fixed text "0.00".
        if (d < 0) {
            return "0.00";
        }
        String s = df.format(d);
        if (s != null && s.startsWith(".")) {
            return "0" + s;
        }
        return s;
    }


    /**
     * 如果小数点后面都是0就去掉小数点后的值
     */
    public static String doubleUtilOne(double d) {
        // Same scheme with one decimal place: 0.5 gives "0.5", 3.0 gives "3" and negatives give
        // "0.0".
        DecimalFormat df = new DecimalFormat(".#");
        if (df.format(d).equals(".0") || df.format(d).equals(".00")) {
            return "0";
        }
        if (d < 0) {
            return "0.0";
        }
        String s = df.format(d);
        if (s != null && s.startsWith(".")) {
            return "0" + s;
        }
        return s;
    }

    /**
     * 去掉小数点后的值
     */
    public static String doubleUtilZero(double d) {
        // The cast truncates toward zero: 2.9 gives "2" and -2.9 gives "-2".
        return (int) d + "";
    }

    /**
     * 根据时间来判断星期几
     */
    public static String getWeek(String strDate) {
        String str = "";
        // 指定格式转换
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 创建指定对象
        Calendar cal = Calendar.getInstance();
        // An unparseable date prints the stack trace and returns "".
        try {
            // 指定时间
            cal.setTime(format.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }

        // Calendar numbers days from 1 = Sunday to 7 = Saturday; only one branch matches, so
        // exactly one weekday name is appended.
        int i = cal.get(Calendar.DAY_OF_WEEK);
        if (i == 1) {
            str = str + "星期日";
        }
        if (i == 2) {
            str = str + "星期一";
        }
        if (i == 3) {
            str = str + "星期二";
        }
        if (i == 4) {
            str = str + "星期三";
        }
        if (i == 5) {
            str = str + "星期四";
        }
        if (i == 6) {
            str = str + "星期五";
        }
        if (i == 7) {
            str = str + "星期六";
        }

        return str;
    }


    /**
     * 通过出生日期判断年龄
     */
    public static int getYearsOld(String time){
        try{
            int nowYear,nowMonth,nowDay;
            int birthYear,birthMonth,birthDay;
            String year= TimeUtils.longToDataYMD(System.currentTimeMillis());
            // Expects "yyyy-MM-dd" at fixed offsets; short or non-numeric input falls into the
            // catch and yields 0.
            birthYear=Integer.valueOf(time.substring(0,4));
            birthMonth=Integer.valueOf(time.substring(5,7));
            birthDay=Integer.valueOf(time.substring(8,10));
            nowYear=Integer.valueOf(year.substring(0,4));
            nowMonth=Integer.valueOf(year.substring(5,7));
            nowDay=Integer.valueOf(year.substring(8,10));
            // Counts only full years. For example, someone born in June, with today in March
            // thirty calendar years later, gets 29; a birth year in the current year or later
            // gives 0.
            if(birthYear>=nowYear){
                //对于不规则的日期,返回年龄为0
                return 0;
            }else if(birthMonth>nowMonth){
                return nowYear-birthYear-1;
            }else if(birthMonth==nowMonth&&birthDay>nowDay){
                return nowYear-birthYear-1;
            }else{
                return nowYear-birthYear;
            }
        }catch (Exception e){
            return 0;
        }
    }
}
