/*
 * Holds the user token in a static field and loads it from AppCache.getUserToken whenever the
 * field is null or empty.
 */
package com.taltatia.take.name.common.app;

import android.text.TextUtils;

import com.taltatia.take.name.common.cache.AppCache;

public class AppUser {

    public static String token;

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = AppCache.getUserToken();
        }
        return token;
    }

}
