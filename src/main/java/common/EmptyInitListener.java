package common;

import initialization.InitializationListener;

/**
 * The listener MyApplication hands to MobileAds.a. onInitialized does nothing.
 */
public final class EmptyInitListener implements InitializationListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void onInitialized() {
    }
}
