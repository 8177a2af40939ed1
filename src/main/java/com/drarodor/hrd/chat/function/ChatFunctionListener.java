/*
 * Bridges the IM SDK's chat-function click callback to ChatFunctionDispatcher by casting the
 * function enum to MBIMChatFunction, so an enum of any other type makes the cast throw
 * ClassCastException.
 */
package com.drarodor.hrd.chat.function;

import android.content.Context;

import com.garnetia.imsdk.MBIMChatFunctionListener;
import com.garnetia.imsdk.MBIMListener;
import com.garnetia.imsdk.config.EnumDefineConfig;

final class ChatFunctionListener implements MBIMChatFunctionListener {


    public void onClick(Context context,Enum function, Object param, MBIMListener mbimListener){
        ChatFunctionDispatcher.dispatch((EnumDefineConfig.MBIMChatFunction)function,context,param,mbimListener);
    }


}
