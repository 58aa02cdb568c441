/*
 * Screen for picking a city: a sectioned list shows the current location, hot cities and cities
 * grouped by initial, a filter box shows matches in a second list, and a side letter bar indexes
 * the sections. init wires the views and then either takes the full list from the SPUtils cache
 * and fetches only hot cities, or fetches both. The presenter answers through showAreas or
 * showDistricts, and both rebuild every row with buildCityModels. Picking a city saves it through
 * LocationUtil and posts it on BusUtils when it differs from the stored city. initCityList must
 * run before any rebuild, because buildCityModels notifies cityAdapter.
 */
package com.galnovex.tmyc.location.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.upkeep.adapter.UpkeepAdapterFactory;
import com.blankj.utilcode.util.CollectionUtils;
import location.mvp.AreaContract;
import ui.FilterTextWatcher;
import ui.QuickCityAdapter;
import ui.QuickLocationListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.data.model.CityModel;
import com.galnovex.tmyc.location.data.model.CurrentCityModel;
import com.galnovex.tmyc.location.data.model.HotCityModel;
import com.galnovex.tmyc.location.data.model.OneGroupCityModel;
import com.galnovex.tmyc.location.presenter.QueryCitysPresenter;
import com.evlerel.common.InitManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.StringUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.LiquidAdapter;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.widget.ClearEditText;
import com.evlerel.common.widget.QuickLocationBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/location/ChooseCityActivity")
@CreatePresenter(presenter = QueryCitysPresenter.class)
public class ChooseCityActivity extends BaseMvpActivity<QueryCitysPresenter> implements AreaContract.AreaView, ItemOnClickListener {

    /**
     * Bus tag under which the newly chosen LocationUtil.City is posted.
     */
    public static final String CHANGE_CITY_TAG = "TAG_CHANGECITY";
    /**
     * SPUtils key holding the full city list as a JSON array; showAreas writes it and init reads
     * it to skip refetching all cities.
     */
    private final static String KEY_LOCATION_CHANGE_ALLCITY = "KEY_LOCATION_CHANGE_ALLCITY";

    @BindView(R2.id.et_filter)
    public ClearEditText etFilter;

    @BindView(R2.id.rv_city)
    public RecyclerView rvCity;

    @BindView(R2.id.rv_quick)
    public RecyclerView rvQuick;

    @BindView(R2.id.mQuicLocationBar)
    public QuickLocationBar mQuicLocationBar;

    @BindView(R2.id.overlay)
    public TextView overlay;

    /**
     * Rows for cityAdapter, cleared and refilled in place by buildCityModels before the adapter is
     * notified.
     */
    public List<BaseModel> models = new ArrayList<>();
    public List<AreaBean> allCitys = new ArrayList<>();
    public List<AreaBean> hotCitys = new ArrayList<>();

    /**
     * Cities keyed by initial, with keys in the order each initial first appears in allCitys,
     * which fixes the section order.
     */
    public LinkedHashMap<String, List<AreaBean>> groupedCitys = new LinkedHashMap<>();
    // 首字母 -> 列表中的位置
    public LinkedHashMap<String, Integer> initialPositions = new LinkedHashMap<>();

    /**
     * Filter matches shown in rvQuick; created in initQuickList and refilled by filterQuickList.
     */
    public List<AreaBean> quickCitys;
    public SimpleRecyclerAdapter quickAdapter;

    public LiquidAdapter<UpkeepAdapterFactory> cityAdapter;
    public UpkeepAdapterFactory modelFactory = new UpkeepAdapterFactory();

    @PresenterVariable
    public QueryCitysPresenter presenter;

