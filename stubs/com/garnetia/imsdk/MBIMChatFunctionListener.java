// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk;

import android.content.Context;

/**
 * The app's handler of the chat functions (menu items of the chat home) that the SDK leaves to the app;
 * function is one of EnumDefineConfig.MBIMChatFunction, param what the function works on.
 */
public interface MBIMChatFunctionListener {
    void onClick(Context context, Enum function, Object param, MBIMListener mbimListener);
}
