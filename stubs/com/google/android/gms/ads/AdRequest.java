package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service (not the real SDK): a request built from a builder.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
