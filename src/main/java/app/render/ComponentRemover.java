/*
 * Removes the component with this page id and ref from the render tree. remove looks it up in the
 * registry and returns quietly if it is missing or has no parent or instance. destroyTree then
 * unregisters it and every descendant, detaching events and styles, before the parent container
 * drops it.
 */
package app.render;

import android.text.TextUtils;

import app.component.ComponentNode;
import app.sdk.RenderManager;
import app.sdk.WeexInstance;

import org.apache.weex.ui.component.WXVContainer;

/**
 * An action which removes a component from the render tree.
 */
public class ComponentRemover extends ComponentAction {

  public ComponentRemover(WeexInstance instance, String ref) {
    super(instance, ref);
  }

  @Override
  public void remove() {

    ComponentNode component = RenderManager.getInstance().getComponentRegistry().getComponent(getPageId(), getRef());
    if (component == null || component.getParent() == null || component.getInstance() == null) {
      return;
    }

    // Runs before parent.remove, while the component's children are still reachable for the
    // recursive walk.
    destroyTree(component);

    WXVContainer parent = component.getParent();
      if(component.getHostView() != null &&
              (!TextUtils.equals(component.getComponentType(),"video")
        && !TextUtils.equals(component.getComponentType(),"videoplus"))) {
        int[] location = new int[2];
        component.getHostView().getLocationInWindow(location);

      }
    parent.remove(component, true);
  }

  private void destroyTree(ComponentNode component) {

    ComponentNode node = RenderManager.getInstance().getComponentRegistry().unregisterComponent(getPageId(), component.getRef());
    if (node != null) {
      node.detachEvents();
      node.detachStyles();
    }
    if (component instanceof WXVContainer) {
      WXVContainer container = (WXVContainer) component;
      int count = container.childCount();
      // Children are visited from the last index to the first, each subtree depth first.
      for (int i = count - 1; i >= 0; i--) {
        destroyTree(container.getChild(i));
      }
    }
  }
}
