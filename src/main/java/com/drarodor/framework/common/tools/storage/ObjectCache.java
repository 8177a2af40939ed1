/*
 * Stores serializable objects on disk, one directory per cache name under the app's cache
 * directory and one file per key. Each file holds an expiry time in milliseconds followed by the
 * object. Instances are shared per directory path, and their reads and writes are synchronized, so
 * all access to one directory is serialized through one lock.
 */
package com.drarodor.framework.common.tools.storage;

import android.content.Context;

import com.drarodor.framework.common.tools.common.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象磁盘缓存：每个缓存名一个目录（应用缓存目录下），每个key一个文件，保存可序列化对象
 * （字符串也可），可带过期时间（秒），过期后读取为null并删除。
 */
public class ObjectCache {

    private static final String DEFAULT_NAME = "ObjectCache";
    /**
     * Keyed by absolute directory path, so every call for the same cache name gets the same
     * instance and the same lock.
     */
    private static final Map<String, ObjectCache> CACHES = new HashMap<>();

    private final File dir;

    private ObjectCache(File dir) {
        this.dir = dir;
        // A directory that cannot be created is only logged, and later writes then fail and are
        // logged too.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.logError("ObjectCache: cannot create " + dir);
        }
    }

    /** 按名称打开缓存 */
    public static synchronized ObjectCache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        ObjectCache cache = CACHES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ObjectCache(dir);
            CACHES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /** 默认缓存 */
    public static ObjectCache getInstance(Context context) {
        return get(context, DEFAULT_NAME);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveSeconds 保存秒数，小于0为不过期
     */
    public synchronized void put(String key, Serializable value, int saveSeconds) {
        if (key == null) {
            return;
        }
        // Storing null deletes the key instead of writing a file.
        if (value == null) {
            remove(key);
            return;
        }
        // The multiply is done in long, so large second counts do not overflow. For example, 60
        // seconds stores the current time + 60000. A value of 0 expires as soon as the clock moves
        // on.
        long expireAt = saveSeconds < 0 ? -1 : System.currentTimeMillis() + saveSeconds * 1000L;
        // Opening the stream truncates any earlier file for the key, so the newest put replaces
        // the old value and its expiry.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // The expiry comes first so a read can decide whether the value is stale before
            // deserializing the object.
            out.writeLong(expireAt);
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.logError("ObjectCache put " + key + ": " + e.getMessage());
        }
    }

    /**
     * 读取缓存对象，不存在、已过期或读取失败时为null
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getAsObject(String key) {
        if (key == null) {
            return null;
        }
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expireAt = in.readLong();
            // Only a non-negative expiry can lapse; -1 entries are kept forever.
            if (expireAt >= 0 && System.currentTimeMillis() > expireAt) {
                // The stream is closed before deleting so the file is no longer held open. The
                // later automatic close has no further effect.
                in.close();
                file.delete();
                return null;
            }
            return (T) in.readObject();
        } catch (Exception e) {
            LogUtils.logError("ObjectCache get " + key + ": " + e.getMessage());
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false for a null key or when there was no file to delete.
        return key != null && file(key).delete();
    }

    private File file(String key) {
        // Characters outside letters, digits, '_', '.' and '-' become '_'. The hash prefix keeps
        // keys like "a/b" and "a:b", which both clean to "a_b", in separate files.
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }
}
