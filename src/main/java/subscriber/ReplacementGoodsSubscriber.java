/*
 * Completes picking replacement goods. The returned item list is posted on the bus under
 * UpkeepActivity's replacement tag, and then the replacement goods screen is closed.
 */
package subscriber;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.presenter.ReplacementGoodsPresenter;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;

import java.util.List;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class ReplacementGoodsSubscriber extends HttpResultSubscriber<List<ItemDetailBean>> {
    public final ReplacementGoodsPresenter presenter;

    public ReplacementGoodsSubscriber(ReplacementGoodsPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ItemDetailBean> result, String msg) {
        // 所选商品替换保养页同一安装位置的商品，然后回到保养页
        BusUtils.post(UpkeepActivity.TAG_REPLACEMENT_GOODS, result);
        // Finishing by class closes every open ReplacementGoodsActivity, not only the one that
        // made this request.
        ActivityUtils.finishActivity(ReplacementGoodsActivity.class);
    }
}
