/*
 * A DoKit panel entry that starts the map route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开地图页（该路由没有注册的页面）
 */
public class MapActivityKit implements IKit {
    @Override
    public String getName() {
        return "地图";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and ArouterUtils starts the route with the path alone.
        ArouterUtils.startActivity(MainRoutePath.MAP_ACTIVITY);
    }
}
