/*
 * Catches uncaught exceptions for the whole process. init installs the single instance as the
 * default handler and keeps the previous one. On a crash, handleException starts a toast thread
 * and gathers the app version and Build fields into the shared deviceInfo string. It then writes
 * these with the stack trace to a timestamped file under StoragePaths.errorDirPath, after which
 * the process is killed. init must run first, because the toast and the version lookup both read
 * the stored context.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.drarodor.framework.common.tools.storage.StoragePaths;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    /**
     * Read by CrashToastThread to show its toast; null until init runs.
     */
    Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Static so that saveCrashInfoToFile can read what collectDeviceInfo produced during the same
     * crash.
     */
    private static String deviceInfo = "";

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context ctx) {
        context = ctx;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void initCrashReport(Context context) {
        CrashReport.initCrashReport(context, "", true);
    }

    /**
     * 发生异常时会执行该方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The previous handler gets the crash only when handleException declines, which happens
        // only for a null throwable. Otherwise, or when no previous handler exists, this class
        // ends the process itself.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The pause gives the toast thread time to display before the process dies.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e("CrashManager", "sleep", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            Log.i("CrashManager", "System.exit(1), before.");
            System.exit(1);
            Log.i("CrashManager", "System.exit(1), after.");
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 先弹出一个吐司
        new CrashToastThread(this).start();
        // 收集必要的手机硬件、软件信息
        deviceInfo = collectDeviceInfo(context);
        // 将异常信息存入日志文件
        saveCrashInfoToFile(ex);
        return true;
    }

    public String collectDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                // Produces a line such as "App Version: 1.2_12"; a missing versionName prints as
                // "null".
                sb.append("App Version: ").append(versionName + "_").append(versionCode + "\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashManager", "an error occured when collect package info", e);
        }
        Field[] fields = Build.class.getDeclaredFields(); // Build 里面包含设备名等信息
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // A field with a null value throws here. The per-field catch logs it and moves on,
                // so the remaining fields are still collected.
                sb.append(field.getName() + ": " + field.get(null).toString()).append("\n");
                Log.d("CrashManager", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashManager", "an error occured when collect crash info", e);
            }
        }
        return sb.toString();
    }

    /**
     * 将时间、设备信息和异常堆栈存储到文件中
     *
     * @return 文件路径，失败时为null
     */
    private String saveCrashInfoToFile(Throwable ex) {

        // Without mounted external storage nothing is written and null is returned.
        if (!Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            LogUtils.logError("sdcard unmounted,skip dump exception");
            return null;
        }
        // 获取时间戳
        String dateInfo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date());

        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(new Date());

        String path = StoragePaths.errorDirPath;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
            LogUtils.logError("dir create success. "+dir.getAbsolutePath());
        }
        // The name is the 14-digit timestamp followed by "crash_error.txt", so files from separate
        // crashes sort by time; two crashes in the same second produce the same name.
        File crashFile = new File(dir.getPath() + File.separator + date + "crash_error.txt");
        try {
            PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(crashFile)));
            writer.println(dateInfo);
            writer.print(deviceInfo);
            // The file holds the readable timestamp line first, then the device info block, then
            // the stack trace.
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex, writer);
            writer.close();
            Log.i("CrashManager", crashFile.getAbsolutePath());
            return crashFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("CrashManager", "an error occured while writing file...", e);
        }
        return null;
    }

}
