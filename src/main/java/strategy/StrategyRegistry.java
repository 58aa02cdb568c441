package strategy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the connection strategy set for each host; a later update of a host replaces the earlier one.
 */
public class StrategyRegistry {
    private static final StrategyRegistry INSTANCE = new StrategyRegistry();

    public final Map<String, HostStrategy> strategies = new ConcurrentHashMap<>();

    public static StrategyRegistry getInstance() {
        return INSTANCE;
    }

    public void update(String host, HostStrategy strategy) {
        strategies.put(host, strategy);
    }
}
