/*
 * Static helpers that load an image URL or resource id into an ImageView through GlideApp. URL
 * strings first go through urlHttp2Https. getGlideRequest then sets the default placeholder as
 * both the loading and the error image and switches off transformations. The shape variants add
 * myCircleCrop or myRoundedCorner on top. They also pass a thumbnail request that loads a
 * placeholder resource with the same shape, so the picture shown before the full image arrives
 * already has the final outline.
 */
package com.evlerel.common.utils.image;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlerel.common.R;

import com.bumptech.glide.RequestBuilder;

/**
 * All members are static and the class holds no state; each call starts from
 * GlideApp.with(context), so the request follows that context's lifecycle.
 */
public class ImageLoadEngine {




    /**
     * 加载图片
     *
     * @param url       图片访问地址
     * @param imageView 图片容器
     */
    public static void load(@NonNull final Context context, @Nullable String url,
                            @NonNull final ImageView imageView) {
        // Starts the default request from getGlideRequest into imageView right away; a null url
        // becomes "" before loading.
        getGlideRequest(context, url).into(imageView);
    }

    /**
     * 根据图片资源Id加载图片
     *
     * @param resourceId 图片资源Id
     * @param imageView  图片容器
     */
    public static void load(@NonNull final Context context, @Nullable Integer resourceId,
                            @NonNull final ImageView imageView) {
        // Resource-id version; the id is used as given and never goes through urlHttp2Https.
        getGlideRequest(context, resourceId).into(imageView);
    }

    public static GlideRequests with(@NonNull Context context) {
        // Exposes the GlideRequests manager for callers that need options these helpers do not
        // set.
        return GlideApp.with(context);
    }

    public static GlideRequest getGlideRequest(@NonNull Context context, @Nullable Integer url) {
        // Same defaults as the String version further down, but the Integer goes to load(Integer)
        // as a resource id; the raw GlideRequest return type lets callers chain without type
        // arguments.
        return GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontTransform();
    }

    /**
     * 加载图片
     *
     * @param url              图片访问地址
     * @param imageView        图片容器
     * @param placeholderResId 占位图片资源Id
     */
    public static void load(@NonNull final Context context, @Nullable String url,
                            @NonNull final ImageView imageView, @DrawableRes final int placeholderResId
    ) {
        // Uses placeholderResId as both the loading and the error image instead of the default
        // placeholder.
        GlideApp.with(context)
                .load(urlHttp2Https(url))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .dontTransform()
                .into(imageView);
    }

    /**
     * 加载图片 - 使用指定的请求选项,选项为空时按默认方式加载
     *
     * @param url       图片访问地址
     * @param imageView 图片容器
     */
    public static void load(@NonNull final Context context, @Nullable String url,
                            @NonNull final ImageView imageView, RequestOptions options
    ) {
        // When options are given, only they are applied: no default placeholder, error image or
        // dontTransform is added. When options is null this falls back to the three-argument load,
        // which uses the defaults.
        if (options != null) {
            GlideApp.with(context)
                    .load(urlHttp2Https(url))
                    .apply(options)
                    .into(imageView);
        } else {
            load(context, url, imageView);
        }
    }

