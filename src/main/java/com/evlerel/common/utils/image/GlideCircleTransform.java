/*
 * Glide transformation that circle-crops the bitmap and, when borderWidth is positive, strokes a
 * ring just inside its edge. The cache key, equals and hashCode all depend on both fields, so
 * results with different borders never share a cache entry.
 */
package com.evlerel.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆形图片, 外加 borderWidth(px) 宽、borderColor 颜色的描边
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.evlerel.common.utils.image.GlideCircleTransform";

    public final int borderWidth;
    public final int borderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // The stroke is centred on its path, so the radius shrinks by half the width. A 200 by
            // 200 circle with width 4 gets its path at 98 and paints from 96 to 100, staying
            // inside the bitmap.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - borderWidth / 2f, border);
        }
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes hold the two ints, border width first, so changing either value changes the
        // disk cache key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).borderWidth == borderWidth
                && ((GlideCircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal objects share both fields and therefore the same hash.
        return ID.hashCode() + 31 * borderWidth + 961 * borderColor;
    }
}
