/*
 * Turns the home-page layout response into an ordered list of module models and hands it to the
 * presenter's view. onSuccess first clears the presenter's loading flag. It then parses the JSON
 * string from getAladdinConfig into a page description, uses only the first page, and maps each
 * component's option type through HomeModelAladinEnum to a model. Each dead end ends in
 * onRequestFailed instead of onModelsLoaded: no config, no pages, a null first page, no
 * components, or no recognized types. onErrorCode also clears the loading flag and reports
 * failure, after the base class handling runs.
 */
package home.callback;

import text.StringUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.data.bean.AladdinRO;
import com.galnovex.tmyc.home.enums.HomeModelAladinEnum;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.liquid.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AladdinSubscriber extends HttpResultSubscriber<AladdinRO> {
    public final HomePresenter presenter;

    public AladdinSubscriber(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AladdinRO aladdinRO, String msg) {
        // Cleared before any check, so every success path, including the failure returns below,
        // leaves loading false.
        presenter.loading.set(false);
        if (aladdinRO == null || StringUtils.isEmpty(aladdinRO.getAladdinConfig())) {
            presenter.getView().onRequestFailed();
            return;
        }
        // The config arrives as a JSON string inside the response and is parsed into AladdinPageRO
        // here.
        AladdinRO.AladdinPageRO aladdinPageRO = JSON.parseObject(aladdinRO.getAladdinConfig(), AladdinRO.AladdinPageRO.class);
        if (CollectionUtils.isEmpty(aladdinPageRO.getPages()) || aladdinPageRO.getPages().get(0) == null) {
            presenter.getView().onRequestFailed();
            return;
        }
        AladdinRO.AladdinItemRO aladdinItemRO = aladdinPageRO.getPages().get(0);

        if (CollectionUtils.isEmpty(aladdinItemRO.getComponents())) {
            presenter.getView().onRequestFailed();
            return;
        }

        // 按组件类型生成首页模块，未知类型跳过
        List<AladdinRO.AladdinComponentRO> aladdinComponentROS = aladdinItemRO.getComponents();
        // Sized to the component count, which is the upper bound because each component adds at
        // most one model; e.g. 5 components with 2 unknown types yield 3 models in component
        // order.
        List<BaseModel> models = new ArrayList<>(aladdinComponentROS.size());
        for (AladdinRO.AladdinComponentRO aladdinComponentRO : aladdinComponentROS) {
            AladdinRO.AladdinOptionRO option = aladdinComponentRO.getOption();
            if (option == null || HomeModelAladinEnum.queryType(option.getType()) == null) {
                continue;
            }
            HomeModelAladinEnum aladdinEnum = HomeModelAladinEnum.queryType(option.getType());
            if (aladdinEnum == null) {
                continue;
            }
            models.add(aladdinEnum.getModel());
        }
        // If every component was skipped, this counts as failure, so the view never receives an
        // empty model list.
        if (CollectionUtils.isEmpty(models)) {
            presenter.getView().onRequestFailed();
            return;
        }
        presenter.getView().onModelsLoaded(models);
    }

    @Override
    public void onErrorCode(Integer errorCode, String msg, AladdinRO aladdinRO) {
        // The base handling runs first; then the loading flag is cleared and failure is reported,
        // matching the failure paths of onSuccess.
        super.onErrorCode(errorCode, msg, aladdinRO);
        presenter.loading.set(false);
        presenter.getView().onRequestFailed();
    }
}
