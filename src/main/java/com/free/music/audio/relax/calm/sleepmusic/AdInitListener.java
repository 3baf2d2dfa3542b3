package com.free.music.audio.relax.calm.sleepmusic;

import initialization.InitializationListener;

/**
 * onInitialized does nothing, so completion of initialization is ignored.
 */
public final  class AdInitListener implements InitializationListener {

    @Override
    public final void onInitialized() {
    }
}
