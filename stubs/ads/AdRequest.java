package ads;

/**
 * Plain stand-in for the ad service (not the real SDK): a request built from a builder.
 */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
