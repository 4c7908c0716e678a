// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: SharedPreferences by file name.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = application().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    /** The preferences file spName ("spUtils" for a blank name). */
    public static SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().isEmpty()) {
            spName = "spUtils";
        }
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /** The stored string, "" when absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** The stored boolean, false when absent. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /** The stored long, -1 when absent. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** The running application (the app does not hand one to this library). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
