package anet.channel.strategy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Alibaba ANet's strategy center (ANet is served by no registry): keeps the
 * connection strategy set for each host.
 */
public class StrategyCenter {
    private static final StrategyCenter INSTANCE = new StrategyCenter();

    public final Map<String, HostStrategy> strategies = new ConcurrentHashMap<>();

    public static StrategyCenter getInstance() {
        return INSTANCE;
    }

    public void update(String host, HostStrategy strategy) {
        strategies.put(host, strategy);
    }
}
