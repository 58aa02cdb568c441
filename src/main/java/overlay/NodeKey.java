package overlay;

/**
 * Key of a child inserted into a render.ContainerNode in place of its view.
 */
public interface NodeKey {
}
