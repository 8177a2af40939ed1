/*
 * Thin wrappers over the Router library for opening routed screens with preset animations,
 * optional Bundle extras and an optional request code, and for creating routed fragments. Every
 * method first checks the context: with a null context, navigation does nothing and the fragment
 * getters return null. Each animation pair gives the entry animation first, then the animation for
 * the screen left behind.
 */
package com.drarodor.framework.common.router;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.AppResources;

public class RouterHelper {
    /**
     * 界面跳转从右侧滑入
     */
    public static void startWithSlideIn( String path, Context context){
        if (context !=null){
            // Right-slide entry paired with base_slide_remain, the same pair used by
            // startWithBundleSlideIn, startWithBundle and startWithBundleForResult.
            Router.build(path)
                    .anim(AppResources.AnimRes.base_slide_right_in, AppResources.AnimRes.base_slide_remain)
                    .go(context);
        }

    }

    /**
     * 界面跳转
     */
    public static void start( String path, Context context){
        if (context != null){
            Router.build(path).go(context);
        }

    }


    /**
     * 界面跳转从右侧滑入-携带数据
     */
    public static void startWithBundleSlideIn( String path, Context context, Bundle bundle){
        if (context != null){
            Router.build(path).with(bundle).anim(AppResources.AnimRes.base_slide_right_in, AppResources.AnimRes.base_slide_remain).go(context);
        }

    }

    /**
     * 从底部弹出
     */
    public static void startWithBundleFromBottom( String path, Context context, Bundle bundle){
        if (context != null){
            Router.build(path).with(bundle).anim(AppResources.AnimRes.anim_enter_bottom, AppResources.AnimRes.base_slide_remain).go(context);

        }

    }
    /**
     * 从底部弹出
     */
    public static void startFromBottom( String path, Context context){
        if (context != null){
            Router.build(path).anim(AppResources.AnimRes.anim_enter_bottom, AppResources.AnimRes.base_slide_remain).go(context);

        }

    }

    /**
     * 自定义左侧滑入
     */
    public static void startSlideLeft( String path, Context context) {
        if (context != null){
            // Unlike the other methods, this one uses a left-side pair for both the entry and the
            // exit animation.
            Router.build(path).anim(AppResources.AnimRes.base_slide_left_in, AppResources.AnimRes.base_slide_left_out).go(context);

        }

    }



    /**
     * 跳转携带bundle
     */
    public static void startWithBundle( String path, Bundle args, Context context){
        if (context !=null){
            // Animates exactly like startWithBundleSlideIn; only the parameter order differs.
            Router.build(path).with(args).anim(AppResources.AnimRes.base_slide_right_in, AppResources.AnimRes.base_slide_remain).go(context);

        }
    }

    /**
     * Most callers pass the context before the bundle.
     */
    public static void startWithBundle(String path, Context context, Bundle args) {
        // Delegates with the arguments reordered, so both overloads share one navigation path.
        startWithBundle(path, args, context);
    }

    /**
     * 跳转携带bundle并带请求码
     */
    public static void startWithBundleForResult(String path, Bundle args, Context context, int requestCode) {
        if (context !=null){
            // requestCode lets the caller match the returned result to this request; the slide-in
            // pair matches startWithBundleSlideIn.
            Router.build(path).with(args).anim(AppResources.AnimRes.base_slide_right_in, AppResources.AnimRes.base_slide_remain)
                    .requestCode(requestCode).go(context);
        }
    }

    /**
     * 获取 v4 fragment
     */
    public static android.support.v4.app.Fragment getSupportFragment( String path, Context context){
        if (context !=null) {
            // Casts the created object to the support-library Fragment; a route bound to another
            // type throws ClassCastException here.
            return (android.support.v4.app.Fragment) Router.build(path)
                    .getFragment(context);
        }
        return null;
    }


    /**
     * 获取 fragment
     */
    public static Fragment getFragment( String path, Context context){
        if (context !=null){
            // The cast to android.app.Fragment throws ClassCastException if the route yields
            // another type.
            return (Fragment) Router.build(path).getFragment(context);

        }
        return null;
    }



    /**
     * 获取 v4 fragment
     */
    public static android.support.v4.app.Fragment getSupportFragmentWithBundle(String path, Bundle bundle, Context context){
        if (context !=null){
            return (android.support.v4.app.Fragment) Router.build(path).with(bundle).getFragment(context);

        }
        return null;
    }
    /**
     * 获取 fragment
     */
    public static Object getFragmentWithBundle( String path, Bundle bundle, Context context){
        if (context !=null) {
            // Returns the object uncast, leaving the caller to choose the Fragment type.
            return Router.build(path).with(bundle)
                    .getFragment(context);
        }
        return null;
    }

    /**
     * 获取 fragment
     */
    public static Object getRawFragment(String path, Context context){
        if (context !=null) {
            // Same as getFragment but without the cast, so routes to either Fragment type can be
            // fetched.
            return Router.build(path)
                    .getFragment(context);
        }
        return null;
    }

}
