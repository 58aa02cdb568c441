/*
 * Collects static scroll and touch helpers for a pull-to-refresh layout, and also acts as an
 * Interpolator whose curve is picked by the mode passed to the constructor. canScrollAtPoint and
 * canScrollAtPointDirection walk down the view tree from a touch point. At each level
 * isPointInChild finds the topmost visible child under the point, and canScrollVerticallyCompat
 * asks whether that view can still scroll. The caller's PointF is shifted into each child's
 * coordinates for the recursive call and shifted back afterwards. The other helpers measure,
 * scroll and fling views and convert between dp and px.
 */
package app.appbar;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 *
 * - 过度插值器
 */
public class ScrollHelper implements Interpolator {

    /**
     * An input below 0.125 makes scaledInput less than 1 and takes the first branch of
     * interpolateOvershoot; any larger input takes the second branch.
     */
    public static final float SCROLL_SCALE = 8f;

    /**
     * Read once from system resources when the class loads; both dpToPx and pxToDp depend on it.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Holds the default value 0, so any mode other than MODE_EASE_OUT (1) selects the scaled
     * curve.
     */
    public static int MODE_DEFAULT;
    public static int MODE_EASE_OUT = 1;

    public int mode;

    public ScrollHelper(int mode) {
        this.mode = mode;
    }

    /**
     * On API 19 and above this hands off to AbsListView.scrollListBy. On older versions a ListView
     * is repositioned by hand, and any other list falls back to smoothScrollBy.
     */
    public static void scrollListBy(@NonNull AbsListView absListView, int y) {
        if (Build.VERSION.SDK_INT >= 19) {
            absListView.scrollListBy(y);
        } else if (absListView instanceof ListView){

            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            // With no first position or no attached first child there is nothing to anchor on, so
            // the call does nothing.
            if (firstVisiblePosition == -1) {
                return;
            }
            View firstView = absListView.getChildAt(0);
            if (firstView == null) {
                return;
            }
            // Moving the content by y moves the first row's top by the same amount; for example,
            // top 10 and y 30 give -20.
            int top = firstView.getTop() - y;
            ((ListView) absListView).setSelectionFromTop(firstVisiblePosition, top);
        }else {
            // y is passed as the distance and 0 as the duration.
            absListView.smoothScrollBy(y,0);
        }
    }

