/*
 * Lets Weex load images by handing each request's URL and target ImageView to Glide. The quality
 * and strategy arguments are ignored, so the strategy's callback is never invoked from here.
 */
package com.evlerel.common.weex;

import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class WXImageAdapter implements IWXImgLoaderAdapter{
    @Override
    public void setImage(String url, ImageView view, WXImageQuality options,
                         WXImageStrategy callback) {

        //调用封装后的图片加载框架来显示图片
        Glide.with(view.getContext()).load(url).into(view);

    }
}
