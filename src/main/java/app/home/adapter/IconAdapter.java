/*
 * Binds one shortcut icon with its name and image and routes a tap through the icon's skip URL.
 */
package app.home.adapter;

import text.StringUtils;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.bean.IconManagerRO;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IconAdapter extends SimpleRecyclerAdapter<IconManagerRO> {

    public final IconSectionAdapter parent;

    public IconAdapter(IconSectionAdapter parent, Context context, int layout, List<IconManagerRO> list) {
        super(context,layout,list);
        this.parent =parent;
    }

    @Override
    public void onBind(InnerViewHolder holder, IconManagerRO entity, int position) {
        // Null entries are left unbound.
        if (null==entity){
            return;
        }
        holder.setText(R.id.tv_name,entity.getIconName());

        holder.loadImage(R.id.iv_logo,entity.getIconUrl());

        holder.setOnClickListener(R.id.layout_icon, v -> {
            // An icon without a skip URL only records the click on tap. Otherwise the URL is
            // handed to SchemeRouteUtils together with the "main_icon_" string, and the click is
            // recorded after routing.
            if (StringUtils.isEmpty(entity.getSkipUrl())){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SchemeRouteUtils.execute(entity.getSkipUrl(),"main_icon_");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
