package initialization;

/**
 * Plain stand-in for the ad service (not the real SDK): told when initialisation is complete.
 */
public interface InitializationListener {
    void onInitialized();
}
