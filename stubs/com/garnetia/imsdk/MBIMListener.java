// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk;

/** The answer to one SDK request (initialising, a chat function the app ran ...). */
public interface MBIMListener {
    void onSuccess(Object result);

    void onFailed(int code, String message);
}
