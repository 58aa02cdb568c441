package util;

import kotlin.LazyThreadSafetyMode;

/**
 * Maps each LazyThreadSafetyMode ordinal to case numbers 1 to 3; unlisted constants read 0.
 */
public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$util$LazyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$util$LazyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$util$LazyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$util$LazyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
