package testsupport;

import org.junit.After;
import org.junit.Before;

/**
 * The tests that run from the app's start: skipped until ARouter's route root compiles, and each closes what it
 * opened.
 */
public abstract class FromStart {

    @Before
    public void startPathCompiled() {
        Host.assumeStartPath();
    }

    @After
    public void close() {
        Host.close();
    }
}
