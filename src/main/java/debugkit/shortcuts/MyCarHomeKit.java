/*
 * A DoKit panel entry that opens the car home screen by route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开我的车主页
 */
public class MyCarHomeKit implements IKit {
    @Override
    public String getName() {
        return "我的车";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and the route is started by ArouterUtils alone.
        ArouterUtils.startActivity(MainRoutePath.MyCar.MYCAR_HOME_ACTIVITY);
    }
}
