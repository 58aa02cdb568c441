/*
 * Holds process-wide switches for the network module as static fields, each read and written
 * through a plain static getter and setter with no other coupling. Most fields are volatile, so a
 * value set on one thread is seen by readers on other threads. applyHostConfig is the only method
 * with logic: it parses a JSON array of host entries, stores a HostStrategy for each valid host in
 * StrategyRegistry, and registers a keep-alive SessionInfo with SessionCenter when an entry asks
 * for it.
 */
package network;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import security.HostValidator;

import strategy.HostStrategy;
import strategy.StrategyRegistry;

/**
 * Global switches of the network module.
 */
public class FeatureFlags {
  public static volatile boolean debugEnabled = false;

  public static volatile boolean speedTestEnabled = true;

  public static volatile boolean verbose = false;

  public static volatile boolean dnsEnabled = true;

  public static volatile boolean preconnectEnabled = true;

  public static volatile boolean pingEnabled = false;

  /** Keep-alive interval in milliseconds (default: 12 hours). */
  public static volatile long keepAliveIntervalMs = 12 * 60 * 60 * 1000L;

  public static volatile boolean cacheEnabled = true;

  public static volatile boolean reportEnabled = true;

  public static boolean prefetchEnabled = true;

  public static boolean firstRun = false;

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  public static void setReportEnabled(boolean enabled) {
    reportEnabled = enabled;
  }

  public static boolean isReportEnabled() {
    return reportEnabled;
  }

  public static void setDnsEnabled(boolean enabled) {
    dnsEnabled = enabled;
  }

  public static void setPingEnabled(boolean enabled) {
    pingEnabled = enabled;
  }

  public static void setPrefetchEnabled(boolean enabled) {
    prefetchEnabled = enabled;
  }

  public static boolean isDnsEnabled() {
    return dnsEnabled;
  }

  public static boolean isPingEnabled() {
    return pingEnabled;
  }

  public static long getKeepAliveIntervalMs() {
    return keepAliveIntervalMs;
  }

  public static void setKeepAliveIntervalMs(long intervalMs) {
    keepAliveIntervalMs = intervalMs;
  }

  public static boolean isPrefetchEnabled() {
    return prefetchEnabled;
  }

  public static void setCacheEnabled(boolean enabled) {
    cacheEnabled = enabled;
  }

  public static boolean isCacheEnabled() {
    return cacheEnabled;
  }

  public static void setFirstRun(boolean isFirstRun) {
    firstRun = isFirstRun;
  }

  public static void setPreconnectEnabled(boolean enabled) {
    preconnectEnabled = enabled;
  }

  public static boolean isPreconnectEnabled() {
    return preconnectEnabled;
  }

  /**
   * Apply host-level configuration from a JSON array of host entries.
   * Processing stops at the first host that fails validation.
   *
   * @param hostJson JSON array of host entries
   */
  public static void applyHostConfig(String hostJson) {
    // Does nothing when host configuration is turned off in NetworkConfig, so callers may pass
    // JSON unconditionally.
    if (!NetworkConfig.isHostConfigEnabled()) {
      return;
    }
    // TextUtils.isEmpty is true for both null and "", so either input is a no-op.
    if (TextUtils.isEmpty(hostJson)) {
      return;
    }
    try {
      // Invalid JSON throws here and lands in the catch below before any entry is applied.
      JSONArray jsonArray = new JSONArray(hostJson);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i);

        // getString throws when "host" is missing, which ends the whole loop through the catch,
        // leaving earlier entries applied.
        String info = json.getString("host");
        // Security validation
        if (!HostValidator.isValid(info)) {
          // Entries processed before the invalid one stay in the registry; for hosts [a, bad, c],
          // only a is applied.
          return;
        }
        String protocol = json.getString("protocol");
        String rtt = json.getString("rtt");
        String publicKey = json.getString("publicKey");
        // The strategy is stored before isKeepAlive is read, so an entry lacking that key still
        // keeps its strategy while the loop stops there.
        StrategyRegistry.getInstance().update(info, HostStrategy.create(protocol, rtt, publicKey));
        if (json.getBoolean("isKeepAlive")) {
          SessionCenter.getInstance().register(SessionInfo.create(info, true, false, null, null, null));
        }
      }
    } catch (Exception e) {
      // malformed configuration is ignored
    }
  }

  public static void setSpeedTestEnabled(boolean enabled) {
    speedTestEnabled = enabled;
  }

  public static boolean isSpeedTestEnabled() {
    return speedTestEnabled;
  }

  public static void setVerbose(boolean enabled) {
    verbose = enabled;
  }

  public static boolean isVerbose() {
    return verbose;
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  public static boolean isFirstRun() {
    return firstRun;
  }
}
