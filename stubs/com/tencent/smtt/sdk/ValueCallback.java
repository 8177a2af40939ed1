/*
 * Stand-in for the Tencent X5 (tbs) SDK's value callback, which no registry serves: the X5 form of
 * android.webkit.ValueCallback, one value handed back asynchronously.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
