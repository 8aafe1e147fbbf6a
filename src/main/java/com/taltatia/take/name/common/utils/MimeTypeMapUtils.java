/*
 * Looks up a MIME type from the extension at the end of a URL or a file name.
 */
package com.taltatia.take.name.common.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeTypeMapUtils {

    /**
     * 按扩展名取 MIME 类型，忽略 ?query 和 #hash；没有扩展名或未知时返回 null。
     */
    public static String getMimeTypeFromUrl(String url) {
        if (url == null) {
            return null;
        }
        int cut = url.indexOf('#');
        if (cut >= 0) url = url.substring(0, cut);
        cut = url.indexOf('?');
        if (cut >= 0) url = url.substring(0, cut);
        // Keeps only the last path segment, so a dot in a folder name is ignored; for "a.b/c?x=1"
        // the name is "c" and the result is null.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
