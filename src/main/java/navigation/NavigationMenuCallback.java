/*
 * Routes item selections from a NavigationView's menu to that view's item-selected listener, which
 * is fetched through NavigationViewAccess on each selection.
 */
package navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationViewAccess;

public class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView mNavigationView){
        this.navigationView = mNavigationView;
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = NavigationViewAccess.listener(navigationView);
        // Returns false when no listener is set, so the item counts as unhandled. Otherwise the
        // listener's own result is returned.
        return listener != null && listener.onNavigationItemSelected(item);
    }
}
