/*
 * Thin pass-through to Glide.with, giving one place to change how request managers are obtained.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide的统一入口
 */
public class GlideHelper {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
