// Stand-in for the Getui push SDK (com.igexin.sdk.message), which is not served: a push event the SDK
// hands to GTIntentService. The app reads nothing from it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
