/*
 * Holds app-wide settings in static fields with getters. These cover build flags, the API and
 * image domains (both can be overridden by JVM system properties), object storage settings and a
 * version code. getImagePath turns a stored image reference into a loadable string. It checks, in
 * order, for a full URL, a drawable or mipmap path and an existing local file, and otherwise adds
 * the image domain in front.
 */
package com.taltatia.take.name.common.config;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.taltatia.take.name.common.app.MyApplication;

import java.io.File;

public class AppConfig {


    private static boolean IS_DEBUG = false;
    private static boolean IS_RELEASE = true;

    /**
     * 是否使用闪退插件 (system property app.crash=false turns it off, e.g. under Robolectric)
     */
    private static boolean IS_CRASH = Boolean.parseBoolean(System.getProperty("app.crash", "true"));

    // System properties app.apiDomain and app.imageDomain point the app at another server.
    private static volatile String API_DOMAIN = System.getProperty("app.apiDomain", "https://api.example/");
    private static volatile String IMAGE_DOMAIN = System.getProperty("app.imageDomain", "http://img.example/");

    private static volatile String OSS_TOKEN_API = "common/getOSSToken";

    private static volatile String WEB_HOST = "https://api.example/nameweb/";


    private static long versionCode = 12;

    // 阿里云OSS
    private static String endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
    private static String bucketName = "YOUR_BUCKET_NAME";

    public static String getImagePath(String image) {
        if (TextUtils.isEmpty(image)) {
            return "";
        }
        image = image.trim();
        // References that are already absolute, including file URIs, come back unchanged apart
        // from the trim.
        if (image.startsWith("file:/")
                || image.startsWith("http://")
                || image.startsWith("https://")) {
            return image;
        }

        if(image.startsWith("/drawable/") || image.startsWith("/mipmap/")){
            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + MyApplication.getMyApplication().getPackageName() + image);
            if(uri != null){
                return uri.toString();
            }
        }

        // A path to an existing regular file is kept as it is. A directory or a missing path falls
        // through to the image domain.
        File file = new File(image);
        if ((file.exists() && file.isFile())) {
            return image;
        }

        // Every other value is added directly after the image domain, with no separator inserted.
        return getImageDomain() + image;
    }


    public static String getImageDomain() {
        return IMAGE_DOMAIN;
    }

    public static String getOssTokenApi() {
        return OSS_TOKEN_API;
    }


    public static String getApiDomain() {
        return API_DOMAIN;
    }

    public static String getWebHost() {
        return WEB_HOST;
    }


    public static String getEndpoint() {
        return endpoint;
    }

    public static String getBucketName() {
        return bucketName;
    }

    public static boolean isIsRelease() {
        return IS_RELEASE;
    }

    public static boolean isIsCrash() {
        return IS_CRASH;
    }

    public static boolean isIsDebug() {
        return IS_DEBUG;
    }


    public static long getVersionCode() {
        return versionCode;
    }

}
