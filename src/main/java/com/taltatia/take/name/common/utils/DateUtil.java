/*
 * Formats epoch-millisecond timestamps as text.
 */
package com.taltatia.take.name.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 毫秒时间按 pattern 格式化(本地时区)。
     *
     * @param defaultText 时间未设置(<=0)或格式错误时返回的文字
     */
    public static String timeToDate(long time, String pattern, String defaultText) {
        if (time <= 0) {
            return defaultText;
        }
        try {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe; Locale.CHINA fixes the month and weekday names.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
        } catch (IllegalArgumentException e) {
            return defaultText;
        }
    }
}
