package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.IKit;

import java.util.List;

/**
 * Stand-in for DoKit's entry point (debug builds only). DoKit's floating debug panel is not shown
 * here, so the kits are not installed anywhere.
 */
public class DoraemonKit {
    public static void install(Application app, List<IKit> kits) {
    }
}
