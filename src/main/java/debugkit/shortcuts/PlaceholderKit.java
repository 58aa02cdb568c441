/*
 * A DoKit panel entry that only fills a slot and does nothing when tapped.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit面板上的占位入口
 */
public class PlaceholderKit implements IKit {
    @Override
    public String getName() {
        return "占位";
    }

    @Override
    public void onClick(Context context) {
        // 占位，不做任何事
    }
}
