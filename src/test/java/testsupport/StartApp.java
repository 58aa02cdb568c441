package testsupport;

import android.app.Activity;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): runs the app in its host. Robolectric
 * creates the application from the manifest (TestApp: the backend stand-in started, then AppContext),
 * the LAUNCHER activity is launched and its permission request granted, the activity it starts
 * (MainActivity) is followed, and each tab, tapped in turn and scrolled through, prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @After
    public void close() {
        Host.close();
    }

    @Test
    public void start() {
        Activity main = Host.launchMain(true);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            System.out.println("== " + ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tabTitleView)).getText());
            for (String text : Host.scrollThrough(Host.tapTab(main, tab))) {
                System.out.println(text);
            }
        }
    }
}
