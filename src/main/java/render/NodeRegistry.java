package render;

import dom.AttributeMap;
import dom.StyleMap;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;

import java.util.Map;

import component.ComponentNode;

import lifecycle.Destroyable;

import overlay.NodeKey;
import overlay.Overlay;

/**
 * Tracks container views, overlays and node keys used for deferred child insertion.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NodeRegistry implements Destroyable {
  /**
   * Maps a child node to the container it was registered under. A container that is not ready at
   * creation is never stored, so getView returns null for it.
   */
  public Map<ComponentNode, ContainerNode> nodeViews = new ArrayMap<>();
  public Map<ComponentNode, Overlay> overlays = new ArrayMap<>();
  /**
   * Reverse lookup from an inserted key (a not-ready child's own key or its Overlay) back to its
   * node. getViewFor depends on it.
   */
  public Map<NodeKey, ComponentNode> nodesByView = new ArrayMap<>();

  /**
   * Because this returns false, shouldSkip returns true for every node unless a subclass overrides
   * it.
   */
  public boolean isDeferred(ComponentNode node) {
    return false;
  }


  /**
   * Return true if component may not be rendered properly when its view is reused.
   */
  private boolean needsRebuild(@NonNull ComponentNode node) {
    if (node != null) {
      StyleMap styles = node.getStyles();
      AttributeMap attrs = node.getAttrs();
      // Any of these styles or attributes, sticky or fixed positioning, pseudo-styles or event
      // listeners makes reusing a view unsafe for the node.
      if (styles.containsKey("opacity") || styles.containsKey("transform") ||
          styles.containsKey("visibility") ||
          attrs.containsKey("elevation") || attrs.containsKey("ariaHidden") ||
          attrs.containsKey("ariaLabel") || attrs.containsKey("fixedSize") ||
          attrs.containsKey("disabled") || styles.isSticky() || styles.isFixed() ||
          !styles.getPseudoStyles().isEmpty() || node.getEvents().size() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Deferrable containers that report not ready at creation are left out, so lookups for this node
   * return null until it is registered again.
   */
  public void register(@NonNull ComponentNode scrollParent, @NonNull ContainerNode scrollView) {
    // don't register view if it needs to wait for async view creation
    if (!(scrollView instanceof Deferrable) || ((Deferrable) scrollView).isReady(true)) {
      nodeViews.put(scrollParent, scrollView);
    }
  }

  @Nullable
  public ContainerNode getView(@NonNull ComponentNode scrollParent) {
    return nodeViews.get(scrollParent);
  }


  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Override
  public void destroy() {
    // Every map ends empty. Overlays are destroyed before containers release their resources.
    nodesByView.clear();

    for (Map.Entry<ComponentNode, Overlay> overlay : overlays.entrySet()) {
      overlay.getValue().destroy();
    }
    overlays.clear();

    for (Map.Entry<ComponentNode, ContainerNode> scrollView : nodeViews.entrySet()) {
      scrollView.getValue().releaseResources();
    }
    nodeViews.clear();
  }


  @Nullable
  private ComponentNode getNodeForKey(@NonNull NodeKey key) {
    return nodesByView.get(key);
  }

  public void putOverlay(@NonNull ComponentNode parent, @NonNull Overlay overlay) {
    overlays.put(parent, overlay);
  }


  public void bindKey(@NonNull NodeKey key, @NonNull ComponentNode node) {
    nodesByView.put(key, node);
  }

  @Nullable
  public Overlay getOverlay(@NonNull ComponentNode parent) {
    return overlays.get(parent);
  }

  /**
   * Return true if deferred rendering should not be used for the node
   */
  public boolean shouldSkip(@NonNull ComponentNode node, boolean hasParent,
      @NonNull Class<? extends ComponentNode<?>> expectedClazz) {
    // The checks short-circuit in order, so needsRebuild runs only when every earlier condition
    // has passed.
    return
        !isDeferred(node) ||
        !expectedClazz.equals(node.getClass()) ||
        // root node in the tree should never be deferred
        TextUtils.equals(node.getRef(), "_root") ||
        (hasParent && getView(node) == null) ||
        // For detecting if recycling views may cause rendering errors
        needsRebuild(node);
  }

  /**
   * Retrieve the underlying native view actually rendered into the UI hierarchy
   */
  @Nullable public View getViewFor(NodeKey node) {
    // Two lookups: key to node, then node to container. The result is null if either step misses.
    ComponentNode child = getNodeForKey(node);
    if (child != null) {
      ContainerNode view = getView(child);
      if (view != null) {
        return view.getHostView();
      }
    }
    return null;
  }
}
