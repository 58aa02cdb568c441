/*
 * Shows the new-user gift page in one of two states, chosen by the Serializable passed under
 * "jump_data_key". A red-bag bean switches to the logged-in layout with a coupon list. A template
 * object, or no extra at all, keeps the not-logged-in layout, which uses the template's back image
 * when one is present. init and onNewIntent both read the extra into the shared fields and then
 * call refreshGiftView, which derives all visibility from those fields. Every handled click ends
 * in goBack, which closes the page with a scale-out animation.
 */
package com.galnovex.tmyc.main.view;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.evlerel.common.data.TmallycRedBagInfoProBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import app.main.listener.NewUserGiftCouponAdapter;

/**
 * 新手礼包页面
 *
 */
@Route(path = "/main/NewUserGiftActivity")
public class NewUserGiftActivity extends BaseMvpActivity {
    @BindView(R2.id.includeUnloginGift)
    public View includeUnloginGift;
    @BindView(R2.id.includeLoginGift)
    public View includeLoginGift;
    @BindView(R2.id.rvCoupons)
    public RecyclerView rvCoupons;
    @BindView(R2.id.unloginGiftBg)
    public ImageView unloginGiftBg;
    /**
     * Set only from an incoming intent. When it is non-null it selects the logged-in layout and
     * supplies the coupons.
     */
    public TmallycRedBagInfoProBean redBagInfo;
    /**
     * Only affects the background image of the not-logged-in layout.
     */
    public ActivityTemplateRO templateInfo;

    @Override
    public int getLayoutId() {
        return R.layout.rc_main_activity_new_user_gift;
    }

    @Override
    public void goBack() {
        finish();
        // Called right after finish so that the scale animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.rc_main_scale_big_out, R.anim.rc_main_scale_small_out);
    }

    @Override
    public void init(Bundle aBundle) {
        Intent lIntent = getIntent();
        Serializable lS = lIntent.getSerializableExtra("jump_data_key");
        // Any other type, or a missing extra, leaves both fields unchanged; on first launch that
        // means both stay null and the not-logged-in layout is shown.
        if (lS instanceof TmallycRedBagInfoProBean) {
            redBagInfo = (TmallycRedBagInfoProBean) lS;
        } else if (lS instanceof ActivityTemplateRO) {
            templateInfo = (ActivityTemplateRO) lS;
        }
        refreshGiftView();
    }

    private void refreshGiftView() {
        // Example: a red-bag bean arrives, so redBagInfo is non-null, the not-logged-in block
        // becomes GONE and the logged-in block becomes VISIBLE.
        includeUnloginGift.setVisibility(redBagInfo == null ? View.VISIBLE : View.GONE);
        includeLoginGift.setVisibility(redBagInfo == null ? View.GONE : View.VISIBLE);
        rvCoupons.setLayoutManager(new LinearLayoutManager(context));
        if (redBagInfo != null) {
            rvCoupons.setAdapter(
                    new NewUserGiftCouponAdapter(NewUserGiftActivity.this,
                            context,
                            R.layout.rc_main_activity_new_user_gift_item_couponview, redBagInfo.getCoupons()));
        }
        // Checked independently of redBagInfo, since either field may have been set by an earlier
        // intent.
        if (templateInfo != null) {
            ImageLoadEngine.load(context, templateInfo.getBackImage(), unloginGiftBg);
        }
    }

    @OnClick({R2.id.unloginGiftBg, R2.id.backView, R2.id.closeView, R2.id.couponsView})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R2.id.unloginGiftBg:
                ArouterUtils.startActivity("/login/login_activity");
                goBack();
                break;
            case R2.id.backView:
            case R2.id.closeView:
                goBack();
                break;
            case R2.id.couponsView:
                // 查看优惠券
                ArouterUtils.startActivity("/coupon/my_coupons_activity");
                goBack();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent lIntent = intent;
        Serializable lS = lIntent.getSerializableExtra("jump_data_key");
        // Only the field matching the new extra's type is replaced; the other field keeps whatever
        // an earlier intent set.
        if (lS instanceof TmallycRedBagInfoProBean) {
            redBagInfo = (TmallycRedBagInfoProBean) lS;
        } else if (lS instanceof ActivityTemplateRO) {
            templateInfo = (ActivityTemplateRO) lS;
        }
        refreshGiftView();
    }
}
