/*
 * Reads strings from one static SharedPreferences shared by all instances, returning null rather
 * than the default while it is unset.
 */
package com.drarodor.updateapp.net;

import android.content.SharedPreferences;

public class SharedPrefsStore {
    private static SharedPreferences prefs;

    public String getString(String name, String defValue) {
        return (prefs != null)?prefs.getString(name, defValue):null;
    }
}
