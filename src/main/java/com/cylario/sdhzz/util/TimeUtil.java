/*
 * Turns a count of seconds into either a clock string or a Chinese word string, and gives the
 * whole seconds between two dates, all by plain integer division and remainder.
 */
package com.cylario.sdhzz.util;

import java.util.Date;
import java.util.Locale;

/**
 * 巡河计时
 */
public class TimeUtil {

    /**
     * 秒数转计时显示 时:分:秒，如 3725 → "01:02:05"
     */
    public static String transform(long seconds) {
        long hour = seconds / 3600;
        // Minutes come from what is left after whole hours: for 3725, 3725 % 3600 = 125 and 125 /
        // 60 = 2.
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 秒数转文字（巡河日志里的“历时”），如 3725 → "1小时2分钟5秒"，65 → "1分钟5秒"
     */
    public static String transformStr(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour).append("小时");
        }
        // Minutes are written whenever hours are, even when zero, so 3600 gives "1小时0分钟0秒", while
        // 5 gives only "5秒" because seconds are always written.
        if (hour > 0 || minute > 0) {
            builder.append(minute).append("分钟");
        }
        builder.append(second).append("秒");
        return builder.toString();
    }

    /**
     * 两个时间相差的秒数（endDate - startDate）
     */
    public static int getDatePoor(Date endDate, Date startDate) {
        // Integer division drops the part below a second, so dates 1999 ms apart give 1.
        return (int) ((endDate.getTime() - startDate.getTime()) / 1000);
    }
}
