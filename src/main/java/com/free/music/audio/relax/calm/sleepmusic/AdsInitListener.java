package com.free.music.audio.relax.calm.sleepmusic;

import g2.c_2;

/**
 * Passed to MobileAds.a when DialogContact starts. Its a() does nothing.
 */
public final class AdsInitListener implements c_2 {
    @Override
    public void a() {
    }
}
