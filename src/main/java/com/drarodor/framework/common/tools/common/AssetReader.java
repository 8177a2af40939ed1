package com.drarodor.framework.common.tools.common;

import com.drarodor.framework.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 读取assets中的文本文件
 */
public class AssetReader {

    /**
     * 文件全文（UTF-8），读不到时为""
     */
    public static String readAssetFile(String fileName) {
        try (InputStream in = BaseApplication.getAppContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            LogUtils.logError("readAssetFile " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
