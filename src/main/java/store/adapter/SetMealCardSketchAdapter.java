/*
 * Binds one meal-card row in the nested list: name, selling point, a styled price and a rounded
 * thumbnail. Its detail button looks up the current store in StoreHolder and opens the meal-card
 * detail screen with a request that combines that store's id and the card's template id.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import app.store.adapter.StoreHolder;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.order.bean.coupon.SketchRo;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.evlerel.common.data.bean.mealcard.MealCardDetailRequest;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SetMealCardSketchAdapter extends SimpleRecyclerAdapter<SketchRo> {

    public final SetMealCardAdapter mOwner;
    /**
     * Images load through this context, the last constructor argument, while the superclass
     * receives the second one; SetMealCardAdapter passes the same context for both.
     */
    public final Context context;

    /**
     * The owner reference is stored but not read anywhere in this class.
     */
    public SetMealCardSketchAdapter(SetMealCardAdapter owner, Context context, int layoutId, List<SketchRo> data, final Context initContext) {
        super(context, layoutId, data);
        mOwner = owner;
        this.context = initContext;
    }

    @Override
    public void onBind(InnerViewHolder holder, SketchRo item, int position) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_set_meal_card_name, item.getName());
        holder.setText(R.id.tv_set_meal_card_selling_point, item.getSellingPoint());

        // The price is built as one spanned string, a 14-unit currency sign followed by the bold
        // amount, so the two parts can be styled separately.
        TextView tvCurrentPrice = (TextView) holder.getViewById(R.id.tv_current_price);
        // 售价
        SpanUtils.with(tvCurrentPrice)
                .append("￥")
                .setFontSize(14, true)
                .append(MoneyUtil.convertCentToYuanRemoveZero(item.getCurrentPrice().intValue()))
                .setBold()
                .create();
        // The corner radius is 4dp converted to pixels for this device, for example 12px at
        // density 3, and the default logo stands in while the image loads or when it cannot be
        // loaded.
        ImageLoadEngine.loadImageRoundedCorner(context, item.getCssImage(), (ImageView) holder.getViewById(R.id.iv_set_meal_card_icon),
                R.drawable.apply_logo_default, DeviceUtil.dip2px(context, 4.0F));

        // 详情
        holder.setOnClickListener(R.id.btn_set_meal_card_detail, view -> {
            StoreBean storeBean = StoreHolder.getStore();

            // With no current store the request would lack a store id, so the click is only
            // tracked and no screen opens.
            if (storeBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                return;
            }

            Bundle bundle = new Bundle();

            MealCardDetailRequest request = new MealCardDetailRequest();
            // The store id is narrowed to an int because that is the type the request setter
            // takes.
            request.setStoreId(storeBean.getId().intValue());
            request.setTemplateId(item.getTemplateId());

            // The destination reads the request back from the Bundle under this key.
            bundle.putSerializable("jump_data_key", request);

            ArouterUtils.startActivity("/mealcard/mealcard_detail_activity", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
