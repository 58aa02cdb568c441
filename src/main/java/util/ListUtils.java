/*
 * Each builder except emptyList copies into a new ArrayList that callers can change. newArrayList,
 * asList and toList(T[]) all delegate to newList.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 列表工具：新建、数组或集合转列表。返回的列表都可以修改，emptyList 除外。
 */
public class ListUtils {

    @SafeVarargs
    public static <T> ArrayList<T> newList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return newList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return newList(items);
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return newList(items);
    }

    public static <T> ArrayList<T> toList(Collection<T> items) {
        // A null collection throws NullPointerException from the ArrayList copy constructor.
        return new ArrayList<>(items);
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
