/*
 * Checks that NavigationMenuCallback passes a selected menu item to the NavigationView's
 * item-selected listener and returns that listener's answer. While no listener is set, it reports
 * false.
 */
package navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationMenuCallbackTest {

    @Test
    public void aMenuSelectionReachesTheViewsListener() {
        // NavigationView requires a Material Components theme, so the view is built on a themed
        // wrapper of the application instead of the bare application.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        NavigationView view = new NavigationView(context);
        // The cast works because NavigationView's menu is a MenuBuilder, which is the type
        // onMenuItemSelected takes.
        MenuBuilder menu = (MenuBuilder) view.getMenu();
        MenuItem item = menu.add("我的车辆");
        MenuItem[] picked = new MenuItem[1];

        // No listener is set yet, so the selection goes unhandled and the callback answers false.
        assertFalse(new NavigationMenuCallback(view).onMenuItemSelected(menu, item));

        view.setNavigationItemSelectedListener(selected -> {
            picked[0] = selected;
            return true;
        });
        // Once the listener is set, the callback returns the listener's true and hands it the very
        // item that was selected.
        assertTrue(new NavigationMenuCallback(view).onMenuItemSelected(menu, item));
        assertSame(item, picked[0]);
    }
}
