/*
 * Supplies a do-nothing completion callback for ads initialization.
 */
package common;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApplication hands to MobileAds.initialize. onInitializationComplete does
 * nothing.
 */
public final class EmptyInitListener implements OnInitializationCompleteListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
