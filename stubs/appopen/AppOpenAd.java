package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.LoadAdError;

/**
 * Plain stand-in for the ad service's app-open ad (not the real SDK): a load delivers a blank ad
 * on the main thread, and show reports the ad shown at once and closed on the main thread after.
 */
public final class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShown();
        new Handler(Looper.getMainLooper()).post(callback::onAdClosed);
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
