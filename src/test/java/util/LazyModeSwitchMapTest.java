package util;

import static org.junit.Assert.assertEquals;

import kotlin.LazyThreadSafetyMode;
import org.junit.Test;

public class LazyModeSwitchMapTest {

    @Test
    public void eachLazyModeHasItsCase() {
        int[] cases = LazyModeSwitchMap.$SwitchMap$util$LazyMode;
        assertEquals(1, cases[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()]);
        assertEquals(2, cases[LazyThreadSafetyMode.PUBLICATION.ordinal()]);
        assertEquals(3, cases[LazyThreadSafetyMode.NONE.ordinal()]);
    }
}
