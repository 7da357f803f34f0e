/*
 * Keeps the watermark date-time in public static fields that refresh fills and the getters format,
 * so refresh must run before the getters to give a current value. getFormattedDateTime reads the
 * shown time directly instead of the fields.
 */
package com.syderia.camera.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 水印时间工具。字段是日期时间选择框和水印共用的当前值；设置了自定义时间后水印显示该时间，
 * 否则显示当前时间。自定义时间只保存在内存中，进程重启后恢复为当前时间。
 */
public class TimeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, as Sunday is 1.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static int mYear;
    // 与 DatePicker 相同，0 表示一月
    public static int mMonth;
    public static int mDay;
    public static int mHourOfDay;
    public static int mMinute;
    public static String mWeek;

    // 0 表示未设置自定义时间
    private static long customTime = 0;

    /**
     * Fills the fields from the custom time when one is set, else from now.
     */
    public static void refresh() {
        Calendar calendar = Calendar.getInstance();
        // Calendar uses the default time zone, so the fields hold local wall-clock time.
        calendar.setTimeInMillis(getShownTime());
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // e.g. a Monday gives DAY_OF_WEEK 2, index 1, 星期一.
        mWeek = WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long getShownTime() {
        // Negative values are treated like 0, so they show the current time as well.
        return customTime > 0 ? customTime : System.currentTimeMillis();
    }

    private static String twoDigits(int value) {
        // Locale.US keeps Western digits whatever the device locale, e.g. 7 becomes "07".
        return String.format(Locale.US, "%02d", value);
    }

    public static String getYear() {
        return String.valueOf(mYear);
    }

    /**
     * 1-based, e.g. "03" for March.
     */
    public static String getMonth() {
        return twoDigits(mMonth + 1);
    }

    public static String getDay() {
        return twoDigits(mDay);
    }

    public static String getHour() {
        return twoDigits(mHourOfDay);
    }

    public static String getMinute() {
        return twoDigits(mMinute);
    }

    /**
     * The fields as "yyyy-MM-dd HH:mm", e.g. "2024-03-05 08:07".
     */
    public static String getDateTimeString() {
        // Built from the fields, so it shows the time of the last refresh; getFormattedDateTime
        // instead reads the shown time at the moment of the call.
        return getYear() + "-" + getMonth() + "-" + getDay() + " " + getHour() + ":" + getMinute();
    }

    /**
     * Millis of a "yyyy-MM-dd HH:mm" string; 0 (no custom time) when it cannot be parsed.
     */
    public static long parseTime(String time) {
        try {
            // A new SimpleDateFormat on each call, since instances are not thread-safe; parse
            // reads only a leading valid part, so trailing text is ignored.
            return new SimpleDateFormat(PATTERN, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void setCustomTime(long time) {
        customTime = time;
    }

    /**
     * The shown date-time ("yyyy-MM-dd HH:mm"): the custom time when set, else now.
     */
    public static String getFormattedDateTime() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(getShownTime()));
    }
}
