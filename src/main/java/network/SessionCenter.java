package network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the session registered for each host; a later registration of a host replaces the earlier one.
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
