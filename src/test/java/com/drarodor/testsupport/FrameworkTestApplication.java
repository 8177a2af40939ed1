package com.drarodor.testsupport;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * The framework's Application with no modules set up, for tests of framework parts that run
 * without the app's own start.
 */
public class FrameworkTestApplication extends BaseApplication {

    @Override
    protected void initComponents() {
    }
}
