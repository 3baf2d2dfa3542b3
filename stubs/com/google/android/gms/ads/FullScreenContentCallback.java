package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service (not the real SDK): told when a full-screen ad is shown and
 * when it is closed.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();
}
