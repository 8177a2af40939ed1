/*
 * Static string lookup forwarding to one shared SharedPrefsStore, returning null if that store is
 * absent.
 */
package com.drarodor.updateapp.net;

public class PrefsAccess {
    private static SharedPrefsStore store = new SharedPrefsStore();

    public static String getString(String key, String def) {
        return (store != null)?store.getString(key, def):null;
    }
}
