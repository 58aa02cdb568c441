/*
 * Binds the store header section from a model's StoreBean. This includes a photo pager with a
 * position counter, a store-type icon, the name, a combined score, comment and order line, opening
 * hours, address, keyword labels and tags, and several tap targets. The name, the service row and
 * photo taps open the service detail screen; address-related views open a map chooser; the call
 * area dials the store; the comment area opens the review list. Listeners capture the StoreBean
 * from this bind.
 */
package store.adapter;

import imageloader.BannerImageLoader;

import storetype.StoreTypeIconMapper;

import app.map.MapNavigator;

import app.store.adapter.StoreViewBinder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.model.StoreBaseInfoModel;
import com.galnovex.tmyc.store.view.activity.StoreServiceDetailActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.evlerel.common.widget.ratingbar.AndRatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class StoreInfoAdapter extends ModelBaseAdapter<StoreBaseInfoModel> {
    /**
     * Created once with the no-argument constructor and reused on every bind.
     */
    public BannerImageLoader imageLoader;

    public StoreInfoAdapter(Context context) {
        super(context);
        imageLoader = new BannerImageLoader();
    }

        @Override
        public void onBind(@NonNull InnerViewHolder innerViewHolder, StoreBaseInfoModel storeBaseInfoModel, Context
        context, @Nullable ItemOnClickListener itemOnClickListener){

            // Nothing is bound unless both the model and its StoreBean are present.
            if (null == storeBaseInfoModel || null == storeBaseInfoModel.getStoreBean()) {
                return;
            }

            StoreBean storeBean = storeBaseInfoModel.getStoreBean();

            //初始化门店banner
            Banner mBannerStoreHead = (Banner) innerViewHolder.getViewById(R.id.banneer_store_basicinfo);
            TextView tvBannerCount = (TextView) innerViewHolder.getViewById(R.id.text_store_tv_tvBannerCount);
            List<String> appearancePhotoList = storeBean.getAppearancePhotoList();
            // The pager is fed only when there are photos. Otherwise the counter is hidden and the
            // pager is left as it was.
            if (CollectionUtils.isNotEmpty(appearancePhotoList)) {
                tvBannerCount.setVisibility(View.VISIBLE);
                // Each photo URL is wrapped in a BannerRO that carries only the image URL. The
                // list is presized to the photo count.
                List<BannerRO> bannerROS = new ArrayList<>(appearancePhotoList.size());
                for (String image : appearancePhotoList) {
                    BannerRO bannerRO = new BannerRO();
                    bannerRO.setImgUrl(image);
                    bannerROS.add(bannerRO);
                }
                // Auto-play is off, so pages change only by swipe. A tap on any photo, whatever
                // its position, opens the service detail screen with the id as text, the name and
                // the features.
                mBannerStoreHead.isAutoPlay(false).setImageLoader(imageLoader).setImages(bannerROS)
                        .setOnBannerListener(position -> StoreServiceDetailActivity.start(storeBean.getId() + "", storeBean
                                .getStoreName(), storeBean.getFeatures()));
            // The counter shares the bannerROS list, so its total matches the pages shown; for
            // example, four photos count from 1/4 to 4/4.
            mBannerStoreHead.setOnPageChangeListener(new PageIndicatorListener(this,tvBannerCount,bannerROS));
            // start is called after the images and listeners are set.
            mBannerStoreHead.start();
        } else

    {
        tvBannerCount.setVisibility(View.GONE);
    }



            //门店类型
            if (StoreTypeIconMapper.iconOf(storeBean.getStoreType())==null){
                innerViewHolder.setVisibility(R.id.image_store_info_iv_tag,View.GONE);
            }else {
                innerViewHolder.setVisibility(R.id.image_store_info_iv_tag,View.VISIBLE);
                innerViewHolder.loadImageRoundedCorner(R.id.image_store_info_iv_tag,StoreTypeIconMapper.iconOf(storeBean.getStoreType()), DeviceUtil.dip2px
                        (context,4));
            }


            //门店名称
            innerViewHolder.setText(R.id.text_store_tv_name, storeBean.getStoreName());
            // The name also works as a tap target that opens the service detail screen.
            innerViewHolder.setText(R.id.text_store_tv_name, storeBean.getStoreName()).setOnClickListener(R.id.text_store_tv_name, v -> {
                StoreServiceDetailActivity.start(storeBean.getId() + "", storeBean.getStoreName(), storeBean.getFeatures());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //门店评价

            innerViewHolder.setOnClickListener(R.id.view_store_comment, v -> {
                // This route sends no bundle, unlike the "all" link in EvaluateAdapter, which
                // passes the store id.
                ArouterUtils.startActivity("/store/EvaluateListActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //门店总评分
            TextView tv_totalScore = innerViewHolder.getViewById(R.id.text_store_tv_total_score);
            AndRatingBar rating_totalScore = (AndRatingBar) innerViewHolder.getViewById(R.id.ratingbar_commentinfo_score);
            // One SpanUtils builds the whole stats line, and nothing is shown until create is
            // called below.
            SpanUtils spanUtils = SpanUtils.with(tv_totalScore);
            // A positive score sets the rating bar and shows the score followed by 分 in red. Zero
            // or less shows the no-score text in gray and leaves the rating bar untouched.
            if (storeBean.getScore() > 0) {
                rating_totalScore.setRating((float) storeBean.getScore());
                spanUtils.append(storeBean.getScore() + "分").setFontSize(12, true).setForegroundColor(ColorUtils
                        .getColor(R
                                .color.store_red_FF3854));
            } else {
                spanUtils.append("暂无评分").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                        .store_gray_9B9B9B));
            }

            // This separator is always appended between the score part and the comment part.
            spanUtils.append(" | ").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                    .store_gray_9B9B9B));

            // A positive total shows the label in gray and the count in red; otherwise the
            // no-comments text appears in gray.
            if (storeBean.getCommentTotal() > 0) {

                spanUtils.append("总评论").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                        .store_gray_9B9B9B));
                spanUtils.append(storeBean.getCommentTotal() + "").setFontSize(12, true).setForegroundColor(ColorUtils
                        .getColor(R.color.store_red_FF3854));
            } else {
                spanUtils.append("暂无评论").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                        .store_gray_9B9B9B));
            }

            // The order count and its leading separator appear only when the count is positive, so
            // a store with no orders ends after the comment part.
            if (storeBean.getOrderCount() > 0) {
                spanUtils.append(" | ").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                        .store_gray_9B9B9B));
                spanUtils.append("服务次数").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color
                        .store_gray_9B9B9B)).append(storeBean.getOrderCount() + "").setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.store_red_FF3854));
            }
            // Applies the assembled spans to the score text view.
            spanUtils.create();

            // 营业时间
            innerViewHolder.setText(R.id.text_store_tv_opentime, "营业时间 " + storeBean.getOperateTimeString());


            //查看门店服务项目
            innerViewHolder.setOnClickListener(R.id.rl_store_check_service, v -> {
                StoreServiceDetailActivity.start(storeBean.getId() + "", storeBean.getStoreName(), storeBean.getFeatures());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //门店地址
            StoreViewBinder.bindAddressWithDistancePrefix(innerViewHolder, storeBean, "距离您");

            //门店扩展服务
            StoreViewBinder.bindKeyWordLabels(innerViewHolder, storeBean);


            // The tag binder takes the context in addition to the holder and the store.
            StoreViewBinder.bindTagList(context, innerViewHolder, storeBean);


            //点击门店地址
            innerViewHolder.setOnClickListener(R.id.rl_store_check_address, v -> {
                // The location array is read as [1] and then [0] for the chooser's two coordinate
                // arguments. The cast requires the bind context to be an Activity.
                MapNavigator.showMapChooser((Activity) context, storeBean.getLocation()[1], storeBean.getLocation()[0]);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            // Opens the same map chooser as the address row, from a further view.
            innerViewHolder.setOnClickListener(R.id.text_store_tv_scorelabel, v -> {
                MapNavigator.showMapChooser((Activity) context, storeBean.getLocation()[1], storeBean.getLocation()[0]);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            /** 点击门店地址*/
            innerViewHolder.setOnClickListener(R.id.text_store_tv_address, v -> {
                // Opens the same map chooser from the address text itself.
                MapNavigator.showMapChooser((Activity) context, storeBean.getLocation()[1], storeBean.getLocation()[0]);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //打开地图导航
            innerViewHolder.setOnClickListener(R.id.view_01e4, v -> {
                // Opens the same map chooser from one more view.
                MapNavigator.showMapChooser((Activity) context, storeBean.getLocation()[1], storeBean.getLocation()[0]);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            /**点击门店电话*/
            innerViewHolder.setOnClickListener(R.id.linear_store_call, v -> {
                // Hands the store's phone number to PhoneUtils.dial, then tracks the click.
                PhoneUtils.dial(storeBean.getTel());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });



        }

        @Override
        public int getLayoutId () {
            return R.layout.item_store_info;
        }
    }
