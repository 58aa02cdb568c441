package anet.channel;

/**
 * Stand-in for Alibaba ANet's network switches (ANet is served by no registry). The app runs in
 * one process, which is the one preset hosts are configured in.
 */
public class NetworkConfig {

    public static boolean isHostConfigEnabled() {
        return true;
    }
}
