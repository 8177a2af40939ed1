/*
 * Converts dp values to pixels.
 */
package com.drarodor.framework.common.tools.device;

import android.content.Context;

/**
 * dp与px换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, so 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * density + 0.5f);
    }

}
