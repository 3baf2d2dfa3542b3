package common;

import com.free.music.audio.relax.calm.sleepmusic.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows the app-open ad that AppOpenManager shows. Once it is closed, the ad is dropped and the
 * next one is loaded.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
