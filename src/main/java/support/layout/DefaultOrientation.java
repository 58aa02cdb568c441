/*
 * Final, empty subclass of BaseLayout; it adds no members and cannot be extended.
 */
package support.layout;

public final class DefaultOrientation extends BaseLayout {
}
