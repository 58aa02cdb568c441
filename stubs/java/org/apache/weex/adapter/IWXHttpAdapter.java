package org.apache.weex.adapter;

/**
 * Stand-in for Weex's network adapter. No Weex page is rendered here, so nothing sends through it.
 */
public interface IWXHttpAdapter {
}
