/*
 * Provides a ViewPager whose swiping can be switched off: while locked, both touch hooks return
 * false, so the pager neither intercepts nor handles gestures. Its holder and point fields are
 * public for outside use.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public class ImageShowViewPager extends ViewPager {
    public ImageShowViewPager(Context context) {
        super(context);
    }

    public ImageShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isLocked;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isLocked) {
            try {
                // An IllegalArgumentException from the base handling is logged, and control falls
                // through to report no interception.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }

        }

        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result=false;
        // While locked, returning false also passes the gesture on to other views instead of
        // consuming it.
        if (!isLocked) {
            result=super.onTouchEvent(ev);

        }
        return result;
    }


    public void toggleLock() {
        isLocked = !isLocked;
    }

    public ImageView mCurrentView;

    public PointF last;

    /**
     * Returns the offset of pointer 0 from the last down position for move or up events, and null
     * otherwise. For example, down at (10, 20) then move to (40, 15) gives {30, -5}.
     */
    private float[] handleMotionEvent(MotionEvent ev) {
        // Masking drops the pointer index bits, so multi-touch actions compare against plain
        // action codes.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                last = new PointF(ev.getX(0), ev.getY(0));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                PointF current = new PointF(ev.getX(0), ev.getY(0));
                return new float[]{current.x - last.x, current.y - last.y};
            default:
                break;
        }
        return null;
    }
}
