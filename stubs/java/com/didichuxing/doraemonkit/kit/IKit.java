package com.didichuxing.doraemonkit.kit;

/**
 * Stand-in for DoKit's IKit: one tool of the debug panel. (The served dokitx does not fit: its
 * install takes AbstractKit, and part of its dependency closure is served by no registry.)
 */
public interface IKit {
}
