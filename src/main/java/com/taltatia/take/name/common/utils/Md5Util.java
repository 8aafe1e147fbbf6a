/*
 * Computes MD5 digests of strings or file contents as 32-character lowercase hex; both paths share
 * newDigest and toHex.
 */
package com.taltatia.take.name.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    //字符串(UTF-8)的 md5，小写十六进制
    public static String encode(String text) {
        MessageDigest digest = newDigest();
        // String.valueOf turns null into the text "null", so a null input hashes those four
        // characters instead of throwing.
        return toHex(digest.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
    }

    //文件的 md5，小写十六进制；读取失败返回 ""(不返回 null)
    public static String encode(File file) {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            return "";
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Splits each byte into two 4-bit digits; the masks drop sign extension, so byte -1
            // becomes "ff" rather than a negative value.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
