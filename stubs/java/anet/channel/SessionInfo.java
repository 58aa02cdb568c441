package anet.channel;

/**
 * Stand-in for Alibaba ANet's session description (ANet is served by no registry): the host a
 * session is kept to and how.
 */
public class SessionInfo {
    public final String host;
    public final boolean keepAlive;

    private SessionInfo(String host, boolean keepAlive) {
        this.host = host;
        this.keepAlive = keepAlive;
    }

    /**
     * accs marks a push-channel session; auth, heartbeat and dataListener are the session's
     * authenticator (network.AuthHandler), heartbeat and data frame listener
     * (network.DataListener). The app passes none of them.
     */
    public static SessionInfo create(String host, boolean keepAlive, boolean accs, Object auth,
            Object heartbeat, Object dataListener) {
        return new SessionInfo(host, keepAlive);
    }
}
