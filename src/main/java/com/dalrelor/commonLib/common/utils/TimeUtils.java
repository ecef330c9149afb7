/*
 * Converts between epoch times, formatted strings and date-string checks, using Joda-Time in the
 * device's default time zone. Parsing always goes through str2TimeMillis, which asks getPattern to
 * pick one of the pattern constants by regex and then parses with that pattern. convert, the
 * string comparisons and the string forms of inToday and inTomorrow all build on that path.
 * format, inToday and inTomorrow take seconds, while str2TimeMillis and the long comparisons work
 * in milliseconds. Any string that no regex matches, or that fails to parse, becomes 0, which
 * callers cannot tell apart from the epoch itself.
 */
package com.dalrelor.commonLib.common.utils;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.format.DateTimeFormat;

public class TimeUtils {

    /**
     * 时间格式化模板
     */
    public final static String TIME_FORMATTER_H_M = "HH:mm";
    public final static String TIME_FORMATTER_M_D = "MM-dd";
    public final static String TIME_FORMATTER_TIME_ONLY = "HH:mm:ss";
    public final static String TIME_FORMATTER_DATE_ONLY = "yyyy-MM-dd";
    public final static String TIME_FORMATTER_FULL = "yyyy-MM-dd HH:mm:ss";
    public final static String TIME_FORMATTER_NO_SEPARATOR = "yyyyMMddHHmmss";
    public final static String TIME_FORMATTER_DATE_ONLY_DOT_SEPARATE = "yyyy.MM.dd";
    public final static String TIME_FORMATTER_DATE_ONLY_IOS_TIME_ZONE = "yyyy-MM-ddZZ";
    public final static String TIME_FORMATTER_FULL_IOS_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";
    public final static String TIME_FORMATTER_FULL_IOS_COMPAT = "yyyy/MM/dd HH:mm:ss";
    public final static String TIME_FORMATTER_DATE_ONLY_IOS_COMPAT = "yyyy/MM/dd";
    public final static String TIME_FORMATTER_DATE_ONLY_CN = "yyyy年MM月dd日";
    public final static String TIME_FORMATTER_FULL_CN = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * Restricts format parameters to these patterns through lint only; with SOURCE retention
     * nothing is enforced at run time.
     */
    @StringDef({
            TIME_FORMATTER_H_M,
            TIME_FORMATTER_M_D,
            TIME_FORMATTER_TIME_ONLY,
            TIME_FORMATTER_DATE_ONLY,
            TIME_FORMATTER_FULL,
            TIME_FORMATTER_NO_SEPARATOR,
            TIME_FORMATTER_DATE_ONLY_DOT_SEPARATE,
            TIME_FORMATTER_DATE_ONLY_IOS_TIME_ZONE,
            TIME_FORMATTER_FULL_IOS_TIME_ZONE,
            TIME_FORMATTER_FULL_IOS_COMPAT,
            TIME_FORMATTER_DATE_ONLY_IOS_COMPAT,
            TIME_FORMATTER_DATE_ONLY_CN,
            TIME_FORMATTER_FULL_CN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeFormatter {
    }

    public final static long SECOND_INTERVAL_MINUTE = 60L;
    public final static long SECOND_INTERVAL_HOUR = SECOND_INTERVAL_MINUTE * 60L;
    public final static long SECOND_INTERVAL_DAY = SECOND_INTERVAL_HOUR * 24L;
    public final static long SECOND_INTERVAL_WEEK = SECOND_INTERVAL_DAY * 7L;
    /**
     * A year here is a fixed 365 days, so intervals built from this and the other year constants
     * ignore leap days.
     */
    public final static long SECOND_INTERVAL_YEAR = SECOND_INTERVAL_DAY * 365L;

    public final static long MINUTE_INTERVAL_HOUR = 60L;
    public final static long MINUTE_INTERVAL_DAY = MINUTE_INTERVAL_HOUR * 24L;
    public final static long MINUTE_INTERVAL_WEEK = MINUTE_INTERVAL_DAY * 7L;
    public final static long MINUTE_INTERVAL_YEAR = MINUTE_INTERVAL_DAY * 365L;

    public final static long HOUR_INTERVAL_DAY = 24L;
    public final static long HOUR_INTERVAL_WEEK = HOUR_INTERVAL_DAY * 7L;
    public final static long HOUR_INTERVAL_YEAR = HOUR_INTERVAL_DAY * 365L;

    public final static long DAY_INTERVAL_WEEK = 7L;
    public final static long DAY_INTERVAL_YEAR = 365L;

    /**
     * 获取时间戳（单位：秒）
     *
     * @return long-1970到现在的秒数
     */
    public static long timestamp() {
        // Integer division truncates, so the sub-second part is lost and format, which multiplies
        // back by 1000, always prints whole seconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取时间戳（单位：毫秒）
     *
     * @return long-1970到现在的毫秒数
     */
    public static long timestampMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取标准格式的当前时间
     *
     * @return 例如：2017-01-08 16:43:19
     */
    public static String format() {
        // Current time in seconds printed with TIME_FORMATTER_FULL, in the default time zone.
        return format(timestamp());
    }

    public static String format(long timestamp) {
        return format(timestamp, TimeUtils.TIME_FORMATTER_FULL);
    }

    /**
     * 获取格式化的当前时间
     *
     * @param timeFormat 时间格式
     * @return String-当前时间
     */
    public static String format(@TimeFormatter String timeFormat) {
        return format(timestamp(), timeFormat);
    }

    /**
     * 获取格式化的时间
     *
     * @param timestamp  时间戳
     * @param timeFormat 时间格式
     * @return String-格式化后的时间字符串
     */
    public static String format(long timestamp, @TimeFormatter String timeFormat) {
        // The seconds value is scaled to milliseconds for Joda; the formatter carries no zone of
        // its own, so the text is in the default time zone.
        return DateTimeFormat.forPattern(timeFormat)
                .print(timestamp * 1000);
    }

    /**
     * 格式转换
     *
     * @param time       待转换的时间
     * @param timeFormat 目标格式
     * @return 转换后的时间
     */
    public static String convert(String time, @TimeFormatter String timeFormat) {
        // The input layout is detected by getPattern, so a slash or Chinese date can be reprinted
        // in any listed pattern; unrecognised or unparseable input yields 0 ms, so the result is
        // the epoch instant printed in the default zone rather than an error.
        return DateTimeFormat.forPattern(timeFormat)
                .print(str2TimeMillis(time));
    }

    /**
     * 字符串转为时间戳
     *
     * @param dateTime 日期时间：xx-xx-xx xx:xx:xx
     * @return Long-时间戳
     */
    public static long str2Timestamp(String dateTime) {
        return str2TimeMillis(dateTime) / 1000;
    }

    /**
     * 字符串转为时间戳
     *
     * @param dateTime 日期时间：xx-xx-xx xx:xx:xx
     * @return Long-时间戳
     */
    public static long str2TimeMillis(String dateTime) {
        // getPattern returns null for null, empty or unmatched input, so those cases return 0
        // without attempting a parse.
        String format = getPattern(dateTime);
        if (TextUtils.isEmpty(format)) {
            return 0;
        }
        long milliSeconds = 0;
        try {
            // A string can match the regex yet hold out-of-range fields, such as month 13; Joda
            // then throws, the exception is swallowed and 0 is returned, the same as for
            // unrecognised text. Layouts without an offset are read in the default time zone.
            milliSeconds = DateTime.parse(dateTime, DateTimeFormat.forPattern(format)).getMillis();
        } catch (Exception e) {
        }
        return milliSeconds;
    }

    /**
     * 判断dateTime1早于dateTime2
     *
     * @param dateTime1
     * @param dateTime2
     * @return boolean
     */
    public static boolean isDateTime1BeforeDateTime2(long dateTime1, long dateTime2) {
        // Plain comparison of the raw numbers, so both must be in the same unit; equal values give
        // false.
        return dateTime1 < dateTime2;
    }

    /**
     * 判断dateTime1早于dateTime2
     *
     * @param dateTime1
     * @param dateTime2
     * @return boolean
     */
    public static boolean isDateTime1BeforeDateTime2(String dateTime1, String dateTime2) {
        // An unreadable string becomes 0, so it counts as earlier than any positive time, and two
        // unreadable strings give false.
        return isDateTime1BeforeDateTime2(str2TimeMillis(dateTime1), str2TimeMillis(dateTime2));
    }

    /**
     * 判断dateTime1早于dateTime2
     *
     * @param dateTime1
     * @param dateTime2
     * @return boolean
     */
    public static boolean isDateTime1BeforeDateTime2(long dateTime1, String dateTime2) {
        // dateTime1 is compared against milliseconds, so it must itself be in milliseconds, not
        // the seconds returned by timestamp().
        return isDateTime1BeforeDateTime2(dateTime1, str2TimeMillis(dateTime2));
    }

    /**
     * 判断dateTime1早于dateTime2
     *
     * @param dateTime1
     * @param dateTime2
     * @return boolean
     */
    public static boolean isDateTime1BeforeDateTime2(String dateTime1, long dateTime2) {
        return isDateTime1BeforeDateTime2(str2TimeMillis(dateTime1), dateTime2);
    }

    /**
     * 判断时间格式能否识别
     *
     * @param dateTime
     * @return boolean
     */
    public static boolean canRecognizeDateStr(String dateTime) {
        String format = getPattern(dateTime);
        // Checks only the layout by regex, not field ranges, so a string accepted here can still
        // parse to 0 in str2TimeMillis.
        return !TextUtils.isEmpty(format);
    }

    /**
     * 获取对应的时间格式
     *
     * @param dateTime
     * @return 时间格式
     */
    @TimeFormatter
    private static String getPattern(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        @TimeFormatter String pattern = null;
        // Each regex is anchored with ^ and $ and no input matches two of them, so the order of
        // tests does not change the result; month and day may have one or two digits, time fields
        // exactly two.
        if (Pattern.matches("^\\d{4}-\\d{1,2}-\\d{1,2} \\d{2}:\\d{2}:\\d{2}$", dateTime)) {
            pattern = TIME_FORMATTER_FULL;
        } else if (Pattern.matches("^\\d{4}-\\d{1,2}-\\d{1,2}$", dateTime)) {
            pattern = TIME_FORMATTER_DATE_ONLY;
        } else if (Pattern.matches("^\\d{4}/\\d{1,2}/\\d{1,2} \\d{2}:\\d{2}:\\d{2}$", dateTime)) {
            pattern = TIME_FORMATTER_FULL_IOS_COMPAT;
        } else if (Pattern.matches("^\\d{4}/\\d{1,2}/\\d{1,2}$", dateTime)) {
            pattern = TIME_FORMATTER_DATE_ONLY_IOS_COMPAT;
        } else if (Pattern.matches("^\\d{4}-\\d{1,2}-\\d{1,2}T\\d{2}:\\d{2}:\\d{2}.0{3}(Z|[+\\-]\\d{2}:\\d{2})$", dateTime)) {
            pattern = TIME_FORMATTER_FULL_IOS_TIME_ZONE;
        } else if (Pattern.matches("^\\d{4}-\\d{1,2}-\\d{1,2}(Z|[+\\-]\\d{2}:\\d{2})$", dateTime)) {
            pattern = TIME_FORMATTER_DATE_ONLY_IOS_TIME_ZONE;
        } else if (Pattern.matches("^\\d{4}年\\d{1,2}月\\d{1,2}日 \\d{2}:\\d{2}:\\d{2}$", dateTime)) {
            pattern = TIME_FORMATTER_FULL_CN;
        } else if (Pattern.matches("^\\d{4}年\\d{1,2}月\\d{1,2}日$", dateTime)) {
            pattern = TIME_FORMATTER_DATE_ONLY_CN;
        } else if (Pattern.matches("^\\d{14}$", dateTime)) {
            pattern = TIME_FORMATTER_NO_SEPARATOR;
        } else if (Pattern.matches("^\\d{4}\\.\\d{1,2}\\.\\d{1,2}$", dateTime)) {
            pattern = TIME_FORMATTER_DATE_ONLY_DOT_SEPARATE;
        }
        // Stays null when nothing matched; callers test it with TextUtils.isEmpty.
        return pattern;
    }

    /**
     * 判断时间日期是否在今天
     *
     * @param dateTime 日期时间：xx-xx-xx xx:xx:xx
     * @return boolean  是否时间在给定时间点
     */
    public static boolean inToday(String dateTime) {
        // Unrecognised text returns false here instead of being converted to 0 and compared.
        if (!canRecognizeDateStr(dateTime)) {
            return false;
        }
        return inToday(str2Timestamp(dateTime));
    }

    /**
     * 判断时间日期是否在今天
     *
     * @param dateTime 时间戳（单位：秒）
     * @return boolean  是否时间在给定时间点
     */
    public static boolean inToday(long dateTime) {
        // Bounds are in seconds: start is the current day's first second and end its last, with
        // the millisecond part removed by the division, so on an ordinary day the range is start
        // to start + 86399, both ends inclusive.
        long startTimestamp = new DateTime().secondOfDay().withMinimumValue().getMillis() / 1000;
        long endTimestamp = new DateTime().secondOfDay().withMaximumValue().getMillis() / 1000;
        return startTimestamp <= dateTime && endTimestamp >= dateTime;
    }

    /**
     * 判断时间日期是否在明天
     *
     * @param dateTime 日期时间：xx-xx-xx xx:xx:xx
     * @return boolean  是否时间在给定时间点
     */
    public static boolean inTomorrow(String dateTime) {
        if (!canRecognizeDateStr(dateTime)) {
            return false;
        }
        return inTomorrow(str2Timestamp(dateTime));
    }

    /**
     * 判断时间日期是否在明天
     *
     * @param dateTime 时间戳（单位：秒）
     * @return boolean  是否时间在给定时间点
     */
    public static boolean inTomorrow(long dateTime) {
        // Same check as inToday, but the current time is moved one day ahead before second-of-day
        // is set to its minimum and maximum.
        long startTimestamp = new DateTime().withFieldAdded(DurationFieldType.days(), 1).secondOfDay().withMinimumValue().getMillis() / 1000;
        long endTimestamp = new DateTime().withFieldAdded(DurationFieldType.days(), 1).secondOfDay().withMaximumValue().getMillis() / 1000;
        return startTimestamp <= dateTime && endTimestamp >= dateTime;
    }

    /**
     * 讲毫秒数转化为时间，例如“01:10”
     *
     * @return 返回如“01:10”形式的时间字符串
     */
    public static String formatDuration(long duration) {
        // The int cast applies before % 60, and minutes are not folded into hours; for example
        // 3,725,000 ms is 3725 s, giving 62 minutes and 5 seconds, printed as "62:05".
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) (duration / 1000) / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
