// Stand-in for Alibaba's Sophix hot-fix SDK (com.taobao.sophix), which is not served. Like the SDK's
// SophixApplication, it creates the real Application named by the @SophixEntry class nested in the
// subclass, attaches it to this base context and runs its onCreate (the SDK also swaps it into the
// process; here the stub stays the process's Application).
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Class<?> realClass = findEntry();
        if (realClass == null) {
            return;
        }
        try {
            realApplication = (Application) realClass.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + realClass.getName(), e);
        }
        realApplication.onCreate();
        relayActivityCallbacks();
    }

    /**
     * Activities report their lifecycle to the process's Application, which stays this stub; the
     * callbacks the real Application registered in its onCreate are registered here too.
     */
    private void relayActivityCallbacks() {
        try {
            java.lang.reflect.Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            java.util.List<?> callbacks = new java.util.ArrayList<>((java.util.Collection<?>) field.get(realApplication));
            for (Object callback : callbacks) {
                registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) callback);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot relay activity callbacks", e);
        }
    }

    /** The real Application, once onCreate has run. */
    public Application getRealApplication() {
        return realApplication;
    }

    private Class<?> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }
}
