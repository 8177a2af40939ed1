// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: its
// environment kinds (test or production servers) and the chat functions it hands to the app.
package com.garnetia.imsdk.config;

public class EnumDefineConfig {

    public enum MBIMEnvType {
        MBIM_ENV_TYPE_TESTING,
        MBIM_ENV_TYPE_FORMAL
    }

    /** The functions of the chat home's menu that the SDK hands to the app's MBIMChatFunctionListener. */
    public enum MBIMChatFunction {
        /** scan a code */
        MBIM_CHAT_FUNCTION_SCAN,
        /** show my QR code */
        MBIM_CHAT_FUNCTION_MY_QRCODE,
        /** open a patient's home page; param is the patient id */
        MBIM_CHAT_FUNCTION_PATIENT
    }
}
