/*
 * Static string helpers for joining array elements with a separator, testing for null or
 * all-whitespace text, and trimming with null mapped to an empty string.
 */
package com.taltatia.take.name.common.utils;

import android.text.TextUtils;

public class StringUtils {

    //数组转换为字符串
    public static <T> String join(T[] array, String symbol) {
        // Null or empty arrays give "" and a single element is returned alone, so the separator
        // appears only between two or more elements, e.g. {"a","b","c"} with "," gives "a,b,c";
        // null elements print as "null".
        if (array == null || array.length == 0) {
            return "";
        } else if (array.length == 1) {
            return String.valueOf(array[0]);
        } else {
            StringBuilder builder = new StringBuilder();
            boolean isFirst = true;
            for (int i = 0; i < array.length; i++) {
                if (!isFirst) {
                    builder.append(symbol);
                }
                builder.append(String.valueOf(array[i]));
                isFirst = false;
            }
            return builder.toString();
        }
    }

    /**
     * 判断字符串是否为null或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空白字符<br> {@code false}: 不为null且不全空白字符
     */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        // An empty string never enters the loop and counts as blank.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    //trim操作
    public static String trim(String text) {
        // Null and "" both yield "", so callers never get null back.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.trim();
    }

}
