/*
 * Maps each Orientation ordinal to a switch case number: TOP_DOWN gives 1, BOTTOM_UP gives 2, and
 * any other constant stays 0.
 */
package support.layout;

/**
 * 方向的匹配
 */
public final class OrientationMapping {
    public static final int[] $SwitchMap$support$layout$Orientation = new int[Orientation.values().length];

    static {
        $SwitchMap$support$layout$Orientation[Orientation.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$support$layout$Orientation[Orientation.BOTTOM_UP.ordinal()] = 2;
    }
}
