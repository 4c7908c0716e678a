/*
 * A BroadcastReceiver whose onReceive does nothing with the intents it is given.
 */
package com.zs.duofu.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomMediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
