package render;

import sdk.WeexInstance;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import render.RenderContext;

import java.util.LinkedList;
import java.util.List;

import component.ComponentNode;

import org.apache.weex.ui.component.WXVContainer;

import overlay.NodeKey;
import overlay.Overlay;

/**
 * Container whose children can be inserted as keys tracked by {@link NodeRegistry}
 * instead of being added to the native view directly.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class ContainerNode<T extends ViewGroup> extends WXVContainer<T> {
  /**
   * Null until the first deferred insertion. Holds keys in child order in place of native
   * children.
   */
  public List<NodeKey> pendingChildren;

  public ContainerNode(WeexInstance weex, WXVContainer parent, RenderContext context) {
    super(weex, parent, context);
  }

  private void insertChild(NodeKey child, int index) {
    if (pendingChildren == null) {
      // lazy init
      pendingChildren = new LinkedList<>();
    }
    // An index at or past the end appends, so an out-of-range index never throws.
    if (index >= pendingChildren.size()) {
      pendingChildren.add(child);
    } else {
      pendingChildren.add(index, child);
    }
    onChildrenChanged();
  }

  /**
   * 是否延迟插入子节点
   *
   * @return true 则跳过 {@link WXVContainer#e(int)},改为插入到待处理子节点列表
   */
  public boolean shouldDefer() {
    return false;
  }

  /**
   * Called after every deferred insertion.
   */
  public abstract void onChildrenChanged();

  @Override
  public void e(int index) {
    // Add deferred native children. A child that is not ready yet is inserted by its own key,
    // otherwise an overlay wrapping the child's view is inserted.
    if (shouldDefer()) {
      Pair<ComponentNode, Integer> child = g(index);
      // When the pair carries no node, nothing is inserted.
      if (child.first != null) {
        ComponentNode node = child.first;
        NodeRegistry registry = Z().getNodeRegistry();
        ContainerNode view = registry.getView(this);

        // If we have not yet created the view for the nested node, index by current node.
        if (view == null || registry.getOverlay(this) != null) {
          view = this;
        }
        registry.register(node, view);
        NodeKey toAdd;
        // A child that is not ready is inserted by its own key, and its view is not created here.
        if (node instanceof Deferrable && !((Deferrable) node).isReady(false)) {
          toAdd = ((Deferrable) node).getChild();
        } else {
          // The overlay is registered before the view is created, and the view is attached to it
          // before the overlay key is bound.
          Overlay overlay = new Overlay(registry);
          registry.putOverlay(node, overlay);
          node.createView();
          overlay.attachView(node.getHostView());
          view.a(node.getHostView(), -1);
          toAdd = overlay;
        }
        // Bound before insertChild, so onChildrenChanged can already resolve the key through
        // getViewFor.
        registry.bindKey(toAdd, node);
        insertChild(toAdd, child.second);
      }
    } else {
      super.e(index);
    }
  }

  public abstract void releaseResources();
}
