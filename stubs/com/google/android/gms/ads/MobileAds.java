package com.google.android.gms.ads;

import android.content.Context;

import initialization.InitializationListener;

/**
 * Plain stand-in for the ad service (not the real SDK): initialisation completes at once.
 */
public final class MobileAds {
    public static void a(Context context, InitializationListener listener) {
        listener.onInitialized();
    }
}
