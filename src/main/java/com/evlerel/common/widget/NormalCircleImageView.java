/*
 * Image view whose drawing is clipped to the circle inscribed in its bounds.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像: 按视图的内切圆裁剪
 */
public class NormalCircleImageView extends AppCompatImageView {

    public final Path mClipPath = new Path();

    public NormalCircleImageView(Context context) {
        super(context);
    }

    public NormalCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so size changes need no extra hook. For example, a
        // 100x80 view gets a circle of radius 40 centred at (50, 40).
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore limit the clip to the super draw only.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
