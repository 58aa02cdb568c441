/*
 * Picasso transformation that returns each bitmap unchanged and stores an image URL. Its key is a
 * fixed string, so every instance reports the same cache key.
 */
package com.didichuxing.doraemonkit.kit.largepicture.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class LargeBitmapPicassoTransformation implements Transformation {

    public String mImageUrl;

    public LargeBitmapPicassoTransformation(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }

    @Override
    public String key() {
        return "LargeBitmapTransformation";
    }
}
