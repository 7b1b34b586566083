package com.safedk.android.internal;

import android.content.Context;

/** Stand-in for SafeDK's build-time instrumentation hook, which is not served: it does nothing. */
public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
