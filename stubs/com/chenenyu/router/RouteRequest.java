// Stand-in for the chenenyu Router library (com.chenenyu.router:router), which is not served.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * One navigation: build(uri).with(bundle).anim(in, out).requestCode(code).addFlags(flags).go(context) starts
 * the activity the route map holds for the key; getFragment(context) creates the fragment with the bundle
 * as its arguments.
 */
public class RouteRequest {
    private final String path;
    private Bundle extras;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private int requestCode = -1;
    private int flags;

    RouteRequest(String path) {
        // A key may carry parameters as a query (me://ProfileEditActivity?profileType=1&profileInfo=...):
        // the route is found by the part before '?', and each parameter becomes a string extra.
        int query = path == null ? -1 : path.indexOf('?');
        this.path = query < 0 ? path : path.substring(0, query);
        if (query >= 0) {
            Uri uri = Uri.parse(path);
            extras = new Bundle();
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public RouteRequest with(Bundle bundle) {
        if (bundle != null) {
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putAll(bundle);
        }
        return this;
    }

    public RouteRequest anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public RouteRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RouteRequest addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public void go(Context context) {
        Class<?> target = Router.find(path);
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(Router.TAG, "no activity route for " + path);
            return;
        }
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (enterAnim >= 0 || exitAnim >= 0) {
                activity.overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** A new instance of the fragment class (platform or support) the key maps to, or null. */
    public Object getFragment(Context context) {
        Class<?> target = Router.find(path);
        if (target == null) {
            Log.w(Router.TAG, "no fragment route for " + path);
            return null;
        }
        try {
            Object fragment = target.getDeclaredConstructor().newInstance();
            Bundle args = extras != null ? extras : new Bundle();
            if (fragment instanceof android.support.v4.app.Fragment) {
                ((android.support.v4.app.Fragment) fragment).setArguments(args);
            } else if (fragment instanceof android.app.Fragment) {
                ((android.app.Fragment) fragment).setArguments(args);
            } else {
                Log.w(Router.TAG, path + " is not a fragment");
                return null;
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            Log.e(Router.TAG, "cannot create " + target, e);
            return null;
        }
    }
}
