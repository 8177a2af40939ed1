// Stand-in for Huawei HMS (com.huawei.hms), which is not served: the SDK's activity tracker, an enum
// singleton that the app initialises with its Application. It keeps the Application and does nothing else.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        this.application = app;
    }
}
