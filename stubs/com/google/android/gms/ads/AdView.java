package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the ad service's banner (not the real SDK): a layout can hold it, and it
 * keeps the last request it was asked to load. There is no network, so no banner ever arrives.
 */
public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
