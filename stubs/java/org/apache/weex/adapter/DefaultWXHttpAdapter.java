package org.apache.weex.adapter;

/**
 * Stand-in for Weex's default network adapter.
 */
public class DefaultWXHttpAdapter implements IWXHttpAdapter {
}
