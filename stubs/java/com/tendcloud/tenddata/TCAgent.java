// Plain stand-in for TalkingData (com.tendcloud.tenddata): analytics calls are dropped.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

/**
 * Every method here is empty, so nothing is recorded or sent, unlike TalkingData's agent.
 */
public class TCAgent {
    public static void init(Context context, String appId, String channel) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> map) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
