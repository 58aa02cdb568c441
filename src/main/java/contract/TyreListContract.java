/*
 * The tyre list view contract: the spec list and the search value options arrive through separate
 * callbacks.
 */
package contract;

import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 轮胎列表
 */
public interface TyreListContract {

    interface TyreListView extends IBaseView {

        void showTyreSpecs(List<TyreSpecBean> tyreSpecList);

        /**
         * Search options come separately from the specs, so each can refresh on its own.
         */
        void showSearchValues(List<SearchValueBean> searchVOList);
    }
}
