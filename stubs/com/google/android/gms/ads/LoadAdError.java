package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service (not the real SDK): why an ad did not load.
 */
public final class LoadAdError {
}
