package common;

import ads.FullScreenContentCallback;

import com.free.music.audio.relax.calm.sleepmusic.AppOpenManager;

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
    public final void onAdShown() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdClosed() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
