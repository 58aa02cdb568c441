/*
 * Receives the maintenance categories and runs the next steps in order: store the list on the
 * presenter, mark selections using the optional youLike item, show the list, then request
 * descriptions.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.data.bean.ItemYouLikeBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepSearchOption;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import java.util.List;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class ItemYouLikeSubscriber extends HttpResultSubscriber<List<UpkeepClassifyBean>> {
    public final UpkeepPresenter presenter;
    public final ItemYouLikeBean youLike;
    public final UpkeepSearchOption searchOption;

    public ItemYouLikeSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context, ItemYouLikeBean youLike, UpkeepSearchOption searchOption) {
        super(cancelable, context);
        this.presenter = presenter;
        this.youLike = youLike;
        this.searchOption = searchOption;
    }

    @Override
    public void onSuccess(List<UpkeepClassifyBean> result, String msg) {
        // The list is stored on the presenter so later steps can read the same categories that the
        // view shows.
        presenter.classifyList = result;
        presenter.markSelectedCategories(result, youLike);
        // 从猜你喜欢/车辆诊断带着项目进来时，滚动到该项目
        presenter.getView().showCategories(result, youLike != null);
        // searchOption is the one given at construction, so the description query runs with the
        // same search conditions as this request.
        presenter.queryUpkeepDesc(searchOption);
    }
}
