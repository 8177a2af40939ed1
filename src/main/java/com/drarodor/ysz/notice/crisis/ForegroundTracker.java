/*
 * Tracks whether any activity of the app is showing, using activity lifecycle callbacks once
 * register is called with the Application. A resume marks the app as in front at once. A pause
 * marks it as behind only if no activity resumes within 500 ms, so switching between two
 * activities does not flip the state.
 */
package com.drarodor.ysz.notice.crisis;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

/**
 * 前台监听者
 */

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks{

    private static  ForegroundTracker instance =  new ForegroundTracker();

    private boolean inForeground ;
    private boolean paused ;
    private Handler handler ;

    private Runnable hideTask ;


    private final int delayMillis = 500 ;

    private boolean notified ;

    private static String tag = "a";

    private ForegroundTracker(){
            inForeground = false ;
            paused = true ;
            // Handler() binds to the looper of the thread that creates the singleton, and the
            // delayed check runs there.
            handler = new Handler();
            notified = false ;
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static  ForegroundTracker getInstance(){
        return instance ;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if ( !"StartupActivity".equals(name) && !"LoginActivity".equals(name)){
            if ( !notified ){
                notified = true ;
            }
        }
        paused = false ;
        inForeground = true ;
        if ( hideTask != null )
            handler.removeCallbacks(hideTask);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true ;
        if ( hideTask != null )
            handler.removeCallbacks(hideTask);
        // Example: A pauses at 0 ms and B resumes at 120 ms, which removes this task, so
        // inForeground stays true. With no resume, it turns false at 500 ms.
        handler.postDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                if ( inForeground && paused ) {
                    inForeground = false ;
                    notified = false ;
                }
            }
        } , delayMillis);
    }

    public boolean isInForeground(){
        return inForeground ;
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
