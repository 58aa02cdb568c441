/*
 * Lets the user drill down through five car-type tabs (brand, series, displacement, year, sales
 * version) and returns the chosen value to the hosting activity. setupViews builds the list, a
 * header frame for the hot-brand grid and the letter bar, then asks the presenter for tab 1
 * through queryCarTypes. The presenter answers through showCarTypeGroups or showRecentCarTypes.
 * Tabs 1 and 2 go to loadCarTypes and tabs 3 to 5 go to showTabResults, and both fill per-tab
 * lists that refreshCarTypeList replays when the radio group switches tabs. selectedTab is the
 * state that every branch reads, so incoming results are routed by the tab current at arrival.
 */
package com.galnovex.tmyc.car.view;

import car.typepicker.CarTypeAdapter;
import car.typepicker.CarTypeGroupAdapter;
import car.contract.CarTypeContract;
import car.vehicle.form.GridItemClickListener;
import car.vehicle.form.CarTypeSelectListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.presenter.QueryCarTypePresenter;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.widget.DigitUtil;
import com.evlerel.common.widget.QuickLocationBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 车型选择页面
 */
@CreatePresenter(presenter = {QueryCarTypePresenter.class})
public class AddVehicleInforFragement extends BaseMvpFragment implements CarTypeContract.CarTypeView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "CarTypeFragment";
    // Intent extra key under which onCarTypeSelected returns the picked property value with result
    // code 101.
    public static final String INTENT_RESULT_NAME_VALUE = "intent_result_name_value";

    @BindView(R.id.cartype_quickLocationBar)
    public QuickLocationBar mQuicLocationBar;
    @BindView(R.id.cartype_list)
    public ListView mCarTypeList;
    @BindView(R.id.cartype_overlay)
    public TextView overlay;
    @BindView(R.id.rg_model)
    public RadioGroup rg_model;
    @BindView(R.id.ll_all)
    public LinearLayout ll_all;

    @BindView(R.id.rb_1)
    public RadioButton rb_1;
    @BindView(R.id.rb_2)
    public RadioButton rb_2;
    @BindView(R.id.rb_3)
    public RadioButton rb_3;
    @BindView(R.id.rb_4)
    public RadioButton rb_4;
    @BindView(R.id.rb_5)
    public RadioButton rb_5;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_bottom_tips)
    public TextView tvBottomTips;

    // queryCarTypes calls this from initViews with no null check, so it must already be assigned
    // when the view is built.
    @PresenterVariable
    public QueryCarTypePresenter presenter;


    public GridView gridView;
    public View contentView;
    // Added to the list as its header, so it occupies ListView position 0 and every adapter row
    // sits one position lower; it holds hotLayout only while hot brands exist.
    public FrameLayout headerFrame;

    public CarTypeAdapter carTypeAdapter;

    public CarTypeGroupAdapter gridAdapter;

    public RelativeLayout hotLayout;
    // Brands with an empty initial, split out in loadCarTypes; it stays null until the first brand
    // result arrives, which is why every reader null-checks it.
    public List<CarTypeGroupBeanNew> hotList;
    public String brandId = "";
    public String seriesId = "";
    public String displacementId = "";
    public String yearId = "";
    public String salesVersionId = "";
    // Per-tab result caches: loadCarTypes and showTabResults append to them, and
    // refreshCarTypeList replays them when the user switches back to a tab, without a new query.
    public List<CarTypeGroupBeanNew> brandList = new ArrayList<>();
    public List<CarTypeGroupBeanNew> seriesList = new ArrayList<>();
    public List<CarTypeGroupBeanNew> displacementList = new ArrayList<>();
    public List<CarTypeGroupBeanNew> yearList = new ArrayList<>();
    public List<CarTypeGroupBeanNew> salesVersionList = new ArrayList<>();
    // Parent id sent with queries for tabs 2 to 5; starting as null does not matter for the first
    // query, because tab 1 sends the fixed id "0" instead.
    public String vehicleTypeId = null;
    // Current tab: 1 brand, 2 series, 3 displacement, 4 year, 5 sales version; it starts at brand
    // and decides how each incoming result is routed.
    public int selectedTab = 1;
    public String typeName;
    public int pendingTab;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicleinto;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setupViews();
    }


    // queryCarTypes runs only after both adapters are set, since showCarTypeGroups and
    // showRecentCarTypes write results straight into them.
    private void setupViews() {
        // 右侧字母导航注册监听器
        mQuicLocationBar.setOnTouchLitterChangedListener(new LetterChangedListener());

        // Inflated without a parent; only its fl_head frame goes into the list, and hotLayout and
        // gridView are looked up here so loadCarTypes can later attach the hot grid to that frame.
        contentView = View.inflate(getActivity(), R.layout.activity_vehicle_information_headview, null);

        headerFrame = contentView.findViewById(R.id.fl_head);
        hotLayout = contentView.findViewById(R.id.ll_hotgrid);
        gridView = (GridView) contentView.findViewById(R.id.gd_hotcartype);
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        // Placed before setAdapter, which older platform levels require for header views; from
        // here on, list position 0 is the header.
        mCarTypeList.addHeaderView(headerFrame);

        rg_model.setOnCheckedChangeListener(this);

        // bar查看字母dialog
        mQuicLocationBar.setTextDialog(overlay);
        // The adapter gets the starting tab and the letter bar; its index map is what
        // LetterChangedListener uses to jump.
        carTypeAdapter = new CarTypeAdapter(getContext(), selectedTab, mQuicLocationBar);
        gridAdapter = new CarTypeGroupAdapter(getContext());
        mCarTypeList.setAdapter(carTypeAdapter);
        gridView.setAdapter(gridAdapter);
        queryCarTypes(selectedTab, vehicleTypeId);
        carTypeAdapter.setListener(new CarTypeSelectListener(this));

    }

    private class LetterChangedListener implements QuickLocationBar.OnTouchLetterChangedListener {

        @Override
        public void touchLetterChanged(String s) {
            // The hot entry jumps to the header at position 0, but only when hot brands exist,
            // which matches updateLetterBar adding that entry only then.
            if (hotList != null && hotList.size() > 0) {
                if ("热".equals(s)) {
                    // 回到顶部
                    if (contentView != null)
                        mCarTypeList.setSelection(0);
                }
            }
            Map<String, Integer> map = carTypeAdapter.getIndexMap();
            // getIndexMap gives the adapter position of the first row for a letter; one is added
            // because the header takes list position 0, so a letter mapped to 4 selects list row
            // 5.
            if (null != map.get(s)) {
                int position = map.get(s);
                mCarTypeList.setSelection(position + 1);
            }
        }
    }

    // Redraws the current tab from its cache without a network call. Tab 1 rebuilds the letter bar
    // and re-attaches the hot grid that tab 2 removes. Tab 2 shows the bar without recomputing its
    // letters, so it keeps the last set built. Tab 3 hides the bar, and tabs 4 and 5 leave its
    // visibility as it was.
    private void refreshCarTypeList() {
        carTypeAdapter.setMode(selectedTab);

        if (selectedTab == 1) {
            if (!brandList.isEmpty() && brandList.size() > 0) {
                mQuicLocationBar.setVisibility(View.VISIBLE);
                updateLetterBar(brandList);
            }
            if (gridAdapter != null && hotList != null && !hotList.isEmpty()) {
                gridAdapter.setData(hotList);
                headerFrame.removeAllViews();
                headerFrame.addView(hotLayout);
            }
            carTypeAdapter.setData(brandList);
        } else if (selectedTab == 2) {// 车系
            headerFrame.removeAllViews();
            mQuicLocationBar.setVisibility(View.VISIBLE);
            carTypeAdapter.setData(seriesList);
        } else if (selectedTab == 3) {// 排量
            mQuicLocationBar.setVisibility(View.GONE);
            carTypeAdapter.setData(displacementList);
        } else if (selectedTab == 4) {// 年款
            carTypeAdapter.setData(yearList);
        } else if (selectedTab == 5) {// 销售版本
            carTypeAdapter.setData(salesVersionList);
        }
    }

    // Builds the side-bar letters from the pinyin initial of each item's property value, adding
    // the hot entry on tab 1 when hot brands exist. A letter is added only when it differs from
    // the previous item's initial. The HashSet then drops repeats that are not adjacent: initials
    // A, A, B, A give A, B, A, then {A, B}.
    private void updateLetterBar(List<CarTypeGroupBeanNew> typeList) {
        List<String> firstCarTpyeList = new ArrayList<>();
        if (selectedTab == 1) {
            if (hotList != null && hotList.size() > 0)
                firstCarTpyeList.add("热");
        }
        // 獲取首字母
        for (int i = 0; i < typeList.size(); i++) {
            CarTypeGroupBeanNew carTypeGroupBeanNew = typeList.get(i);
            String first = DigitUtil.getPinYinFirst(carTypeGroupBeanNew.getPropertyValue());
            String temp = "";
            int lastIndex = i - 1;
            if (lastIndex >= 0) {
                CarTypeGroupBeanNew lastCarTypeGroupBeanNew = typeList.get(lastIndex);
                temp = DigitUtil.getPinYinFirst(lastCarTypeGroupBeanNew.getPropertyValue());
            }
            if (!temp.equals(first)) {
                firstCarTpyeList.add(DigitUtil.getPinYinFirst(carTypeGroupBeanNew.getPropertyValue()));
            }
        }
        HashSet<String> set = new HashSet<String>(firstCarTpyeList);
        firstCarTpyeList.clear();
        firstCarTpyeList.addAll(set);
        // The set loses order, so the letters, including the hot entry, are re-sorted with the
        // Chinese-locale collator.
        Collections.sort(firstCarTpyeList, Collator.getInstance(Locale.CHINA));
        // 更新右侧字母导航
        if (mQuicLocationBar != null) {
            // requestLayout and invalidate make the bar re-measure and redraw with the new letter
            // set.
            mQuicLocationBar.setCharacters(firstCarTpyeList);
            mQuicLocationBar.requestLayout();
            mQuicLocationBar.invalidate();
        }
    }

    // Null or empty results are ignored, so the current tab keeps what it shows. Routing uses
    // selectedTab at arrival time, not the tab that issued the query.
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showCarTypeGroups(List<CarTypeGroupBeanNew> carTypeGroupBeans) {
        if (carTypeGroupBeans != null && carTypeGroupBeans.size() > 0) {

            if (selectedTab == 1 || selectedTab == 2) {
                loadCarTypes(selectedTab, carTypeGroupBeans);
            } else {
                // Copied so that the sort in showTabResults reorders this copy, not the caller's
                // list.
                List<CarTypeGroupBeanNew> typeList = new ArrayList<>();
                for (int i = 0; i < carTypeGroupBeans.size(); i++) {
                    CarTypeGroupBeanNew carTypeGroupBeanNew = carTypeGroupBeans.get(i);
                    typeList.add(carTypeGroupBeanNew);
                }
                showTabResults(selectedTab, typeList);
            }
        }

    }

    // Always goes to showTabResults, which fills a list only for tabs 3 to 5; on tabs 1 and 2 it
    // only hides the letter bar and sets the adapter mode.
    @Override
    public void showRecentCarTypes(List<CarTypeGroupBeanNew> carTypeGroupBeans) {
        if (carTypeGroupBeans != null && carTypeGroupBeans.size() > 0) {
            List<CarTypeGroupBeanNew> typeList = new ArrayList<>();
            for (int i = 0; i < carTypeGroupBeans.size(); i++) {
                CarTypeGroupBeanNew carTypeGroupBeanNew = carTypeGroupBeans.get(i);
                typeList.add(carTypeGroupBeanNew);
            }
            showTabResults(selectedTab, typeList);
        }
    }

    // Serves the tabs without a letter index, so the bar is hidden. Items are sorted by their own
    // natural ordering and appended to the tab's cache, while the empty branch only redisplays the
    // cache. Modes other than 3 to 5 leave the adapter data unchanged.
    private void showTabResults(int mode, List<CarTypeGroupBeanNew> carTypeGroupBeans) {
        if (mQuicLocationBar != null)
            mQuicLocationBar.setVisibility(View.GONE);
        carTypeAdapter.setMode(mode);
        Collections.sort(carTypeGroupBeans);
        if (carTypeGroupBeans == null || carTypeGroupBeans.isEmpty()) {
            if (mode == 3) {// 排量
                carTypeAdapter.setData(displacementList);
            } else if (mode == 4) {// 年款
                carTypeAdapter.setData(yearList);
            } else if (mode == 5) {// 销售版本
                carTypeAdapter.setData(salesVersionList);
            }
            return;
        }
        if (mode == 3) {// 排量
            for (CarTypeGroupBeanNew carTypeGroupBeanNew : carTypeGroupBeans) {
                displacementList.add(carTypeGroupBeanNew);
            }
            carTypeAdapter.setData(displacementList);
        } else if (mode == 4) {// 年款
            for (CarTypeGroupBeanNew carTypeGroupBeanNew : carTypeGroupBeans) {
                yearList.add(carTypeGroupBeanNew);
            }

            carTypeAdapter.setData(yearList);
        } else if (mode == 5) {// 销售版本
            for (CarTypeGroupBeanNew carTypeGroupBeanNew : carTypeGroupBeans) {
                salesVersionList.add(carTypeGroupBeanNew);
            }
            carTypeAdapter.setData(salesVersionList);
        }

    }


    /**
     * 按标签类型查询车型数据
     */
    public void queryCarTypes(int tabType, String vehicleTypeId) {

        // Tab 1 asks for the top level with the fixed id "0", while tabs 2 to 5 pass the caller's
        // vehicleTypeId. Tabs 1 and 2 use the paged call, which also receives the tab number. Tabs
        // 3 to 5 use queryCarTypesByMap and hide the letter bar at once. Any other tab value sends
        // no request.
        HashMap<String, Object> params = new HashMap<>();

        //查品牌
        if (tabType == 1) {
            params.put("vehicleTypeId", "0");
        //查车系
        } else if (tabType == 2) {
            params.put("vehicleTypeId", vehicleTypeId);
        }

        if (tabType == 1 || tabType == 2) {
            presenter.queryCarTypesPaged(params, tabType);
        }
        //查排量、年款、销售版本
        if (tabType == 3 || tabType == 4 || tabType == 5) {
            if (mQuicLocationBar != null)
                mQuicLocationBar.setVisibility(View.GONE);
            params.put("vehicleTypeId", vehicleTypeId);
            presenter.queryCarTypesByMap(params);
        }

    }


    /**
     * 车类型重置
     */
    private void resetTabSelection(int typeId) {
        // Sets the tab and clears, to null rather than their initial empty string, the ids of
        // later levels and of the current level from tab 2 on; brandId is never cleared. Buttons
        // for the current and earlier tabs are shown, and later ones are made INVISIBLE, which
        // keeps their space in the group. setChecked on a button the user already checked does not
        // change its state, so the group listener does not fire again.
        this.selectedTab = typeId;
        switch (typeId) {
            case 1:
                seriesId = null;
                displacementId = null;
                yearId = null;
                salesVersionId = null;
                rb_1.setText("品牌");
                rb_1.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.INVISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 2:
                seriesId = null;
                displacementId = null;
                yearId = null;
                salesVersionId = null;
                rb_2.setText("车系");
                rb_2.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 3:// 排量
                displacementId = null;
                yearId = null;
                salesVersionId = null;
                rb_3.setText("排量");
                rb_3.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);

                break;
            case 4:// 年款
                yearId = null;
                salesVersionId = null;
                rb_4.setText("年款");
                rb_4.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.INVISIBLE);

                break;

            case 5:// 销售版本
                salesVersionId = null;
                rb_5.setText("销量版本");
                rb_5.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.VISIBLE);

                break;
        }
    }


    // The order matters: reset first so that selectedTab and the ids are current, then
    // refreshCarTypeList replays that tab's cache, then the hint row follows. No new query is
    // issued here.
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_1) {
            selectedTab = 1;
            resetTabSelection(1);

        } else if (checkedId == R.id.rb_2) {
            selectedTab = 2;
            resetTabSelection(2);

        } else if (checkedId == R.id.rb_3) {
            selectedTab = 3;
            resetTabSelection(3);

        } else if (checkedId == R.id.rb_4) {
            selectedTab = 4;
            resetTabSelection(4);

        } else if (checkedId == R.id.rb_5) {
            selectedTab = 5;
            resetTabSelection(5);

        }

        refreshCarTypeList();
        updateTabHint(selectedTab);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    // On tab 1 an empty initial marks a hot brand for the header grid, and every other brand goes
    // to brandList and the letter bar. hotList is rebuilt on each call, while brandList and
    // seriesList are appended to. The header is swapped in only when hot brands exist.
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void loadCarTypes(int mCurTab, List<CarTypeGroupBeanNew> carTypeGroupBeans) {
        carTypeAdapter.setMode(mCurTab);
        if (mQuicLocationBar != null) {
            mQuicLocationBar.setVisibility(View.VISIBLE);
        }
        if (mCurTab == 1) {

            hotList = new ArrayList<>();
            for (CarTypeGroupBeanNew carTypeGroupBeanNew : carTypeGroupBeans) {
                String first = carTypeGroupBeanNew.getInitial();
                if (TextUtils.isEmpty(first)) {
                    hotList.add(carTypeGroupBeanNew);
                } else {
                    brandList.add(carTypeGroupBeanNew);
                }
            }
            if (hotList.size() > 0) {
                gridAdapter.setData(hotList);
                headerFrame.removeAllViews();
                headerFrame.addView(hotLayout);
            }
            if (!brandList.isEmpty() && brandList.size() > 0) {
                updateLetterBar(brandList);
            }

            carTypeAdapter.setData(brandList);

        } else if (mCurTab == 2) {// 车系


            seriesList.addAll(carTypeGroupBeans);
            if (!seriesList.isEmpty() && seriesList.size() > 0) {
                updateLetterBar(seriesList);
            }

            carTypeAdapter.setData(seriesList);
        }
    }


    // Ends the picker with result 100 and no data when the chosen item's value is empty, else with
    // 101 and the value under INTENT_RESULT_NAME_VALUE. getActivity must be non-null, so this
    // works only while the fragment is attached.
    public void onCarTypeSelected(CarTypeGroupBeanNew carTypeGroupBean) {
        String typeNameValue = carTypeGroupBean.getPropertyValue();
        if (TextUtils.isEmpty(typeNameValue)) {
            getActivity().setResult(100);
        } else {
            Intent data = new Intent();
            data.putExtra(INTENT_RESULT_NAME_VALUE, typeNameValue);
            getActivity().setResult(101, data);
        }
        getActivity().finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    // The view-all row is hidden on the brand tab, and on the other tabs it shows text naming that
    // level; values outside 1 to 5 leave it untouched.
    private void updateTabHint(int selected) {
        if (selected == 1) {
            ll_all.setVisibility(View.GONE);
        } else if (selected == 2) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部系列车型配件");
        } else if (selected == 3) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部排量车型配件");
        } else if (selected == 4) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部年款车型配件");
        } else if (selected == 5) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部销售版本车型配件");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
