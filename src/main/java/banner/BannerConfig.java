/*
 * Holds the banner and indicator settings in one mutable object. Page-level values such as
 * interval, looping, margins and page style live in plain fields. Slider colors, sizes, gap, style
 * and slide mode are forwarded to an IndicatorOptions instance, and their getters read back what
 * that object stores. Indicator gravity, visibility and margins stay as plain fields here. reset
 * clears only the indicator's position and slide progress.
 */
package banner;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.option.IndicatorOptions;

public class BannerConfig {

    /**
     * The constant equals the parser's scroll-duration fallback, but the scrollDuration field
     * itself starts at 0 until setScrollDuration runs.
     */
    public static final int DEFAULT_SCROLL_DURATION = 500;
    /*-----------------------对应属性start---------------------*/
    //banner
    public int pageCount;
    public int interval;
    public int currentPosition;
    public boolean revealed;
    public boolean canLoop;
    public int indicatorGravity;
    /**
     * Stays null until setIndicatorMargins runs, and getIndicatorMargins returns that null.
     */
    public Margins indicatorMargins;
    public int indicatorVisibility;
    public int scrollDuration;
    public int roundCorner;
    public boolean advancedMode;
    public boolean autoPlay;
    public int pageStyle;
    //indicator
    public IndicatorOptions indicatorOptions = new IndicatorOptions();
    public int pageMargin;
    public int revealWidth;
    /*-----------------------对应属性end---------------------*/

    public BannerConfig() {
        // autoPlay false and pageStyle 0 restate the Java defaults. Page margin and reveal width
        // start at dp2px(20), but the attribute parser overwrites both whenever an AttributeSet is
        // supplied.
        autoPlay = false;
        pageStyle = 0;
        pageMargin = BannerUtils.dp2px(20.0F);
        revealWidth = BannerUtils.dp2px(20.0F);
    }


    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }


    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public void setIndicatorSlideMode(int mode) {
        this.indicatorOptions.setSlideMode(mode);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorOptions.setIndicatorStyle(indicatorStyle);
    }

    public void setIndicatorVisibility(int indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorMargins(int leftMargin, int topMargin, int rightMargin, int
            bottomMargin) {
        // Each call builds a new Margins object instead of changing the old one, so a Margins
        // fetched earlier keeps its former values.
        this.indicatorMargins = new Margins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    public void setAdvancedMode(boolean advancedMode) {
        this.advancedMode = advancedMode;
    }

    public void setIndicatorColors(int normalColor, int checkedColor) {
        // The normal color is passed first and the checked color second.
        this.indicatorOptions.setSliderColor(normalColor, checkedColor);
    }

    public void setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setIndicatorHeight(float height) {
        this.indicatorOptions.setSliderHeight(height);
    }

    public void setIndicatorGap(int gap) {
        // The int gap is widened to float for the options, and getIndicatorGap truncates it back.
        this.indicatorOptions.setSliderGap((float) gap);
    }

    public void setIndicatorWidth(int normalWidth, int checkedWidth) {
        // Widths are widened to float, and only the checked width can be read back, through
        // getIndicatorCheckedWidth.
        this.indicatorOptions.setSliderWidth((float) normalWidth, (float) checkedWidth);
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }


    /************************get********************************/


    //---------------banner---------------
    public int getInterval() {
        return interval;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public Margins getIndicatorMargins() {
        return indicatorMargins;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public int getRoundCorner() {
        return roundCorner;
    }

    public int getRevealWidth() {
        return revealWidth;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public boolean isAdvancedMode() {
        return advancedMode;
    }

    public int getPageStyle() {
        return pageStyle;
    }


    //----------indicator

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public int getIndicatorCheckedColor() {
        return indicatorOptions.getCheckedColor();
    }

    public int getIndicatorNormalColor() {
        return indicatorOptions.getNormalColor();
    }

    public int getIndicatorHeight() {
        // The stored float height is truncated, so 22.7 reads back as 22.
        return (int) indicatorOptions.getSliderHeight();
    }

    public float getIndicatorCheckedWidth() {
        return indicatorOptions.getCheckedSliderWidth();
    }

    public int getIndicatorGap() {
        // The stored float gap is truncated to int in the same way as the height.
        return (int) indicatorOptions.getSliderGap();
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public int getIndicatorStyle() {
        return indicatorOptions.getIndicatorStyle();
    }

    public int getIndicatorSlideMode() {
        return indicatorOptions.getSlideMode();
    }

    public float getIndicatorSlideProgress() {
        return indicatorOptions.getSlideProgress();
    }

    /**
     * Puts the indicator back to position 0 with zero slide progress. The config's own
     * currentPosition field is not touched.
     */
    public void reset() {
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0f);
    }


    /**
     * The constructor takes left, top, right and bottom in that order, while the fields are
     * declared as left/right and then top/bottom. Each value is assigned by name.
     */
    public static class Margins {
        public int left, right;
        public int top, bottom;

        public Margins(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

    }


}
