/*
 * A DoKit panel entry that opens the bind member card screen by route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开爱车绑定会员卡页
 */
public class BindVipKit implements IKit {
    @Override
    public String getName() {
        return "绑定会员卡";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and ArouterUtils starts the route by itself.
        ArouterUtils.startActivity(MainRoutePath.MyCar.MYCAR_BIND_VIP_ACTIVITY);
    }
}
