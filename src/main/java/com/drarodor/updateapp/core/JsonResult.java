package com.drarodor.updateapp.core;

import android.content.res.Resources;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResult {

    private static Properties messages = new Properties();

    public static String buildResult(String code, String message) {
        JSONObject res = new JSONObject();
        try {
            res.put("code", code);
            res.put("message", message);
        } catch (Resources.NotFoundException e) {
            com.google.a.a.a.a.a.a_2.a(e);
        } catch (JSONException e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
        return res.toString();
    }
}
