package com.drarodor.app.view;

/**
 * 启动页文案展示端
 */
public interface SplashTextSink {
    /**
     * 设置启动页用于展示的文案
     * @param text 待展示的文案
     */
    void setSplashText(CharSequence text);
}
