/*
 * Reads a whole asset into memory in 4 KB chunks and decodes it as UTF-8. A missing file or a read
 * error is logged and gives an empty string, so callers cannot tell an empty file from a failure.
 */
package com.drarodor.framework.common.tools.common;

import com.drarodor.framework.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets下的文本文件（UTF-8），失败时为""
 */
public class AssetReader {

    public static String readAssetFile(String fileName) {
        try (InputStream in = BaseApplication.getAppContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.logError("readAssetFile " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
