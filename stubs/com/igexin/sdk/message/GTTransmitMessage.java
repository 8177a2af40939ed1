// Stand-in for the Getui push SDK (com.igexin.sdk.message), which is not served: a pass-through message
// the SDK hands to GTIntentService.onReceiveMessageData, carrying the sender's payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
