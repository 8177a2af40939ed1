/*
 * Works on files by path. copy streams bytes from a source file to a destination and reports
 * success as a boolean. The two copyFile overloads build the destination and show a Toast with the
 * outcome, and openFile starts another app with an ACTION_VIEW intent whose type comes from
 * getFileType. The second copyFile chains copy and openFile, and skips the copy when the file is
 * already at the target.
 */
package com.drarodor.framework.common.tools.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.drarodor.framework.common.tools.storage.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件复制、导出与用其他应用打开
 */
public class FileCopyUtils {

    /**
     * 扩展名（小写，不含点），没有时为""
     */
    public static String getFileType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        // Only the last name part is searched, so a dot in a directory doesn't count: "a/b.tar.gz"
        // gives "gz", and "notes." gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * 复制到exportPath（目录不存在时创建），并提示结果；只给文件名时（调用方给的是报告或资料的名称）导出到公共目录
     * StoragePaths.hodDirPath
     */
    public static boolean copyFile(String filePath, String exportPath, Context context) {
        File export = new File(exportPath);
        if (!export.isAbsolute()) {
            // Relative paths resolve against StoragePaths.hodDirPath, so "report.pdf" becomes
            // hodDirPath/report.pdf; absolute paths are used as given.
            export = new File(StoragePaths.hodDirPath, exportPath);
        }
        boolean ok = copy(new File(filePath), export);
        // Toast needs a thread with a Looper, so this is meant to be called on the UI thread.
        Toast.makeText(context, ok ? "已导出至" + export.getPath() : "导出失败", Toast.LENGTH_SHORT).show();
        return ok;
    }

    /**
     * 应用内无法打开的文件：复制到公共目录（StoragePaths.hodDirPath）后交给其他应用打开
     */
    public static void copyFile(String filePath, Context context) {
        File dest = new File(StoragePaths.hodDirPath, new File(filePath).getName());
        // When the source already is the destination, opening it for output would truncate it
        // before it is read. The copy is therefore skipped and the file is opened directly.
        if ((dest.isFile() && sameFile(new File(filePath), dest)) || copy(new File(filePath), dest)) {
            openFile(dest.getAbsolutePath(), context);
        } else {
            Toast.makeText(context, "文件打开失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按扩展名的MIME类型交给其他应用打开
     */
    public static void openFile(String path, Context context) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), mime == null ? "*/*" : mime);
        // NEW_TASK lets a non-activity Context start the viewer, and the read flag grants the
        // receiving app access to the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean sameFile(File a, File b) {
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException e) {
            // If canonical paths cannot be resolved, absolute paths are compared instead, which
            // does not resolve symlinks or "..".
            return a.getAbsoluteFile().equals(b.getAbsoluteFile());
        }
    }

    private static boolean copy(File src, File dest) {
        // Also rejects directories and missing sources.
        if (!src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        // mkdirs is tried only when the parent is missing, and its failure ends the copy with
        // false.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // try-with-resources closes both streams even when the copy fails; an existing destination
        // is overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            LogUtils.logError("copy " + src + ": " + e.getMessage());
            return false;
        }
    }
}
