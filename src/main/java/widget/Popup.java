/*
 * A popup contract: report whether it is showing, and hide it.
 */
package widget;

public interface Popup {
    boolean isShowing();
    void hide();
}
