package com.drarodor.ysz.patient.presenter2;

/**
 * Callback with a single method that hands back one string value.
 */
public interface TextCallback {
    /**
     * 文字回调
     *
     * @param value 回调的值
     */
    void onTextReceived(String value);
}
