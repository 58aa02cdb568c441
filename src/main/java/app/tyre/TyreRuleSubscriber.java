/*
 * Turns a list of tyre spec records into a nested lookup of tread width, then flat ratio, then
 * diameters, and hands it to the TyreSelectRulePresenter's view through showRules. An empty list
 * instead shows an error toast and asks the view to close.
 */
package app.tyre;

import util.ListUtils;
import util.MapUtil;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.tyre.data.bean.TmallTyreSpecBean;
import com.galnovex.tmyc.tyre.presenter.TyreSelectRulePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import contract.TyreSelectRuleContract;

public class TyreRuleSubscriber extends HttpResultSubscriber<List<TmallTyreSpecBean>> {
    public final TyreSelectRulePresenter presenter;

    public TyreRuleSubscriber(TyreSelectRulePresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TmallTyreSpecBean> result, String resultMsg) {
        // An empty response leaves nothing to choose from, so the screen is closed instead of
        // showing empty rules.
        if (result.size() == 0) {
            ToastUtils.showShort("数据异常");
            TyreSelectRuleContract.TyreSelectRuleView view = presenter.getView();
            view.closeActivity();
        } else {
            // tread width -> flat ratio -> sorted diameters
            Map<String, Map<String, List<String>>> map = MapUtil.newMap();
            for (TmallTyreSpecBean bean : result) {
                // For example, specs (205,55,16), (205,55,15) and (205,60,16) produce {205: {55:
                // [15, 16], 60: [16]}}.
                Map<String, List<String>> flatMap = map.get(bean.getThreadWidth());
                if (flatMap == null) {
                    flatMap = MapUtil.newMap();
                    map.put(bean.getThreadWidth(), flatMap);
                }
                List<String> diameters = flatMap.get(bean.getFlatRato());
                if (diameters == null) {
                    diameters = ListUtils.newList();
                    flatMap.put(bean.getFlatRato(), diameters);
                }
                // Duplicate diameters are kept. Sorting after every add keeps each list in String
                // natural order; for example, adding "17" and then "15" yields ["15", "17"].
                diameters.add(bean.getDiameter());
                Collections.sort(diameters);
            }

            TyreSelectRuleContract.TyreSelectRuleView view = presenter.getView();
            view.showRules(map);
        }
    }
}
