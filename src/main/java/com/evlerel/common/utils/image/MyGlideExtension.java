/*
 * Options that Glide's annotation processor exposes on the generated request types: a plain circle
 * crop, and a center crop followed by rounded corners with a radius in pixels.
 */
package com.evlerel.common.utils.image;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's Glide options, reached through GlideRequest.myCircleCrop and myRoundedCorner.
 */
@GlideExtension
public class MyGlideExtension {

    private MyGlideExtension() {
    }

    /**
     * 圆形裁剪
     */
    @GlideOption
    public static BaseRequestOptions<?> myCircleCrop(BaseRequestOptions<?> options) {
        return options.circleCrop();
    }

    /**
     * 居中裁剪后切圆角, 半径单位 px
     */
    @GlideOption
    public static BaseRequestOptions<?> myRoundedCorner(BaseRequestOptions<?> options, int roundingRadius) {
        // Order matters here: the center crop first fills the target size, and the corners are
        // then cut from that result.
        return options.transform(new CenterCrop(), new RoundedCorners(roundingRadius));
    }
}
