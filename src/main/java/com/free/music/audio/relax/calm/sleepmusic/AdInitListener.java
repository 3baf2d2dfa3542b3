package com.free.music.audio.relax.calm.sleepmusic;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete does nothing, so completion of initialization is ignored.
 */
public final  class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
