/*
 * A DoKit panel entry that opens the upkeep category screen by route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开保养类目页
 */
public class UpkeepKit implements IKit {
    @Override
    public String getName() {
        return "保养";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and the route is started by ArouterUtils alone.
        ArouterUtils.startActivity(MainRoutePath.Upkeep.UPKEEP_ACTIVITY);
    }
}
