package com.free.music.audio.relax.calm.sleepmusic;

import initialization.InitializationListener;

/**
 * Passed to MobileAds.a when DialogContact starts. Its onInitialized() does nothing.
 */
public final class AdsInitListener implements InitializationListener {
    @Override
    public void onInitialized() {
    }
}
