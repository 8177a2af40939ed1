// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served. The
// SDK's configuration exists only after the SDK was initialised for a user; no SDK runs here, so there is
// none and getSdkConfig() answers null (ChatInitializer.isImReady catches that as "not ready").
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