    /**
     * 加载图片 - 使用 GlideCircleTransform 变换
     *
     * @param url         图片访问地址
     * @param imageView   图片容器
     */
    public static void load(@NonNull final Context context, @Nullable String url,
                            @NonNull final ImageView imageView, final int borderWidth, final int borderRes) {
        // No placeholder or error image is set here; the GlideCircleTransform built from
        // borderWidth and borderRes is the only change to the request.
        GlideApp.with(context)
                .load(urlHttp2Https(url))
                .transform(new GlideCircleTransform(borderWidth, borderRes))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url       图片访问地址
     * @param imageView 图片容器
     */
    public static void loadImageCircle(@NonNull final Context context, @Nullable String url,
                                       @NonNull final ImageView imageView) {
        // myCircleCrop comes after the dontTransform set in getGlideRequest; Glide's dontTransform
        // drops transformations set before it, so this order keeps any transformation myCircleCrop
        // adds.
        getGlideRequest(context, url)
                .myCircleCrop()
                .thumbnail(loadCircleTransform(context, R.drawable.placeholder))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url           图片访问地址
     * @param imageView     图片容器
     * @param placeholderId 占位图片资源Id
     */
    public static void loadImageCircle(@NonNull final Context context, @NonNull String url,
                                       @NonNull final ImageView imageView, @DrawableRes final
                                               int placeholderId) {
        // Unlike the three-argument version, this sets no placeholder or error drawable;
        // placeholderId appears only through the circular thumbnail request.
        GlideApp.with(context)
                .load(urlHttp2Https(url))
                .myCircleCrop()
                .thumbnail(loadCircleTransform(context, placeholderId))
                .into(imageView);
    }

    /**
     * 根据图片资源Id加载圆形图片
     *
     * @param resourceId 图片资源Id
     * @param imageView  图片容器
     */
    public static void loadImageCircle(@NonNull final Context context, @Nullable Integer resourceId,
                                       @NonNull final ImageView imageView) {
        // Resource-id variant of the circular load, with the default placeholder as its circular
        // thumbnail.
        getGlideRequest(context, resourceId)
                .myCircleCrop()
                .thumbnail(loadCircleTransform(context, R.drawable.placeholder))
                .into(imageView);
    }

    /**
     * 加载圆角图片 - 图片布局为圆角
     *
     * @param url           图片访问地址
     * @param imageView     图片容器
     * @param roundedRadius 圆角数值
     */
    public static void loadImageRoundedCorner(@NonNull final Context context, @Nullable String url,
                                              final int roundedRadius, @NonNull final ImageView imageView) {
        // roundedRadius is applied twice, to the main request and to the thumbnail, so both show
        // the same corners.
        getGlideRequest(context, url)
                .myRoundedCorner(roundedRadius)
                .thumbnail(loadTransform(context, R.drawable.placeholder, roundedRadius))
                .into(imageView);
    }

    /**
     * 加载圆角图片 - 图片布局为圆角
     *
     * @param url           图片访问地址
     * @param imageView     图片容器
     * @param placeholderId 占位图片资源Id
     * @param roundedRadius 圆角数值
     */
    public static void loadImageRoundedCorner(@NonNull final Context context, @Nullable String url,
                                              @NonNull final ImageView imageView, @DrawableRes final int
                                                      placeholderId, final int roundedRadius

    ) {
        // As in the circular variant with a placeholder id, placeholderId appears only through the
        // rounded thumbnail and is not set as placeholder or error image.
        GlideApp.with(context)
                .load(urlHttp2Https(url))
                .myRoundedCorner(roundedRadius)
                .thumbnail(loadTransform(context, placeholderId, roundedRadius))
                .into(imageView);
    }

    /**
     * 根据图片资源Id加载圆角图片
     *
     * @param resourceId    图片资源Id
     * @param roundedRadius 圆角数值
     * @param imageView     图片容器
     */
    public static void loadImageRoundedCorner(@NonNull final Context context, @Nullable Integer resourceId,
                                              final int roundedRadius, @NonNull final ImageView imageView) {
        getGlideRequest(context, resourceId)
                .myRoundedCorner(roundedRadius)
                .thumbnail(loadTransform(context, R.drawable.placeholder, roundedRadius))
                .into(imageView);
    }

    /**
     * 根据图片资源Id加载圆形图片
     *
     * @param placeholderResId 占位图片资源Id
     */
    public static RequestBuilder<Drawable> loadCircleTransform(Context context, @DrawableRes final int
            placeholderResId) {
        // The int is boxed and selects load(Integer), the most specific overload, so it is read as
        // a resource id. The returned builder is not started here; it runs only as the thumbnail
        // of the caller's request.
        return GlideApp.with(context)
                .load(placeholderResId)
                .myCircleCrop();
    }

    /**
     * 根据图片资源Id加载圆角图片
     *
     * @param placeholderResId 占位图片资源Id
     * @param roundedRadius    圆角数值
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes final int
            placeholderResId, final int roundedRadius) {
        // Same as loadCircleTransform, but with the rounded-corner shape at the given radius.
        return GlideApp.with(context)
                .load(placeholderResId)
                .myRoundedCorner(roundedRadius);
    }


    /**
     * 将 http:// 开头的地址改为 https://,空地址返回空字符串
     */
    public static String urlHttp2Https(@NonNull String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
            return url.replaceFirst("http://", "https://");
        } else if (TextUtils.isEmpty(url)) {
            // TextUtils.isEmpty is true for null as well as for "", so both come back as "".
            return "";
        }
        return url;
    }


    public static GlideRequest getGlideRequest(@NonNull Context context, @Nullable String url) {
        // The String-based helpers that call this share these defaults; the URL is converted here,
        // so callers pass it unconverted.
        return GlideApp.with(context)
                .load(urlHttp2Https(url))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontTransform();
    }
}
