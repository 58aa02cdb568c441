/*
 * Renders a BannerModel as an auto-scrolling image carousel. onBind takes the Banner view from the
 * holder and sets its style, a three-second delay, the indicator position, the shared image loader
 * and the model's image list, then starts it. Tapping a slide logs an event numbered from 1 and
 * routes to that slide's jump URL.
 */
package app.home.adapter;

import imageloader.BannerImageLoader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.BannerModel;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.youth.banner.Banner;

public class BannerAdapter extends ModelBaseAdapter<BannerModel> {

    public BannerImageLoader imageLoader;
    /**
     * Holds the Banner from the last bind and stays null until onBind runs with a model that is
     * not hidden.
     */
    public Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public BannerAdapter(Context context) {
        super(context);
        // A single loader is built here and reused by every bind.
        imageLoader = new BannerImageLoader(8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_square_banner;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, BannerModel data, Context context, @Nullable ItemOnClickListener clickListener) {
        if (data.hideModelByCondition()) {
            return;
        }
        banner = (Banner) holder.getViewById(R.id.banner_scroll_view);
        banner.setBannerStyle(1)
                .setDelayTime(3000)
                //可以根据情况灵活调整指示器位置
                .setIndicatorGravity(6)
                .setImageLoader(imageLoader)
                .setImages(data.getData())
                .setOnBannerListener((position) -> {
                    // Null slides are ignored. Position 0 is tracked as main_banner_1, so event
                    // numbers start at 1.
                    if(data.getData().get(position) == null){
                        return;
                    }
                    SensorsUtils.track("main_banner_" + (position + 1));
                    SchemeRouteUtils.execute(data.getData().get(position).getJumpUrl());
                });
        banner.start();
    }
}
