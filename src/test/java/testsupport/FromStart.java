package testsupport;

import org.junit.After;

/** The tests that run from the app's start: each closes what it opened. */
public abstract class FromStart {

    @After
    public void close() {
        Host.close();
    }
}
