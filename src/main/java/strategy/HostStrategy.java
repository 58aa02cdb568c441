package strategy;

/**
 * The connection strategy of a host: the protocol, round-trip setting and public key it is reached with.
 */
public class HostStrategy {
    public final String protocol;
    public final String rtt;
    public final String publicKey;

    private HostStrategy(String protocol, String rtt, String publicKey) {
        this.protocol = protocol;
        this.rtt = rtt;
        this.publicKey = publicKey;
    }

    public static HostStrategy create(String protocol, String rtt, String publicKey) {
        return new HostStrategy(protocol, rtt, publicKey);
    }
}
