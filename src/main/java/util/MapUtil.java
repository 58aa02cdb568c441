/*
 * Every factory returns a new empty HashMap, so callers never share one parameter map.
 */
package util;

import java.util.HashMap;

/**
 * 请求参数 Map 的创建。公共请求头由网络层统一加上，这里只建空 Map。
 */
public class MapUtil {

    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return newMap();
    }

    public static HashMap<String, Object> commonParams() {
        return newMap();
    }
}