    public static void launch() {
        ArouterUtils.startActivity("/location/ChooseCityActivity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city_layout;
    }


    /**
     * Rebuilds every row from allCitys and hotCitys: position 0 is the current location, 1 the hot
     * cities, then one row per initial. Clearing all three collections first keeps a repeated call
     * from duplicating rows or leaving stale letters.
     */
    private void buildCityModels() {
        models.clear();
        groupedCitys.clear();
        initialPositions.clear();

        LocationUtil.LocationInfo locationInfo = LocationUtil.getLocationInfo();
        CurrentCityModel locationModel = new CurrentCityModel();
        locationModel.setTitle("你所在的地区");
        locationModel.setInitial("当前");
        AreaBean locationBean = new AreaBean();
        locationBean.setAreaName(locationInfo.getCity());
        // parseInt throws NumberFormatException if the stored city id is null or not numeric.
        locationBean.setAreaId(Integer.parseInt(locationInfo.getCityId()));
        locationBean.setAreaCode(locationInfo.getCityCode());
        locationModel.setCity(locationBean);
        locationModel.setPosition(0);
        models.add(locationModel);

        HotCityModel hotCityModel = new HotCityModel();
        hotCityModel.setTitle("热门城市");
        hotCityModel.setInitial("热");
        hotCityModel.setHotCitys(hotCitys);
        hotCityModel.setPosition(1);

        models.add(hotCityModel);

        // Groups cities by initial; for example, initials B, S, B give B holding the first and
        // third city and S the second, with B ordered before S.
        for (int i = 0; i < allCitys.size(); i++) {
            AreaBean currCity = allCitys.get(i);
            String currInitial = currCity.getInitial();
            if (!groupedCitys.containsKey(currInitial)) {
                List<AreaBean> subCitys = new ArrayList<>();
                subCitys.add(currCity);
                groupedCitys.put(currInitial, subCitys);
            } else {
                groupedCitys.get(currInitial).add(currCity);
            }
        }
        // Starts at 1 and pre-increments, so the first group gets position 2 after the two fixed
        // rows; groups B and S get 2 and 3.
        int i = 1;
        Set<Map.Entry<String, List<AreaBean>>> entries = groupedCitys.entrySet();
        for (Map.Entry<String, List<AreaBean>> entry : entries) {
            OneGroupCityModel oneGroupCityModel = new OneGroupCityModel();
            List<AreaBean> value = entry.getValue();
            // Never empty here, because each group list is created holding its first city.
            oneGroupCityModel.setTitle(value.get(0).getInitial());
            oneGroupCityModel.setInitial(value.get(0).getInitial());
            oneGroupCityModel.setGroupCitys(value);
            oneGroupCityModel.setPosition(++i);
            models.add(oneGroupCityModel);
        }

        // Letter bar is rebuilt from the new rows before the list is notified.
        initLocationBar();
        cityAdapter.notifyDataSetChanged();
    }

    private void initCityList() {
        cityAdapter = new LiquidAdapter<>(context, models, modelFactory).setItemOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvCity.setLayoutManager(mLayoutManager);
        // Skips adding a divider when one is already present, so a second call does not stack
        // another.
        if (rvCity.getItemDecorationCount() == 0) {
            DividerItemDecoration sectionLine = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            sectionLine.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_h1_drawable));
            rvCity.addItemDecoration(sectionLine);
        }
        rvCity.setAdapter(cityAdapter);
    }

    private void initQuickList() {
        rvQuick.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (rvQuick.getItemDecorationCount() == 0) {
            DividerItemDecoration sectionLine = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            sectionLine.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_h2_drawable));
            rvQuick.addItemDecoration(sectionLine);
        }
        // Must exist before the first keystroke, since filterQuickList clears and refills this
        // list that quickAdapter was given.
        quickCitys = new ArrayList<>();
        quickAdapter = new QuickCityAdapter(this, context, R.layout.item_city, quickCitys);
        rvQuick.setAdapter(quickAdapter);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        menu_back.setImageResource(R.drawable.ic_base_ti_back);
        menu_title.setText("选择城市");

        initCityList();
        initQuickList();


        etFilter.addTextChangedListener(new FilterTextWatcher(this));
        mQuicLocationBar.setOnTouchLitterChangedListener(new QuickLocationListener(this));
        mQuicLocationBar.setTextDialog(overlay);

        // A non-empty cache means the full list is known, so only hot cities are fetched; rows are
        // built once showDistricts delivers them.
        String areasStr = SPUtils.getInstance().getString(KEY_LOCATION_CHANGE_ALLCITY);
        if (!TextUtils.isEmpty(areasStr)) {
            List<AreaBean> areas = JSON.parseArray(areasStr, AreaBean.class);
            allCitys.clear();
            allCitys.addAll(areas);
            presenter.loadCitys(false);
        } else {
            presenter.loadCitys(true);
        }

    }

    @Override
    public void showAreas(List<AreaBean> areas, List<AreaBean> citys) {
        // Caches the full list before rebuilding, so later launches take the cached path in init.
        SPUtils.getInstance().put(KEY_LOCATION_CHANGE_ALLCITY, JSON.toJSONString(areas));
        allCitys.clear();
        allCitys.addAll(areas);
        hotCitys.clear();
        hotCitys.addAll(citys);
        buildCityModels();
    }

    @Override
    public void showDistricts(List<AreaBean> areas) {
        hotCitys.clear();
        hotCitys.addAll(areas);
        buildCityModels();
    }

    @Override
    public void onItemClick(IModelBaseAdapter iModelBaseAdapter, Object bean, View viewClicked, int pos) {
        // The clicked item must be an AreaBean, or the cast throws ClassCastException.
        applyCity((AreaBean) bean);
    }

    private void applyCity(AreaBean cityNow) {
        // Compares ids as strings, so areaId 110100 matches a stored "110100"; picking the current
        // city again skips the save and the post but still closes.
        if (!LocationUtil.getCity().getCityId().equals(String.valueOf(cityNow.getAreaId()))) {
            LocationUtil.City city = new LocationUtil.City();
            city.setCity(cityNow.getAreaName());
            city.setCityCode(cityNow.getAreaCode());
            city.setCityId(cityNow.getAreaId() + "");
            LocationUtil.saveCity(InitManager.getInstance().getApplication(), city);
            BusUtils.post(CHANGE_CITY_TAG, city);
        }
        onCloseClick();
    }

    /**
     * rvQuick shows only with a loaded city list and a non-empty filter; clearing the text hides
     * it but leaves the old matches in quickCitys.
     */
    public void updateFilter(String filterStr) {
        if (!CollectionUtils.isEmpty(this.allCitys) && !StringUtil.isEmpty(filterStr)) {
            rvQuick.setVisibility(View.VISIBLE);
            filterQuickList(filterStr);
        } else {
            rvQuick.setVisibility(View.GONE);
        }
    }

    private void filterQuickList(String filterStr) {
        quickCitys.clear();
        // Name prefix match is case-sensitive, while spelling and initial compare lowercased, so
        // "be" matches spelling "Beijing" and "b" matches initial "B"; a null spelling or initial
        // throws NullPointerException.
        for (AreaBean areaBean : this.allCitys) {
            String areaSpell = areaBean.getSpelling();
            String areaInitial = areaBean.getInitial();

            // 按名称前缀、拼音前缀或首字母匹配
            if (areaBean.getAreaName().startsWith(filterStr) || areaSpell.toLowerCase().startsWith(filterStr.toLowerCase())
                    || areaInitial.toLowerCase().equals(filterStr.toLowerCase())) {
                quickCitys.add(areaBean);
            }
        }
        // Notified even when nothing matched, so an empty result clears rows from an earlier
        // filter.
        quickAdapter.notifyDataSetChanged();
    }

    /**
     * Maps each row's initial to its index, for example 当前 to 0, 热 to 1 and A to 2, and hands the
     * keys to the bar in row order. Depends on buildCityModels having cleared initialPositions, or
     * letters from a previous list would remain.
     */
    private void initLocationBar() {
        for (int i = 0; i < models.size(); i++) {
            // Safe to cast because buildCityModels adds only CityModel subclasses to models.
            CityModel currCity = (CityModel) models.get(i);
            String currInitial = currCity.getInitial();
            initialPositions.put(currInitial, i);
        }
        ArrayList<String> characters = new ArrayList<>(initialPositions.keySet());

        mQuicLocationBar.setCharacters(characters);
        mQuicLocationBar.requestLayout();
        mQuicLocationBar.invalidate();
        mQuicLocationBar.setVisibility(View.VISIBLE);
    }

    /**
     * scrollToPositionWithOffset with offset 0 aligns row i with the top edge of the list.
     */
    public void scrollToPosition(LinearLayoutManager linearLayoutManager, int i) {
        linearLayoutManager.scrollToPositionWithOffset(i, 0);
        linearLayoutManager.setStackFromEnd(true);
    }

}
