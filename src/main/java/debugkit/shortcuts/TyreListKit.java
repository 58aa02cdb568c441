/*
 * A DoKit panel entry that opens the tyre list screen by route.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开轮胎列表页
 */
public class TyreListKit implements IKit {
    @Override
    public String getName() {
        return "轮胎列表";
    }

    @Override
    public void onClick(Context context) {
        // The context is unused, and the route is started by ArouterUtils alone.
        ArouterUtils.startActivity(MainRoutePath.Tyre.TYRE_LIST_ACTIVITY);
    }
}
