/*
 * Builds the JSON strings that stand in for a server reply, for example buildResult("0002", msg)
 * gives {"code":"0002","message":msg}.
 */
package com.drarodor.updateapp.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import android.content.res.Resources;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResult {

    private static Properties messages = new Properties();

    /**
     * org.json removes a key when its value is null, so a null code or message leaves that key out
     * of the output.
     */
    public static String buildResult(String code, String message) {
        JSONObject res = new JSONObject();
        try {
            res.put("code", code);
            res.put("message", message);
        } catch (Resources.NotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return res.toString();
    }
}
