package anet.channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Alibaba ANet's session center (ANet is served by no registry): keeps the session
 * registered for each host. No connection is opened here.
 */
public class SessionCenter {
    private static final SessionCenter INSTANCE = new SessionCenter();

    public final Map<String, SessionInfo> sessions = new ConcurrentHashMap<>();

    public static SessionCenter getInstance() {
        return INSTANCE;
    }

    public void register(SessionInfo info) {
        sessions.put(info.host, info);
    }
}
