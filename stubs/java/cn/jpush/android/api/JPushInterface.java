// Plain stand-in for JPush (cn.jpush.android.api): no push service; init and alias calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
