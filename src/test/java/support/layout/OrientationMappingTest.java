package support.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrientationMappingTest {

    @Test
    public void eachOrientationHasItsCase() {
        int[] cases = OrientationMapping.$SwitchMap$support$layout$Orientation;
        assertEquals(1, cases[Orientation.TOP_DOWN.ordinal()]);
        assertEquals(2, cases[Orientation.BOTTOM_UP.ordinal()]);
    }
}
