// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: its
// environment kinds (test or production servers).
package com.garnetia.imsdk.config;

public class EnumDefineConfig {

    public enum MBIMEnvType {
        MBIM_ENV_TYPE_TESTING,
        MBIM_ENV_TYPE_FORMAL
    }
}
