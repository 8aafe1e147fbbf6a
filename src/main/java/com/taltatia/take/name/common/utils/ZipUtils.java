/*
 * Extracts a zip archive into a directory entry by entry, and refuses any entry whose resolved
 * path falls outside that directory. unzipFile creates parent folders as it goes and streams each
 * file entry through copy, with one buffer shared by all entries.
 */
package com.taltatia.take.name.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * 解压 zip 到 destDir。条目路径跳出 destDir(如 ../)时抛 IOException。
     */
    public static void unzipFile(File zipFile, File destDir) throws IOException {
        // Canonical paths resolve symlinks and "..", so the prefix test compares real locations.
        File dest = destDir.getCanonicalFile();
        if (!dest.isDirectory() && !dest.mkdirs()) {
            throw new IOException("无法创建目录:" + dest);
        }
        // The trailing separator keeps a sibling such as /data/out2 from passing for /data/out; an
        // entry that resolves to the target directory itself also fails this test.
        String destPrefix = dest.getPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName()).getCanonicalFile();
                if (!out.getPath().startsWith(destPrefix)) {
                    throw new IOException("非法的压缩包路径:" + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        throw new IOException("无法创建目录:" + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("无法创建目录:" + parent);
                }
                // copy reads until ZipInputStream returns -1 at the end of the current entry, not
                // at the end of the whole archive.
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zis, os, buffer);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
