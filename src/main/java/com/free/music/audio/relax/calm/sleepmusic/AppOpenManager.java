/*
 * Shows a full-screen app-open ad each time the app process comes to the foreground, and keeps one
 * ad loaded ahead of time. The constructor registers for activity callbacks, which track the
 * current activity, and for process lifecycle events. At ON_START, a cached ad that is still fresh
 * is shown in the tracked activity; otherwise loadAd requests one. The load callback stores the ad
 * and its load time, which isAdAvailable checks.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import common.AdContentCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Set by the last started or resumed activity, and cleared when any activity is destroyed, so
     * it may be null when an ad is shown.
     */
    public Activity currentActivity;


    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;


    public final MyApplication application;


    /**
     * Static and shared by every instance. While it is true, onStart requests a load instead of
     * showing.
     */
    public static boolean isShowingAd = false;


    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Both registrations happen here, so creating the object is enough to start it working.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {


        // A load is requested only when no ad is cached or the cached one is older than the
        // freshness window.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // The load time in milliseconds is used by isAdAvailable to expire the ad.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }


                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {

                        // On failure only a log line is written, and appOpenAd stays unchanged, so
                        // the next foreground start tries to load again.
                        Log.d("AppOpenManager", "failed to load");
                    }
                };

        AppOpenAd.load(
                application, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), loadCallback);


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // The content callback is given this manager and is attached before show, so it
            // receives the ad's full-screen events.
            AdContentCallback fullScreenContentCallback =
                    new AdContentCallback(
                            this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    public final boolean isAdAvailable() {
        // a loaded ad is only used within four hours of loading
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