    /**
     * Decides by type alone, not by whether the view currently has anything to scroll.
     */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * Measures the view against a zero-size, unspecified parent and returns its natural height; a
     * view without layout params is treated as MATCH_PARENT by WRAP_CONTENT.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null){
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive fixed height is measured exactly; MATCH_PARENT, WRAP_CONTENT and 0 let the
        // view choose its own height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // This overwrites the view's measured size as a side effect.
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }
    
    @Override
    public float getInterpolation(float input) {
        if (mode == MODE_EASE_OUT) { 
            // Quadratic ease-out: input 0.5 gives 1 - 0.25 = 0.75, and input 1 gives 1.
            return 1 - (1 - input) * (1 - input);
        } else {
            // Scales the curve so that input 1 maps to 1; startOffset is added only to positive
            // results, so 0 stays at 0.
            final float interpolated = normalizer * interpolateOvershoot(input);
            return interpolated > 0 ? interpolated + startOffset : interpolated;
        }
    }

    /**
     * Computed once at class load; interpolateOvershoot reads only the compile-time constant
     * SCROLL_SCALE, so it can run at this point.
     */
    public final static float normalizer = 1.0f / interpolateOvershoot(1.0f);
    /**
     * normalizer times interpolateOvershoot(1) equals 1 up to float rounding, so this is the
     * rounding residue and stays near zero.
     */
    public final static float startOffset = 1.0f - normalizer * interpolateOvershoot(1.0f);

    /**
     * The curve has two parts. Below s = 1 it grows as s minus (1 - e^-s). From s = 1 up it moves
     * from the constant toward 1 as e^(1-s) shrinks. Input 1 gives s = 8, which produces the value
     * that normalizer divides by.
     */
    public static float interpolateOvershoot(float input) {
        float scaledInput = input * SCROLL_SCALE;
        if (scaledInput < 1) {
            return scaledInput - (1 - (float) Math.exp(-scaledInput));
        } else {
            float end = 1 - (float) Math.exp(1 - scaledInput);
            return 0.36787945f + end * (1 - 0.36787945f);
        }
    }

    /**
     * @param view fling View
     */
    public static void flingView(View view, int velocityY) {
        // Only the listed types are flung, and an AbsListView only on API 21 and above; any other
        // view is left alone.
        if (view instanceof ScrollView){
            ((ScrollView) view).fling(velocityY);
        }else if (view instanceof AbsListView){
            if (Build.VERSION.SDK_INT >= 21){
                ((AbsListView) view).fling(velocityY);
            }
        }else if (view instanceof WebView){
            ((WebView) view).flingScroll(0, velocityY);
        }else if (view instanceof NestedScrollView){
            ((NestedScrollView) view).fling(velocityY);
        }else if (view instanceof RecyclerView){
            ((RecyclerView) view).fling(0, velocityY);
        }
    }

    /**
     * @return true if the view scrolls itself, or is a ViewPager or a NestedScrollingParent
     */
    public static boolean isNestedScrollContainer(View child) {
        // Broader than isScrollableView, because ViewPager and NestedScrollingParent views also
        // count.
        return isScrollableView(child)
                || child instanceof ViewPager
                || child instanceof NestedScrollingParent;
    }

    /**
     * @param parent  view to check, descending into the child under the point
     * @param point point是手指ACTION_DOWN的坐标点
     * @return false if the view under the point can still scroll up
     */
    public static boolean canScrollAtPoint(@NonNull View parent, PointF point) {
        // 可见且能够向上滚动，不需要处理
        if (canScrollVerticallyCompat(parent, -1) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (parent instanceof ViewGroup && point != null ) {
            ViewGroup group = (ViewGroup) parent;
            // Children are tried from last to first, so the one drawn on top wins, and only the
            // first hit is followed.
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                PointF offset = new PointF();
                if (ScrollHelper.isPointInChild(group, child, point.x, point.y, offset)) {
                    // A child tagged fixed or fixed-bottom stops the search and returns false.
                    if ("fixed".equals(child.getTag()) || "fixed-bottom".equals(child.getTag())) {
                        return false;
                    }
                    // The PointF is changed in place, so the shift into child coordinates has to
                    // be undone before returning.
                    point.offset(offset.x, offset.y);
                    boolean b = ScrollHelper.canScrollAtPoint(child, point);
                    point.offset(-offset.x, -offset.y);
                    return b;
                }
            }
        }
        // Reached when the view cannot scroll up and either there is no point, the view is not a
        // ViewGroup, or no visible child lies under the point.
        return true;
    }

    // false if the view under the point can still scroll down; otherwise true when direction is set or the view can scroll up
    public static boolean canScrollAtPointDirection(@NonNull View parent, PointF point, boolean direction) {
        if (canScrollVerticallyCompat(parent, 1) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike canScrollAtPoint, this does not descend into scrollable views such as lists or
        // web views.
        if (parent instanceof ViewGroup && point != null && !isScrollableView(parent)) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            for (int i = childCount; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                PointF offset = new PointF();
                if (ScrollHelper.isPointInChild(group, child, point.x, point.y, offset)) {
                    // Here fixed-top, rather than fixed-bottom, is what blocks the check.
                    if ("fixed".equals(child.getTag()) || "fixed-top".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(offset.x, offset.y);
                    boolean b = ScrollHelper.canScrollAtPointDirection(child, point, direction);
                    point.offset(-offset.x, -offset.y);
                    return b;
                }
            }
        }
        // With direction false, the result says whether the view can still scroll up; with
        // direction true, it is always true.
        return direction ? true : canScrollVerticallyCompat(parent, -1);
    }

    public static boolean canScrollVerticallyCompat(@NonNull View view, int direction) {
        final boolean canScroll;
        // Below API 14 the answer is worked out by hand from child positions or scrollY; from API
        // 14 on, the platform's canScrollVertically decides.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView){
                final AbsListView absListView = (AbsListView)view;
                final ViewGroup viewGroup = (ViewGroup)view;
                final int children = viewGroup.getChildCount();
                if (direction > 0){
                    canScroll =
                        children > 0
                           && (   absListView.getLastVisiblePosition() < children - 1
                               || viewGroup.getChildAt(children -1).getBottom() > view.getPaddingBottom());
                }else {
                    canScroll =
                       children > 0
                            && (   absListView.getFirstVisiblePosition() > 0
                                || viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
                }
            }else {
                if (direction > 0){
                    return view.getScrollY() < 0;
                }else{
                    return view.getScrollY() > 0;
                }
            }
        }else {
            canScroll = view.canScrollVertically(direction);
        }

        return canScroll;
    }

    /**
     * Calculate whether the point is within the bounds of the specified child
     * @param group group from which to get the coordinates of the specified point
     * @param child child of the ViewGroup
     * @param x point x value
     * @param y point y value
     * @param offset point offset value
     * @return true if point(x, y) in this subView
     */
    public static boolean isPointInChild(@NonNull View group, @NonNull View child, float x, float y, PointF offset) {
        // Children that are invisible or gone never match, so the hit test passes over them.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localXY = new float[] {x, y};
        // Converts from group coordinates to child coordinates by adding the group's scroll and
        // subtracting the child's position; for example, x 50, scrollX 0 and child left 30 give a
        // local x of 20.
        localXY[0] += group.getScrollX() - child.getLeft();
        localXY[1] += group.getScrollY() - child.getTop();
        boolean xIn = localXY[0] >= 0 && localXY[0] < child.getWidth();
        boolean yIn = localXY[1] >= 0 && localXY[1] < child.getHeight();
        if (xIn && yIn && offset != null) {
            // The offset holds the shift that was applied, which callers add to their point and
            // later subtract again.
            offset.set(localXY[0] - x, localXY[1] - y);
        }
        return xIn && yIn;
    }

    public static int dpToPx(float dp) {
        // Rounds half up for positive values; for example, 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28.
        return (int) (dp * density + 0.5f);
    }

    public static float pxToDp(int px) {
        // No rounding is done, and the result is returned as a float.
        return (px / density);
    }

}
