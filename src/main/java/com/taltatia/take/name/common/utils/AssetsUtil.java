/*
 * Reads a whole asset file into one string.
 */
package com.taltatia.take.name.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetsUtil {

    //读取 assets 下文本文件(UTF-8)，读取失败返回 ""
    public static String readAssetText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // Collects all chunks before decoding, so multi-byte UTF-8 characters split across
            // 4096-byte reads still decode correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            MyUtil.log("AssetsUtil", "读取失败:" + fileName);
            return "";
        }
    }
}
