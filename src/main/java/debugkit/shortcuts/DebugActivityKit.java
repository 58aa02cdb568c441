/*
 * A DoKit panel entry that opens the debug screen by route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开调试页面
 */
public class DebugActivityKit implements IKit {
    @Override
    public String getName() {
        return "调试页面";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and the route is started by ArouterUtils alone.
        ArouterUtils.startActivity(MainRoutePath.DEBUG_ACTIVITY);
    }
}
