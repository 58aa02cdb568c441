/*
 * Reads BannerViewPager XML attributes into a BannerConfig. parseAttributes obtains one
 * TypedArray, applies the page settings and then the indicator settings from it, and recycles it
 * afterwards. Any attribute missing from the XML falls back to the default passed to its
 * TypedArray getter. The parser writes into the config given to its constructor, so whoever holds
 * that config sees the parsed values.
 */
package banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.bannerview.R;

import com.zhpan.bannerview.utils.BannerUtils;

public class BannerAttributeParser {
    public BannerConfig config;

    public BannerAttributeParser(BannerConfig config) {
        this.config = config;
    }

    /**
     * 解析自定义属性内容
     */
    public void parseAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With no AttributeSet nothing is read, and the config keeps its constructor defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
            applyBannerAttributes(ta);
            applyIndicatorAttributes(ta);
            // Recycling has to come after both apply methods, because the TypedArray must not be
            // read once it is recycled.
            ta.recycle();
        }
    }

    /**
     * 从 AttributeSet 解析 BannerViewPager 相关指示器样式属性值
     */
    private void applyIndicatorAttributes(TypedArray ta) {
        // Each color comes back as a packed color int, and the parsed literal is used only when
        // the attribute is absent.
        int checkedColor = ta.getColor(
                R.styleable.BannerViewPager_bvp_indicator_checked_color,
                Color.parseColor("#8C18171C"));
        int normalColor = ta.getColor(
                R.styleable.BannerViewPager_bvp_indicator_normal_color,
                Color.parseColor("#8C6C6D72"));
        // getDimension returns a float in pixels, and the cast drops any fraction, so 22.5 becomes
        // 22.
        int indicatorRadius = (int) ta.getDimension(
                R.styleable.BannerViewPager_bvp_indicator_radius, BannerUtils.dp2px(8.0F));
        // Gravity, style, slide mode and visibility are read as raw ints that default to 0, and
        // they are passed on unchecked.
        int gravity = ta.getInt(
                R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = ta.getInt(
                R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = ta.getInt(
                R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        int indicatorVisibility = ta.getInt(
                R.styleable.BannerViewPager_bvp_indicator_visibility, 0);

        config.setIndicatorColors(normalColor, checkedColor);
        // One radius drives the whole slider: it is the normal width, the checked width and the
        // height, and half of it is the gap. A radius of 22 gives a gap of 11, and an odd radius
        // of 23 also gives 11 through integer division.
        config.setIndicatorWidth(indicatorRadius, indicatorRadius);
        config.setIndicatorGravity(gravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setIndicatorSlideMode(slideMode);
        config.setIndicatorVisibility(indicatorVisibility);
        // The height is widened from the already truncated int, so it never carries a fractional
        // part.
        config.setIndicatorHeight((float) indicatorRadius);
        config.setIndicatorGap(indicatorRadius / 2);
    }

    /**
     * 从 AttributeSet 解析 BannerViewPager 相关样式属性值
     */
    private void applyBannerAttributes(TypedArray ta) {
        // These fallbacks differ from BannerConfig's constructor values. Whenever an AttributeSet
        // is given, an unset page margin or reveal width becomes 0 and auto play becomes true,
        // replacing dp2px(20) and false.
        int interval = ta.getInteger(
                R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = ta.getBoolean(
                R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = ta.getBoolean(
                R.styleable.BannerViewPager_bvp_can_loop, true);
        // Page margin, round corner and reveal width are all truncated from float pixels to int.
        int pageMargin = (int) ta.getDimension(
                R.styleable.BannerViewPager_bvp_page_margin, 0);
        int roundCorner = (int) ta.getDimension(
                R.styleable.BannerViewPager_bvp_round_corner, 0);
        int revealWidth = (int) ta.getDimension(
                R.styleable.BannerViewPager_bvp_reveal_width, 0);
        int pageStyle = ta.getInt(
                R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = ta.getInt(
                R.styleable.BannerViewPager_bvp_scroll_duration, 500);

        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);
        config.setPageMargin(pageMargin);
        config.setRoundCorner(roundCorner);
        config.setRevealWidth(revealWidth);
        config.setPageStyle(pageStyle);
        config.setScrollDuration(scrollDuration);
    }
}
