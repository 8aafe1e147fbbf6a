/*
 * Gives access to strings held in the bundled native-lib library. The static block loads the
 * library the first time the class is used, before any native method can run.
 */
package com.taltatia.take.name.common.cpp;

public class NativeLib {


    static {
        System.loadLibrary("native-lib");
    }

    /**
     * 获取签名 sign
     */
    public static native String getSign();

    /**
     * aes key
     */
    public static native String getAesKey();

    /**
     * aes iv
     */

    public static native String getAesIv();

    public static native String getTokenApp();
}
