package testsupport;

import com.galnovex.tmyc.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): runs the app in its host. Robolectric
 * creates the application from the manifest (TestApp: the backend stand-in started, then AppContext),
 * the LAUNCHER activity is launched and its permission request granted, the activity it starts
 * (MainActivity) is followed, and each tab, tapped in turn, prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Host.launchMain(true);
        for (int tab = 0; tab < main.tabTitles.size(); tab++) {
            System.out.println("== " + main.tabTitles.get(tab));
            for (String text : Host.settle(Host.tapTab(main, tab))) {
                System.out.println(text);
            }
        }
    }
}
