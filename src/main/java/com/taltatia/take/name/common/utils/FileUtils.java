/*
 * Groups file helpers that turn I/O failures into "" or false returns, or into a log line in
 * openFile; insertToFileWrite relies on createOrExistsDir for the parent folder, and openFile gets
 * its MIME type from MimeTypeMapUtils.
 */
package com.taltatia.take.name.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    //读取文件全部内容(UTF-8)，不加换行；读取失败返回 ""
    public static String fileToString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 递归删除文件或文件夹。
     *
     * @param keep 要保留的文件，null 表示全部删除；含有保留文件的文件夹不会被删除
     */
    public static void DeleteFile(File file, FileFilter keep) {
        if (file == null || !file.exists()) {
            return;
        }
        // The filter is checked before recursing, so a matching folder is kept whole with
        // everything inside it.
        if (keep != null && keep.accept(file)) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    DeleteFile(child, keep);
                }
            }
        }
        // delete() removes only an empty folder, so a folder still holding kept files stays.
        file.delete();
    }

    //文件夹存在或创建成功返回 true
    public static boolean createOrExistsDir(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing plain file at that path returns false instead of being replaced.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    //覆盖写入文本(UTF-8)
    public static boolean insertToFileWrite(File file, String content) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !createOrExistsDir(parent)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, false)) {
            // Null content truncates the file to zero bytes and still returns true.
            out.write(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    //用系统应用打开文件，7.0 以上通过 FileProvider 授权
    public static void openFile(File file, Context context) {
        if (file == null || context == null || !file.exists()) {
            return;
        }
        String mimeType = MimeTypeMapUtils.getMimeTypeFromUrl(file.getName());
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "*/*";
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException, which is caught below and logged.
                Uri uri = FileProvider.getUriForFile(context, "com.taltatia.take.name.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(Uri.fromFile(file), mimeType);
            }
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            MyUtil.log("FileUtils", "打开文件失败:" + e.getMessage());
        }
    }
}
