package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.IKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DoKit's entry point (debug builds only). DoKit's floating debug panel is not shown
 * here; install keeps the kits it was given, in their order, as the panel would list them.
 */
public class DoraemonKit {
    public static final List<IKit> kits = new ArrayList<>();

    public static void install(Application app, List<IKit> kits) {
        DoraemonKit.kits.clear();
        DoraemonKit.kits.addAll(kits);
    }
}
