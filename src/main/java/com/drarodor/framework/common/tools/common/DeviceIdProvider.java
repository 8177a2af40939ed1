/*
 * Keeps one random UUID in private SharedPreferences and returns it on later calls. The value
 * changes only if that preference file is cleared.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备的备用ID：首次生成随机UUID并保存，之后一直返回同一个值
 */
public class DeviceIdProvider {

    private static final String PREFS = "device_id";
    private static final String KEY = "device_uuid";

    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public UUID getId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY, null);
        if (saved != null) {
            // A stored value that is not a valid UUID makes fromString throw
            // IllegalArgumentException.
            return UUID.fromString(saved);
        }
        UUID id = UUID.randomUUID();
        prefs.edit().putString(KEY, id.toString()).apply();
        return id;
    }
}
