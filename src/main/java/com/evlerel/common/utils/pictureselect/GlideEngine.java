/*
 * Implements the picture selector library's image engine on top of ImageLoadEngine and Glide, and
 * adds static helpers for rounded-corner loads. Folder and grid thumbnails load at fixed sizes
 * with a placeholder. Preview loads decode a bitmap and send it either to a normal ImageView or,
 * for a long image, to a SubsamplingScaleImageView, reporting loading state through an optional
 * callback. createGlideEngine hands out one shared instance.
 */
package com.evlerel.common.utils.pictureselect;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.evlerel.common.R;
import com.evlerel.common.utils.image.ImageLoadEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

public class GlideEngine implements ImageEngine {
    /**
     * The shared instance, set on the first createGlideEngine call.
     */
    public static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two first callers racing each other from both creating an engine.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    public static void loadImage(Context context, String url, ImageView iv, int radius) {
        // The crop runs before the rounding, so the corners are cut from the cropped image rather
        // than from the source.
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new com.bumptech.glide.load.Transformation[]{new CenterCrop(), new RoundedCorners(radius)})//设置圆角
                .priority(Priority.HIGH);
        // The placeholder drawable, with the same crop and corners, loads as a thumbnail and shows
        // until the URL image arrives.
        ImageLoadEngine.with(context)
                .load(url)
                .apply(mRequestOptions)
                .thumbnail(loadTransform(context, R.drawable.placeholder, radius)).into(iv);
    }


    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int resId, int radius) {
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new com.bumptech.glide.load.Transformation[]{new CenterCrop(), new RoundedCorners(radius)})   //设置圆角
                .priority(Priority.HIGH);
        // Boxing resId as an Integer makes Glide treat it as a drawable resource ID.
        return Glide.with(context).load(Integer.valueOf(resId)).apply(mRequestOptions);
    }

    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Forces GIF decoding, so a URL whose data is not a GIF fails instead of showing a still
        // frame.
        ImageLoadEngine.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier 0.5 halves the 180 by 180 override, so the folder cover is decoded and
        // cropped to about 90 by 90 pixels.
        ImageLoadEngine.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Overriding setResource replaces the plain bitmap with a drawable whose
                        // corners are rounded by 8 pixels.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The fixed 200 by 200 request means the decoded size does not depend on the grid cell's
        // measured size.
        ImageLoadEngine.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * A resource-ID variant of the URL loader below; both delegate to ImageLoadEngine.load.
     */
    public void loadImage(@NonNull Context context, @NonNull Integer imgID, @NonNull ImageView imageView) {
        ImageLoadEngine.load(context, imgID, imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoadEngine.load(context, url, imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads as a bitmap so its width and height can be checked before choosing which view
        // shows it.
        ImageLoadEngine.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Loading is reported hidden on failure as well as on success, so the
                        // indicator is cleared on either outcome.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                        super.onLoadStarted(placeholderDrawable);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // Overriding setResource stops the target from setting the bitmap itself,
                        // so this method decides where it goes. A null bitmap changes only the
                        // loading callback.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // MediaUtils.isLongImg judges from the bitmap's width and height, and
                            // exactly one of the two views is left visible.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                // Center-crop as the minimum scale keeps the long image filling
                                // the view when fully zoomed out.
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The starting view state is scale 0, centred at (0, 0), with no
                                // rotation.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0,
                                        new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    public void loadImage(@NonNull Context context,
                          @NonNull String url,
                          @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Does the same long-image split as the overload above, but without loading callbacks.
        ImageLoadEngine.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0,
                                        new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}
