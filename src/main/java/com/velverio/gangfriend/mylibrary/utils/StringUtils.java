/*
 * Public static string constants for sort order (asc/desc), time granularity (year/month/day) and
 * the pay and type tags.
 */
package com.velverio.gangfriend.mylibrary.utils;

public class StringUtils {

    public static String PAY="pay";//课程
    public static String TYPE = "TYPE";//课程二级页面
    public static String ASC = "asc";  //升序
    public static String DESC = "desc";  //降序
    public static String YEAR="year";  //按年
    public static String MONTH="month";  //按月
    public static String DAY="day";      //按天
}
