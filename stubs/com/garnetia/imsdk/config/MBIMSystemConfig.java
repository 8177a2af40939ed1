// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk.config;

/** SDK constants the app reads. */
public class MBIMSystemConfig {
    /** Result code of the scanner when it hands the scanned text back under "result". */
    public static final int capture_sucess_result_code = 0x1001;
}
