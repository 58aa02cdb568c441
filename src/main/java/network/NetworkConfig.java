package network;

/**
 * Switches of the network module that FeatureFlags reads.
 */
public class NetworkConfig {

    /**
     * Host configuration is applied: nothing in the app turns it off.
     */
    public static boolean isHostConfigEnabled() {
        return true;
    }
}
