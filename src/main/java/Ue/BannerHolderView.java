/*
 * Supplies the pages of an item's image carousel to the banner library. createView makes one
 * centre-cropped ImageView per page, and onBind loads the bean's large image into it.
 */
package Ue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhpan.bannerview.holder.ViewHolder;
import com.galnovex.tmyc.upkeep.data.bean.ItemImageBean;
import com.evlerel.common.utils.image.ImageLoadEngine;

/**
 * 商品详情的商品图页
 */
public class BannerHolderView implements ViewHolder<ItemImageBean> {
    public final Context context;
    public ImageView imageView;

    public BannerHolderView(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup viewGroup, Context context, int position) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, ItemImageBean data, int position, int size) {
        // Loads into the field that the latest createView set, so createView must run before
        // onBind on this holder.
        ImageLoadEngine.load(context, data.getLarge(), imageView);
    }
}
