package com.evlerel.common.weex;

import adapter.ImageAdapter;

import callback.ImageCallback;

import options.ImageOptions;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Only url and view are used. The options and callback are never consulted.
 */
public class WXImageAdapter implements ImageAdapter{
    @Override
    public void setImage(String url, ImageView view, ImageOptions options,
                         ImageCallback callback) {

        //调用封装后的图片加载框架来显示图片
        Glide.with(view.getContext()).load(url).into(view);

    }
}
