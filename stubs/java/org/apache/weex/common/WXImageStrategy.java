package org.apache.weex.common;

/**
 * Stand-in for Weex's WXImageStrategy: how a page asks an image to be loaded.
 */
public class WXImageStrategy {
}
