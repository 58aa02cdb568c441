package com.youth.banner.listener;

/**
 * Stand-in for youth Banner v1.4's OnBannerListener: a click on the page at position (from 0).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
