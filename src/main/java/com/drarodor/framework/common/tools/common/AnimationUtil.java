/*
 * Factory of new, unstarted Animation objects that share one 300 ms duration. Each call returns a
 * fresh instance, so callers can run them on different views at the same time.
 */
package com.drarodor.framework.common.tools.common;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 面板展开/收起的动画：从顶部滑下、向顶部滑出，以及淡入
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static Animation createShowAnimation() {
        // Y moves from -1 to 0 of the view's own height: the view starts fully above its place and
        // slides down into it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation createHideAnimation() {
        // Reverse of the show animation, with Y going from 0 to -1 of the view's own height.
        // fillAfter is not set, so the view snaps back unless the caller hides it when the
        // animation ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation getFadeInAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }
}
