package com.drarodor.ysz.patient.tools;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the text out of one dictation (iat) result of the speech recognizer. The result is JSON:
 * {"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"好"}]}]}; each word slot (ws) contributes the word of
 * its first candidate (cw), in order, giving "今天好". Text that is not such JSON gives "".
 */
public class SpeechResultParser {

    private SpeechResultParser() {
    }

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        if (json == null) {
            return "";
        }
        try {
            JSONObject result = new JSONObject(new JSONTokener(json));
            JSONArray words = result.optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (Exception e) {
            return text.toString();
        }
        return text.toString();
    }
}
