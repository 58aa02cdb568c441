package com.didichuxing.doraemonkit.kit;

import android.content.Context;

/**
 * Stand-in for DoKit's IKit: one tool of the debug panel, shown under its name, run by a click. (The
 * served dokitx does not fit: its install takes AbstractKit, and part of its dependency closure is
 * served by no registry.)
 */
public interface IKit {
    String getName();

    void onClick(Context context);
}
