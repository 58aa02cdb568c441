/*
 * Saves the home page's module viewType order to SharedPreferences via SPUtils as a JSON array
 * string and rebuilds a model list from it. saveViewTypes writes the order, getViewTypes reads it
 * back and returns an empty list when nothing is stored, and getModels maps each stored viewType
 * to a model in the same order.
 */
package cache;

import text.StringUtils;

import util.ListUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.galnovex.tmyc.home.data.model.TopBarModel;
import com.galnovex.tmyc.home.enums.HomeModelAladinEnum;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.ModelUtil;

import java.util.List;

/**
 * 首页模板缓存：保存首页模块的 viewType 顺序，下次打开先按缓存的模板展示
 */
public class HomeModuleCache {

    public static final String KEY_HOME_VIEW_TYPES = "KEY_HOME_VIEW_TYPES";

    public static List<Integer> getViewTypes() {
        String viewTypes = SPUtils.getInstance().getString(KEY_HOME_VIEW_TYPES);
        if (StringUtils.isEmpty(viewTypes)) {
            return ListUtils.newList();
        }
        // The stored string is parsed back into Integers, the inverse of the toJSONString in
        // saveViewTypes.
        return JSON.parseArray(viewTypes, Integer.class);
    }

    public static void saveViewTypes(List<Integer> viewTypes) {
        SPUtils.getInstance().put(KEY_HOME_VIEW_TYPES, JSON.toJSONString(viewTypes));
    }

    /**
     * 缓存的模板：顶部栏之外的模块取 HomeModelAladinEnum 的 model，与接口返回的模板是同一批对象
     */
    public static List<BaseModel> getModels() {
        List<BaseModel> models = ListUtils.newList();
        for (Integer viewType : getViewTypes()) {
            // viewType 1000 is the top bar and gets a new TopBarModel instead of an enum lookup.
            if (viewType == 1000) {
                models.add(new TopBarModel());
                continue;
            }
            for (HomeModelAladinEnum entry : HomeModelAladinEnum.values()) {
                // The first enum entry whose model annotation value equals the viewType wins; a
                // viewType with no match adds nothing, so three stored types can give fewer than
                // three models.
                if (ModelUtil.getAnnotation(entry.getModel()).value() == viewType) {
                    models.add(entry.getModel());
                    break;
                }
            }
        }
        return models;
    }
}
