/*
 * Receives the store's flash-sale set meal list. Only when the list holds at least one entry does
 * it store the list in the SetMealCardModel and show that model. A null or empty list leaves the
 * model's previous contents in place and skips the view.
 */
package app.callback;

import com.galnovex.tmyc.order.bean.coupon.SketchRo;
import com.galnovex.tmyc.store.data.model.SetMealCardModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 门店下抢购套餐请求结果返回
 */
public class SetMealCardSubscriber extends HttpResultSubscriber<List<SketchRo>> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final SetMealCardModel model;

    public SetMealCardSubscriber(StoreDetailPresenter presenter, SetMealCardModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(List<SketchRo> bean, String msg) {
        if (CollectionUtils.isNotEmpty(bean)) {
            //更新model数据
            model.setSketchRos(bean);
            //更新界面
            presenter.getView().showSetMealCard(model);
        }
    }
}
