// Stand-in for the Baidu Mobile Statistics SDK (com.baidu.mobstat, not served). Nothing is sent
// anywhere: it keeps the channel and the page that is showing, which is all the app asks of it.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";
    private static boolean debugOn;
    private static String appChannel;
    private static String currentPage;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void start(Context context) {
        if (debugOn) {
            Log.d(TAG, "start");
        }
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
        appChannel = channel;
        if (debugOn) {
            Log.d(TAG, "channel " + appChannel);
        }
    }


    public static void onResume(Context context) {
        currentPage = context == null ? null : context.getClass().getName();
        if (debugOn) {
            Log.d(TAG, "onResume " + currentPage);
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (debugOn) {
            Log.d(TAG, "event " + eventId + " " + label);
        }
    }

    public static void onPause(Context context) {
        if (debugOn) {
            Log.d(TAG, "onPause " + (context == null ? null : context.getClass().getName()));
        }
        currentPage = null;
    }

}
