/*
 * Binds each guess-you-like tile in the guide section's grid with its name, formatted price and
 * rounded image. A tap on the image routes by category either to item detail or to the upkeep
 * screen.
 */
package app.home.adapter;

import android.content.Context;
import android.os.Bundle;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.bean.GuideBean;
import com.galnovex.tmyc.item.data.option.ItemDetailRequest;
import com.galnovex.tmyc.upkeep.data.bean.ItemYouLikeBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepListRequest;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.ObjectUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuessLikeAdapter extends SimpleRecyclerAdapter<GuideBean> {

    public final GuideAdapter parent;
    /**
     * This is taken from the itemContext argument, not from the context given to the base class,
     * and is used to convert the corner radius.
     */
    public final Context context;

    public GuessLikeAdapter(GuideAdapter parent, Context context, int layout, List<GuideBean> list, Context itemContext) {
        super(context,layout,list);
        this.parent = parent;
        this.context = itemContext;
    }

    @Override
    public void onBind(InnerViewHolder holder, GuideBean entity, int position) {
        // Null entries are left unbound.
        if (null==entity){
            return;
        }
        holder.setText(R.id.tv_name,entity.getItemName());

        holder.setText(R.id.tv_price,MoneyUtil.convertCentToYuanHasPrefix(entity.getItemPrice()));

        // The corner radius is 8dp converted to pixels for the current density.
        holder.loadImageRoundedCorner(R.id.iv_logo,entity.getItemUrl(),DeviceUtil.dip2px(context,8));

        holder.setOnClickListener(R.id.iv_logo, v -> {
            SensorsUtils.track("btn_main_guesslike");
            //分类ID为10去商品详情 其他都去保养
            if (10 == entity.getCategoryId()){
                Bundle bundle = new Bundle();
                ItemDetailRequest itemDetailRequest = new ItemDetailRequest();
                itemDetailRequest.setItemId(entity.getItemId());
                bundle.putSerializable("jump_data_key",itemDetailRequest);
                ArouterUtils.startActivity("/item/item_detail_activity",bundle);
            }else {
                UpkeepListRequest upkeepListRequest = new UpkeepListRequest();
                upkeepListRequest.setItemYouLikeBean(ObjectUtil.convert(entity, ItemYouLikeBean.class));
                Bundle bundle = new Bundle();
                bundle.putSerializable("jump_data_key",upkeepListRequest);
                ArouterUtils.startActivity("/upkeep/upkeep_activity",bundle);
            }
            // The click is tracked after navigation on both paths.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
