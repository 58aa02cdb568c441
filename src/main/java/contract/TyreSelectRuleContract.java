/*
 * The tyre size picker contract. The view gets the whole rule tree in one call.
 */
package contract;

import com.evlerel.common.mvp.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * 轮胎规格选择
 */
public interface TyreSelectRuleContract {

    /**
     * Example: {"205":{"55":["16","17"]}} lets the view offer 55 after 205, and then 16 or 17.
     */
    interface TyreSelectRuleView extends IBaseView {

        /**
         * tread width -> flat ratio -> diameters
         */
        void showRules(Map<String, Map<String, List<String>>> rules);
    }
}
