package com.drarodor.framework.common.tools.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 把图片的file:// Uri换成媒体库的content:// Uri（不在媒体库中时先加入）；其他Uri原样返回
 */
public class MediaUriUtil {

    public static Uri getImageContentUri(Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri;
        }
        String path = uri.getPath();
        ContentResolver resolver = BaseApplication.getAppContext().getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            // Only the first matching row is used.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } catch (Exception e) {
            // A failed query falls through to the insert instead of returning.
            LogUtils.logError("getImageContentUri: " + e.getMessage());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        // insert is outside the try, so exceptions it throws reach the caller.
        Uri inserted = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return inserted != null ? inserted : uri;
    }
}
