/*
 * Shows text turned a quarter turn: clockwise by default, or counter-clockwise when the XML
 * gravity is bottom. Measuring and framing swap width and height, and drawing rotates the canvas
 * to match.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
	/**
	 * Set once in the constructor: true rotates the canvas by 90 degrees, false by -90.
	 */
	public final boolean topDown;

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final int gravity = getGravity();
		// Bottom gravity only picks the direction; it is replaced by top and the horizontal bits
		// are kept.
		if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
			setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
			topDown = false;
		} else {
			topDown = true;
		}
	}

	// Swaps width and height of the frame so the rotated text fits
	@Override
	public boolean setFrame(int l, int t, int r, int b) {
		// E.g. (0, 0, 40, 100) is stored as (0, 0, 100, 40).
		return super.setFrame(l, t, l + (b - t), t + (r - l));
	}

	@Override
	public void draw(Canvas canvas) {
		// Each translate moves the origin to the corner the rotation swings the content onto, so
		// the text lands inside the clip.
		if (topDown) {
			canvas.translate(getHeight(), 0);
			canvas.rotate(90);
		} else {
			canvas.translate(0, getWidth());
			canvas.rotate(-90);
		}
		canvas.clipRect(0, 0, getWidth(), getHeight());
		super.draw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The specs go in swapped and the measured results are swapped back.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
}
