package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for the ad service (not the real SDK): what initialisation reports on completion.
 */
public final class InitializationStatus {
}
