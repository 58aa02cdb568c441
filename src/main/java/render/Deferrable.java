package render;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import overlay.NodeKey;

/**
 * Defer status information about child nodes of ContainerNodes
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Deferrable<T extends NodeKey> {

  /**
   * Return true if child is ready to be used immediately.
   * Return false if the child will complete some async action and should register before using.
   */
  boolean isReady(boolean isCreation);

  /**
   * Returns the key that is inserted in place of the child while it is not ready.
   */
  @NonNull
  T getChild();
}
