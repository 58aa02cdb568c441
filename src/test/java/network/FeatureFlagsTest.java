/*
 * Feeds applyHostConfig a JSON array of four host entries and checks what ends up in
 * StrategyRegistry and SessionCenter. A valid host gets a strategy carrying its protocol, and only
 * a keep-alive host gets a session. Processing stops at the entry whose host contains a space and
 * a slash, so the valid host after it is never registered.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import strategy.StrategyRegistry;

public class FeatureFlagsTest {

    @Test
    public void hostConfigSetsStrategiesAndKeepAliveSessionsUpToTheFirstInvalidHost() {
        FeatureFlags.applyHostConfig("["
                + "{host:'api.tmyc.test',protocol:'http2',rtt:'0rtt',publicKey:'k1',isKeepAlive:true},"
                + "{host:'img.tmyc.test',protocol:'spdy',rtt:'1rtt',publicKey:'k2',isKeepAlive:false},"
                + "{host:'bad host/',protocol:'http2',rtt:'0rtt',publicKey:'k3',isKeepAlive:true},"
                + "{host:'late.tmyc.test',protocol:'http2',rtt:'0rtt',publicKey:'k4',isKeepAlive:true}]");

        assertEquals("http2", StrategyRegistry.getInstance().strategies.get("api.tmyc.test").protocol);
        assertEquals("spdy", StrategyRegistry.getInstance().strategies.get("img.tmyc.test").protocol);
        // api has isKeepAlive true and so gets a keep-alive session; img has false and gets none.
        assertTrue(SessionCenter.getInstance().sessions.get("api.tmyc.test").keepAlive);
        assertFalse(SessionCenter.getInstance().sessions.containsKey("img.tmyc.test"));
        assertFalse(StrategyRegistry.getInstance().strategies.containsKey("late.tmyc.test"));
    }
}
