/*
 * Zips the all-city and hot-city responses into one HttpResult whose info is a two-element list,
 * which CombinedCitysSubscriber splits apart again.
 */
package rx;

import io.reactivex.functions.BiFunction;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.presenter.QueryCitysPresenter;
import com.evlerel.common.api.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并全部城市与热门城市：info 的第一项为全部城市，第二项为热门城市；
 * 全部城市请求失败时带回它的 code 和 msg
 */
public class CitysZipFunction implements BiFunction<HttpResult<List<AreaBean>>, HttpResult<List<AreaBean>>, HttpResult<List<List<AreaBean>>>> {
    public final QueryCitysPresenter presenter;

    public CitysZipFunction(QueryCitysPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public HttpResult<List<List<AreaBean>>> apply(HttpResult<List<AreaBean>> allCitys, HttpResult<List<AreaBean>> hotCitys) throws Exception {
        List<List<AreaBean>> info = new ArrayList<>();
        // Null info becomes an empty list, so both slots always exist; for example, a hot-city
        // reply with null info yields info of [all cities, empty list].
        info.add(allCitys.getInfo() == null ? new ArrayList<>() : allCitys.getInfo());
        info.add(hotCitys.getInfo() == null ? new ArrayList<>() : hotCitys.getInfo());
        HttpResult<List<List<AreaBean>>> httpResult = new HttpResult<>();
        // Code and msg come only from the all-city reply, so a failed hot-city request still
        // carries the all-city code.
        httpResult.setCode(allCitys.getCode());
        httpResult.setMsg(allCitys.getMsg());
        httpResult.setInfo(info);
        return httpResult;
    }
}
