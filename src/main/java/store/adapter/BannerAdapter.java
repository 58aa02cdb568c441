/*
 * Binds a carousel section. When the bound model has a non-empty item list, onBind finds the
 * Banner view, sets its timing and indicator, attaches the adapter's image loader, hands it the
 * items and starts it. Tapping an item records an analytics event numbered from one and routes to
 * that item's jump URL. The last bound Banner is kept in a public field, which getBanner returns.
 */
package store.adapter;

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

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 轮播图
 */
public class BannerAdapter extends ModelBaseAdapter<BannerModel> {
    public BannerImageLoader imageLoader;

    /**
     * Assigned only in onBind after the data check passes, so it stays null until a model with
     * data is bound. Each later bind replaces it.
     */
    public Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public BannerAdapter(Context context) {
        super(context);
        // One loader is created per adapter and reused on every bind.
        imageLoader = new BannerImageLoader(8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_banner;
    }


    @Override
    public void onBind(@NonNull InnerViewHolder holder, BannerModel model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {

        // Returning early leaves the banner view and the banner field as an earlier bind left
        // them.
        if (null == model || CollectionUtils.isEmpty(model.getData())) {
            //未设置数据 不显示
            return;
        }
        banner = holder.getViewById(R.id.banner_storehead_banner);

        banner.setBannerStyle(1);
            //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setImageLoader(imageLoader);
        banner.setImages(model.getData());
        // The listener reads model.getData() from this bind when the tap happens. A null entry at
        // the tapped position is skipped with no tracking and no routing.
        banner.setOnBannerListener(position -> {
            if (model.getData().get(position) == null) {
                return;
            }
            // Positions are zero-based, so tapping the first item tracks "store_detail_banner_1".
            SensorsUtils.track("store_detail_banner_" + (position + 1));
            SchemeRouteUtils.execute(model.getData().get(position).getJumpUrl());
        });
        // start is called last, after the loader, images and listener are all in place.
        banner.start();
    }



}
