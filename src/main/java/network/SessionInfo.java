package network;

/**
 * The host a session is kept to and how.
 */
public class SessionInfo {
    public final String host;
    public final boolean keepAlive;

    private SessionInfo(String host, boolean keepAlive) {
        this.host = host;
        this.keepAlive = keepAlive;
    }

    /**
     * accs marks a push-channel session; auth, heartbeat and dataListener are the session's authenticator, heartbeat
     * and data frame listener, which the app passes none of.
     */
    public static SessionInfo create(String host, boolean keepAlive, boolean accs, AuthHandler auth,
            Object heartbeat, DataListener dataListener) {
        return new SessionInfo(host, keepAlive);
    }
}
