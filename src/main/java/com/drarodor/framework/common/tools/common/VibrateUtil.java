/*
 * Vibrates with an off/on pattern in milliseconds, once when repeat is false, or looping from
 * index 1 (the first 400 ms pulse) when it is true.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
	/**
	 * 按震动模式控制手机震动，repeat为true时从下标1开始重复震动，否则只震动一次
	 */
	public static void vibrate(Context context, boolean repeat) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = {100, 400, 100, 400}; // 停止 开启 停止 开启
		vibrator.vibrate(pattern, repeat ? 1 : -1);
	}

}
