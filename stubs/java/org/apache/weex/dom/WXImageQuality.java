package org.apache.weex.dom;

/**
 * Stand-in for Weex's WXImageQuality: the quality a page asks an image in.
 */
public enum WXImageQuality {
}
