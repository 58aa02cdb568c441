/*
 * Only two vertical directions exist; there is no horizontal or mixed value.
 */
package support.layout;

/**
 * 布局方向：从上往下或从下往上
 */
public enum Orientation {
    TOP_DOWN,
    BOTTOM_UP
}
