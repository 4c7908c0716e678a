/*
 * Declares a class whose every method is native and whose constructor is private, so Java code
 * elsewhere cannot create it. Instances come from native methods such as the static a(Context),
 * which returns b.
 */
package com.bun.miitmdid.supplier.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// All behaviour of this class is implemented in native code.
public class b {
    private static Context a;
    private static boolean b;
    private static b c;
    private static a d;
    private static c e;
    private static c f;
    private static c g;
    private static HandlerThread i;
    private static Handler j;
    private static String k;
    private static String l;
    private static String m;
    private static String n;
    /**
     * The lock object h is the only field given a value in Java. The other static fields stay null
     * or false unless native code assigns them.
     */
    private static Object h = new Object();

    /**
     * Keeps instances from being created by Java code outside this class.
     */
    private b() {}

    public static native b a(Context context);

    public static native String a(String name, String value);

    private static native void a(Context context, int code, String value);

    private native void b(int code, String value);

    static native String access$10600(String value);

    public static native void c();

    static native a access$10700();

    static native Object access$10800();

    private static native void f();

    public native String a(String name);

    public native void a(int code, String value);

    public native boolean a();

    public native String b();

    public native String b(String name);
}
