/*
 * Hands the string result of a store detail request straight to showConstructionExplain, with no
 * null check. Loading display follows the showLoading flag given to the base class.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店详情-门店电话返回
 */
public class PhoneSubscriber extends HttpResultSubscriber<String> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;

    public PhoneSubscriber(StoreDetailPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String bean, String msg) {
        //更新界面
        presenter.getView().showConstructionExplain(bean);
    }
}
