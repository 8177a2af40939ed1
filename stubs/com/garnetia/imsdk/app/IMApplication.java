// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served. The
// SDK's configuration exists only after MBIMSdk was initialised for a user; before that getSdkConfig()
// answers null (ChatInitializer.isImReady catches that as "not ready").
package com.garnetia.imsdk.app;

public class IMApplication {
    private static final IMApplication INSTANCE = new IMApplication();

    private SdkConfig sdkConfig;

    public static IMApplication getInstance() {
        return INSTANCE;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /** Set by MBIMSdk when it was initialised for a user, cleared (null) when it logs out. */
    public void setSdkConfig(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public static class SdkConfig {
        private final Object menuConfig;

        public SdkConfig(Object menuConfig) {
            this.menuConfig = menuConfig;
        }

        public Object getMenuConfig() {
            return menuConfig;
        }
    }
}
