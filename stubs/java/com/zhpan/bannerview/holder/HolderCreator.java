package com.zhpan.bannerview.holder;

/**
 * Stand-in for zhpan BannerViewPager's HolderCreator: a new holder for each page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
