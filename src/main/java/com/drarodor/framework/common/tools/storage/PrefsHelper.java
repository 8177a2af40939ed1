/*
 * Reads and writes typed values in one SharedPreferences file named by prefsName, opened in
 * MODE_PRIVATE. Most methods use BaseApplication.appContext; the FromContext variants take any
 * Context but open the same file name. Writes go through apply, which updates the in-memory map at
 * once and writes to disk asynchronously, so a read right after a put sees the new value.
 */
package com.drarodor.framework.common.tools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarodor.framework.common.base.BaseApplication;

public class PrefsHelper {

    /**
     * Public and mutable: changing it sends every later call to a different file, and values
     * written under the old name stay in the old file.
     */
    public static String prefsName = "TrineaAndroidCommon";

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply returns without a result, so a caller cannot tell from this method whether the
        // value reached disk.
        editor.apply();
    }

    /**
     * Returns null when the key is absent. This is the only synchronized method, and the lock it
     * takes on PrefsHelper.class is not held by the put methods.
     */
    public static synchronized String getString(String key) {
        return getStringFromContext(BaseApplication.appContext, key, null);
    }

    public static String getStringFromContext(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static String getStringWithDefault(String key, String defValue) {
        SharedPreferences sharedPreferences = BaseApplication.appContext.getSharedPreferences(
                prefsName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Reading a key that was stored with another type, for example a string read back with getInt,
     * makes SharedPreferences throw ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key, float defValue) {
        return BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getFloat(key, defValue);
    }

    public static void putBooleanFromContext(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = BaseApplication.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBooleanFromContext(Context context, String key) {
        return getBooleanFromContextWithDefault(context, key, false);
    }

    public static boolean getBoolean(String key) {
        return getBooleanFromContextWithDefault(BaseApplication.appContext, key, false);
    }

    /**
     * getBoolean, getBooleanFromContext and getBooleanWithDefault all end in this same lookup;
     * only the context and the default differ.
     */
    public static boolean getBooleanFromContextWithDefault(Context context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static boolean getBooleanWithDefault(String key, boolean defValue) {
        SharedPreferences sharedPreferences = BaseApplication.appContext.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }
}
