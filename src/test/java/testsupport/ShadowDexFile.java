package testsupport;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Enumeration;

/**
 * The installed APK's dex, as a debuggable build's ARouter scans it for its route classes on every start (a release
 * build reads them from the cache TestApp fills): it holds the route classes on the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        return Collections.enumeration(TestApp.routeClasses());
    }

    @Implementation
    protected void close() {
    }
}
