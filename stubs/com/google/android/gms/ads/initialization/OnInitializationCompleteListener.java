package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for the ad service (not the real SDK): told when initialisation is complete.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
