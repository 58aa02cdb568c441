/*
 * Unlike the library, which shows its page indicator in an indicator view of its own and pauses
 * auto play while a finger is down, this class paints the sliders itself in dispatchDraw and never
 * pauses on touch.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

import banner.BannerConfig;
import banner.BannerViewHelper;

/**
 * Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview, served by no registry): a ViewPager whose pages are
 * made by holders, that plays on by itself when auto play is on, reports page clicks and draws a page indicator.
 * Its settings are the tree's banner/ config, read from the bvp_* attributes by the tree's parser.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final BannerViewHelper mBannerViewHelper = new BannerViewHelper();
    private final ViewPager mViewPager;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private OnPageClickListener mOnPageClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int next = mViewPager.getCurrentItem() + 1;
            // without loop, auto play stops on the last page
            if (next < mList.size() || getConfig().isCanLoop()) {
                // When loop is on, the library pads its adapter so it keeps moving forward. Here
                // the pager holds one page per item, so from the last page it scrolls back across
                // every page to the first.
                mViewPager.setCurrentItem(next % mList.size());
                postDelayed(this, getConfig().getInterval());
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBannerViewHelper.init(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getConfig().getIndicatorOptions().setCurrentPosition(position);
                invalidate();
            }
        });
    }

    private BannerConfig getConfig() {
        return mBannerViewHelper.getConfig();
    }

    /** shows the list from its first page */
    public void create(List<T> list) {
        mList = list;
        getConfig().reset();
        mViewPager.setAdapter(new BannerPagerAdapter());
        removeCallbacks(mAutoPlayTask);
        if (getConfig().isAutoPlay() && mList.size() > 1) {
            postDelayed(mAutoPlayTask, getConfig().getInterval());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    public List<T> getList() {
        return mList;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = onPageChangeListener;
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        getConfig().setAutoPlay(autoPlay);
        return this;
    }

    /** View.VISIBLE shows the indicator, INVISIBLE / GONE hide it */
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        getConfig().setIndicatorVisibility(visibility);
        return this;
    }

    /** 0 centre, 1 start, 2 end (the bvp_indicator_gravity values) */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        getConfig().setIndicatorGravity(gravity);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        getConfig().setIndicatorMargins(left, top, right, bottom);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        getConfig().setIndicatorWidth(width, width);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        getConfig().setIndicatorGap(gap);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        getConfig().setIndicatorHeight(height);
        return this;
    }

    /** the indicator: one rounded slider a page, the current one in the checked colour, over the pages' bottom */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        BannerConfig config = getConfig();
        if (config.getIndicatorVisibility() != View.VISIBLE || mList.size() < 2) {
            return;
        }
        IndicatorOptions options = config.getIndicatorOptions();
        float normal = options.getNormalSliderWidth(), checked = options.getCheckedSliderWidth();
        float gap = options.getSliderGap(), height = options.getSliderHeight();
        float total = (mList.size() - 1) * (normal + gap) + checked;
        BannerConfig.Margins margins = config.getIndicatorMargins();
        int marginLeft = margins == null ? 0 : margins.getLeft(), marginRight = margins == null ? 0 : margins.getRight();
        float bottom = getHeight() - (margins == null ? 0 : margins.getBottom());
        float left = config.getIndicatorGravity() == 1 ? marginLeft
                : config.getIndicatorGravity() == 2 ? getWidth() - marginRight - total : (getWidth() - total) / 2;
        for (int i = 0; i < mList.size(); i++) {
            boolean current = i == options.getCurrentPosition();
            float width = current ? checked : normal;
            mIndicatorPaint.setColor(current ? options.getCheckedColor() : options.getNormalColor());
            canvas.drawRoundRect(left, bottom - height, left + width, bottom, height / 2, height / 2, mIndicatorPaint);
            left += width + gap;
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VH holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container, getContext(), position);
            holder.onBind(getContext(), mList.get(position), position, mList.size());
            view.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onPageClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
