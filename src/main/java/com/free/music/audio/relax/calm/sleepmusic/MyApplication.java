package com.free.music.audio.relax.calm.sleepmusic;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import common.EmptyInitListener;

public class MyApplication extends Application {
    public static final int initialValue=0;
    @Override
    public final void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, EmptyInitListener.INSTANCE);
        // One manager per process start. It registers itself for callbacks in its constructor, so
        // no reference to it is kept here.
        new AppOpenManager(this);




    }
}
