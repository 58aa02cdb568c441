/*
 * Stores the category descriptions in the presenter's descList before telling the view which
 * categories get a tip arrow, so later reads of descList match what is shown.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import java.util.List;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepDescSubscriber extends HttpResultSubscriber<List<UpkeepDescBean>> {
    public final UpkeepPresenter presenter;

    public UpkeepDescSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UpkeepDescBean> result, String msg) {
        // 有说明的养护类别显示提示箭头
        presenter.descList = result;
        presenter.getView().markTipsShown(result);
    }
}
