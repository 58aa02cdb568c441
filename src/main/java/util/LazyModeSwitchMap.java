package util;

/**
 * Maps each LazyMode ordinal to case numbers 1 to 3; unlisted constants read 0.
 */
public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$util$LazyMode = new int[LazyMode.values().length];

    static {
        $SwitchMap$util$LazyMode[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$util$LazyMode[LazyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$util$LazyMode[LazyMode.NONE.ordinal()] = 3;
    }
}
