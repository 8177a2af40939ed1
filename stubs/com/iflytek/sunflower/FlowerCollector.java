// Stand-in for the iFlytek usage statistics (com.iflytek.sunflower), which is not served: events
// are counted on this device only.
package com.iflytek.sunflower;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FlowerCollector {
    private static final Map<String, Integer> EVENTS = new HashMap<>();

    public static synchronized void onEvent(Context context, String eventId) {
        Integer count = EVENTS.get(eventId);
        EVENTS.put(eventId, count == null ? 1 : count + 1);
    }
}
