/*
 * Identifies the vendor ROM by reading system properties through the getprop shell command. It
 * checks the MIUI, EMUI, OPPO, VIVO and SMARTISAN keys in that order, then checks Build.DISPLAY
 * for FLYME, and finally falls back to the upper-cased manufacturer name. The first detection
 * result is cached in static fields, so only the first isRom call spawns processes; later calls
 * compare strings only.
 */
package com.drarodor.framework.common.tools.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 判断本机的ROM类型
 *
 */

public class RomUtils {

    /**
     * Null until the first isRom call completes detection; afterwards it holds one of the fixed
     * tags or the upper-cased Build.MANUFACTURER.
     */
    private static String romName;
    /**
     * Set together with romName: the property text that matched, Build.DISPLAY for FLYME, or
     * "unknown" for the manufacturer fallback.
     */
    private static String romValue;

    /**
     * 判断本机的ROM类型是否为EMUI
     *
     * @return true 本机ROM类型为EMUI
     */
    public static boolean isEmui() {
        return isRom("EMUI");
    }

    /**
     * 判断本机的ROM类型是否为OPPO
     *
     * @return true 本机ROM类型为OPPO
     */
    public static boolean isOppo() {
        return isRom("OPPO");
    }

    public static boolean isRom(String romType) {
        // Once detection has run, each call is a single string comparison. The comparison is
        // case-sensitive, so callers must pass the upper-case tags used below.
        if (romName != null) {
            return romName.equals(romType);
        }

        String prop = getSystemProperty("ro.miui.ui.version.name");// 小米（MIUI）
        // TextUtils.isEmpty treats both null (getprop could not be run) and an empty first line as
        // absent, so detection moves on to the next key.
        if (!TextUtils.isEmpty(prop)) {
            romName = "MIUI";
            romValue = prop;
        } else {
            prop = getSystemProperty("ro.build.version.emui");
            if (!TextUtils.isEmpty(prop)) {// 华为（EMUI）
                romName = "EMUI";
                romValue = prop;
            } else {
                prop = getSystemProperty("ro.build.version.opporom");
                if (!TextUtils.isEmpty(prop)) {// 欧珀（ColorOS）
                    romName = "OPPO";
                    romValue = prop;
                } else {
                    prop = getSystemProperty("ro.vivo.os.version");// 维沃（FUNTOUCH OS）
                    if (!TextUtils.isEmpty(prop)) {
                        romName = "VIVO";
                        romValue = prop;
                    } else {
                        prop = getSystemProperty("ro.smartisan.version");// 锤子（SMARTISAN）
                        if (!TextUtils.isEmpty(prop)) {
                            romName = "SMARTISAN";
                            romValue = prop;
                        } else {
                            prop = Build.DISPLAY;
                            if (prop.toUpperCase().contains("FLYME")) {// 魅族（FLYME）
                                romName = "FLYME";
                                romValue = prop;
                            } else {// 无法判断时使用厂商代替
                                // The manufacturer is upper-cased so it follows the same
                                // upper-case convention as the fixed tags.
                                romValue = "unknown";
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        return romName.equals(romType);
    }

    public static String getSystemProperty(String key) {
        String line = null;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Runs getprop as a child process and reads only the first line of its output. The
            // finally block closes the reader and destroys the process on every path, including
            // the IOException path that returns null.
            p = Runtime.getRuntime().exec("getprop " + key);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + key, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }
}
