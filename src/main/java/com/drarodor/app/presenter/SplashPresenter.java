package com.drarodor.app.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.drarodor.app.view.SplashTextSink;
import com.drarodor.framework.common.tools.common.LogUtils;

/**
 * Drives the splash screen: a seconds countdown written to the splash text. The code does not say
 * where the splash goes when the countdown ends, so it goes nowhere.
 */
public class SplashPresenter {
    private static final long COUNTDOWN_MILLIS = 3000L;

    private final Context context;
    private final SplashTextSink sink;
    private CountDownTimer timer;

    public SplashPresenter(Context context, SplashTextSink sink) {
        this.context = context;
        this.sink = sink;
    }

    public void startCountdown() {
        cancelCountdown();
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                sink.setSplashText("跳过 " + ((millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                sink.setSplashText("跳过 0");
            }
        };
        timer.start();
    }

    /**
     * 预加载启动页图片：没有图片来源，只记日志
     */
    public void preloadBanners() {
        LogUtils.logDebug("splash banners: none configured");
    }

    /**
     * 暂停轮播：没有轮播图，不做事
     */
    public void onPause() {
        LogUtils.logDebug("splash banners paused");
    }

    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void clearCache() {
        LogUtils.logDebug("splash cache cleared");
    }
}
