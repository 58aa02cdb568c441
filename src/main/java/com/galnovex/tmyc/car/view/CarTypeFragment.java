/*
 * A five-level vehicle picker: level 1 lists brands, then series (车系), displacement (排量), model
 * year (年款) and sales version (销量版本), each loaded from the presenter using the id chosen one level
 * up. setupViews reads the saved car from SelelctVehicleTypeActivity, fills the per-level ids and
 * names, opens its level and starts a request. requestVehicleList sends levels 1–2 to
 * queryCarTypesPaged and levels 3–5 to queryCarTypesByMap. The presenter answers through
 * showCarTypeGroups or showRecentCarTypes, which fill per-level cache lists and the shared
 * CarTypeAdapter. finishWithSelection ends the host activity with the picked value.
 */
package com.galnovex.tmyc.car.view;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import car.contract.CarTypeContract;
import car.typepicker.CarTypeAdapter;
import car.typepicker.CarTypeGroupAdapter;
import car.vehicle.form.CarTypeSelectCallback;
import car.vehicle.form.GridItemClickListener;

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

import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.presenter.QueryCarTypePresenter;
import com.evlerel.common.data.CarInfoBean;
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
import java.util.Set;

/**
 * Tab state lives in mCurrentLevel (1 to 5) and the radio buttons rb_1..rb_5. Each level's loaded
 * items stay in its own list, so going back to a tab can show cached data without a new request.
 */
@CreatePresenter(presenter = QueryCarTypePresenter.class)
public class CarTypeFragment extends BaseMvpFragment implements View.OnClickListener
        , RadioGroup.OnCheckedChangeListener, CarTypeContract.CarTypeView {

    public static final String TAG = "CarTypeFragment";

    /**
     * Extra key that holds the selected property value when the activity result is 101.
     */
    public static final String RESULT_NAME_VALUE_KEY = "intent_result_name_value";

    //当前显示类型
    public int mCurrentLevel = 1;
    //进入时显示类型
    public int mInitLevel = 1;


    @BindView(R2.id.mQuicLocationBar)
    public QuickLocationBar mQuicLocationBar;
    @BindView(R2.id.overlay)
    public TextView overlay;
    @BindView(R2.id.mCarTypeList)
    public ListView mCarTypeList;

    public CarTypeAdapter carTypeAdapter;
    public CarTypeGroupAdapter gridAdapter;
    public View gridLayout;

    public FrameLayout headerFrame;

    @BindView(R.id.rg_model)
    public RadioGroup rg_model;
    @BindView(R2.id.rb_1)
    public RadioButton rb_1;
    @BindView(R2.id.rb_2)
    public RadioButton rb_2;
    @BindView(R2.id.rb_3)
    public RadioButton rb_3;
    @BindView(R2.id.rb_4)
    public RadioButton rb_4;
    @BindView(R2.id.rb_5)
    public RadioButton rb_5;
    @BindView(R.id.tv_all)
    public TextView tv_all;

    /**
     * vehicleId, displacementId, particularYearId and saleFiveId hold the saved car's category ids
     * of types 1 to 4. Each is the parent id sent when loading levels 2, 3, 4 and 5 respectively
     * and no other id is passed.
     */
    public String vehicleId;
    public String displacementId;
    public String particularYearId;
    public int scrollPosition;

    public String saleFiveId;
    /**
     * Names of the saved categories, shown as radio button text. selectLevel nulls the names at
     * and below the chosen level, but never oneName.
     */
    public String oneName = "";
    public String twoName = "";
    public String threeName = "";
    public String fourName = "";
    public String fiveName = "";

    public RelativeLayout hotLayout;
    public GridView gridView;
    @BindView(R2.id.tv_bottom_tips)
    public TextView tvBottomTips;

    public String pendingBrandId = "";
    public String pendingSeriesId = "";
    public String pendingYearId = "";

    public CarInfoBean carInfo;

    @BindView(R2.id.ll_all)
    public LinearLayout ll_all;
    public String levelOneId = "";
    /**
     * When non-empty, selectLevel sends this id instead of the stored parent id for levels 3 to 5.
     */
    public String fallbackId;
    /**
     * These copy the saved category ids of types 2 to 5 and are cleared by selectLevel together
     * with the matching names.
     */
    public String selectedSecondId = "";
    public String selectedThirdId = "";
    public String selectedFourthId = "";
    public String selectedFifthId = "";

    /**
     * Per-level caches. selectLevel requests only while its level's list is empty, and refreshList
     * swaps a list into the adapter without any request.
     */
    public List<CarTypeGroupBeanNew> brandGroups = new ArrayList<>();
    public List<CarTypeGroupBeanNew> seriesGroups = new ArrayList<>();
    public List<CarTypeGroupBeanNew> displacementGroups = new ArrayList<>();
    public List<CarTypeGroupBeanNew> yearGroups = new ArrayList<>();
    public List<CarTypeGroupBeanNew> fiveGroups = new ArrayList<>();

    /**
     * The saved type-1 category id. When non-empty, it is preferred over vehicleId as the parent
     * for a level-2 request.
     */
    public String defaultVehicleId = null;

    /**
     * Level-1 items whose initial ends up as "#" after groupByInitial. They fill the header grid
     * and add a "热" entry to the letter bar.
     */
    public List<CarTypeGroupBeanNew> hotGroups = new ArrayList<>();

    @PresenterVariable
    public QueryCarTypePresenter presenter;

    // 供外部监听器调用本页私有方法
    public static void selectLevelOf(CarTypeFragment fragment, int level) {
        fragment.selectLevel(level);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_car_type_horizontal;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button maps one-to-one to a level. selectLevel resets deeper state and
        // requests only if that level's cache is empty, and refreshList then shows whatever is
        // already cached.
        if (checkedId == R.id.rb_1) {
            mCurrentLevel = 1;
            selectLevel(1);
        } else if (checkedId == R.id.rb_2) {
            mCurrentLevel = 2;
            selectLevel(2);
        } else if (checkedId == R.id.rb_3) {
            mCurrentLevel = 3;
            selectLevel(3);
        } else if (checkedId == R.id.rb_4) {
            mCurrentLevel = 4;
            selectLevel(4);
        } else if (checkedId == R.id.rb_5) {
            mCurrentLevel = 5;
            selectLevel(5);
        }
        // This also runs for an id that matches no button, and then simply redraws the current
        // level.
        refreshList();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are only reported to the analytics helper; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setupViews() {
        mQuicLocationBar.setOnTouchLitterChangedListener(new LetterTouchListener());
        mQuicLocationBar.setTextDialog(overlay);
        // The adapter is created with level 1, since mCurrentLevel is still at its default here.
        // Later setMode calls switch its mode.
        carTypeAdapter = new CarTypeAdapter(getContext(), mCurrentLevel, mQuicLocationBar);
        mCarTypeList.setAdapter(carTypeAdapter);
        gridLayout = View.inflate(getActivity(), R.layout.frag_car_type_grid, null);
        headerFrame = gridLayout.findViewById(R.id.framemlayout);
        hotLayout = gridLayout.findViewById(R.id.rel_car_type);
        gridView = gridLayout.findViewById(R.id.car_gridview);
        // The header becomes list position 0, which is why letter jumps add one to the adapter
        // index.
        mCarTypeList.addHeaderView(headerFrame);
        gridAdapter = new CarTypeGroupAdapter(getContext());
        gridAdapter.setData(hotGroups);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        // The listener is set before selectLevel runs below. So when selectLevel changes the
        // checked button, the RadioGroup also calls onCheckedChanged.
        rg_model.setOnCheckedChangeListener(this);
        // Without a saved car, the picker starts at level 1 and loads the brand list from parent
        // "0".
        carInfo = SelelctVehicleTypeActivity.getCarInfo();
        if (carInfo != null) {
            mCurrentLevel = carInfo.getCurrentPage();   //当前显示页面
            // Each category's type (1 to 5) decides which level's name and id it fills, and a
            // later entry of the same type overwrites an earlier one. For example, a type-3 entry
            // with id 42 sets particularYearId and selectedThirdId to "42", the parent used for
            // level 4. Type 5 sets no button text here.
            if (carInfo.getUserProdCarBean() != null && carInfo.getUserProdCarBean().getCategoryList() != null && carInfo.getUserProdCarBean().getCategoryList().size() > 0) {
                for (int i = 0; i < carInfo.getUserProdCarBean().getCategoryList().size(); i++) {
                    if (1 == carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryType()) {
                        oneName = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryName();
                        rb_1.setText(oneName);
                        levelOneId = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryId() + "";
                        vehicleId = levelOneId;
                        defaultVehicleId = vehicleId;
                    } else if (2 == carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryType()) {
                        twoName = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryName();
                        rb_2.setText(twoName);
                        displacementId = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryId() + "";
                        selectedSecondId = displacementId;
                    } else if (3 == carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryType()) {
                        threeName = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryName();
                        rb_3.setText(threeName);
                        particularYearId = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryId() + "";
                        selectedThirdId = particularYearId;
                    } else if (4 == carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryType()) {
                        fourName = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryName();
                        rb_4.setText(fourName);
                        saleFiveId = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryId() + "";
                        selectedFourthId = saleFiveId;
                    } else if (5 == carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryType()) {
                        fiveName = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryName();
                        selectedFifthId = carInfo.getUserProdCarBean().getCategoryList().get(i).getCarCategoryId() + "";
                    }
                }
            }

            LogUtils.e(mCurrentLevel + "   mLevelOneId =" + levelOneId + "   vehicleId =" + vehicleId + "   displacementId =" + displacementId + "   particularYearId =" + particularYearId + "   saleFive =" + saleFiveId);
            LogUtils.e(mCurrentLevel + "   mOneId =" + oneName + "   mTwoId =" + twoName + "   mThreeId =" + threeName + "   mFourId =" + fourName + "   mFiveId =" + fiveName);
            // Each branch below passes its level's parent: series under vehicleId, displacements
            // under displacementId, and so on. Level 1 relies on selectLevel, which requests
            // brands because the brand cache is empty.
            selectLevel(mCurrentLevel);
            if (2 == mCurrentLevel) {
                requestVehicleList(mCurrentLevel, vehicleId);
            } else if (3 == mCurrentLevel) {
                requestVehicleList(mCurrentLevel, displacementId);
            } else if (4 == mCurrentLevel) {
                requestVehicleList(mCurrentLevel, particularYearId);
            } else if (5 == mCurrentLevel) {
                requestVehicleList(mCurrentLevel, saleFiveId);
            }
        } else {
            requestVehicleList(mCurrentLevel, "0");
        }
        // Set last, so row callbacks are only attached once the initial state is prepared.
        carTypeAdapter.setListener(new CarTypeSelectCallback(this));
    }

    /**
     * Redraws from the caches only. Level 1 restores the letter bar and hot-brand header, level 2
     * drops the header, level 3 hides the bar, and levels 4–5 just swap data.
     */
    private void refreshList() {
        carTypeAdapter.setMode(mCurrentLevel);
        if (mCurrentLevel == 1) {
            // The letter bar is rebuilt only when brands exist, so an empty level keeps its
            // previous visibility and letters.
            if (!brandGroups.isEmpty() && brandGroups.size() > 0) {
                mQuicLocationBar.setVisibility(View.VISIBLE);
                updateLetterBar(brandGroups);
            }
            if (gridAdapter != null && hotGroups != null && !hotGroups.isEmpty()) {
                gridAdapter.setData(hotGroups);
                headerFrame.removeAllViews();
                headerFrame.addView(hotLayout);
            }
            carTypeAdapter.setData(brandGroups);
        } else if (mCurrentLevel == 2) {
            headerFrame.removeAllViews();
            mQuicLocationBar.setVisibility(View.VISIBLE);
            carTypeAdapter.setData(seriesGroups);
        } else if (mCurrentLevel == 3) {
            mQuicLocationBar.setVisibility(View.GONE);
            carTypeAdapter.setData(displacementGroups);
        } else if (mCurrentLevel == 4) {
            carTypeAdapter.setData(yearGroups);
        } else if (mCurrentLevel == 5) {
            carTypeAdapter.setData(fiveGroups);
        }
    }

    /**
     * An item with an empty property value ends the activity with result 100 and no data.
     * Otherwise the result is 101, with the value under RESULT_NAME_VALUE_KEY.
     */
    public void finishWithSelection(CarTypeGroupBeanNew carType) {

        String selectedId = carType.getPropertyValue();
        if (TextUtils.isEmpty(selectedId)) {
            getActivity().setResult(100);
        } else {
            Intent intent = new Intent();
            intent.putExtra(RESULT_NAME_VALUE_KEY, selectedId);
            getActivity().setResult(101, intent);
        }
        getActivity().finish();
    }

    /**
     * Scrolls the list when the user touches a letter on the side bar.
     */
    private class LetterTouchListener implements QuickLocationBar.OnTouchLetterChangedListener {

        @Override
        public void touchLetterChanged(String s) {
            // "热" is only in the bar when hot brands exist, and it jumps to position 0, the header
            // grid.
            if (hotGroups != null && hotGroups.size() > 0 && "热".equals(s) && gridLayout != null) {
                mCarTypeList.setSelection(0);
            }
            Map<String, Integer> listIndex = carTypeAdapter.getIndexMap();
            // Letters missing from the adapter's index map are ignored. If "B" maps to index 3,
            // the list jumps to row 4, because the header occupies row 0.
            if (listIndex.get(s) != null) {
                int position = listIndex.get(s);
                mCarTypeList.setSelection(position + 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the side-bar letters from the groups' initials, adding "热" first at level 1 when
     * there are hot brands. For initials A, A, B, A, the run check adds A, B, A. The set then
     * removes duplicates, and sorting with the Chinese collator gives A, B.
     */
    private void updateLetterBar(List<CarTypeGroupBeanNew> carTypeGroups) {
        List<String> cities = new ArrayList<>();
        if (mCurrentLevel == 1) {
            if (hotGroups != null && hotGroups.size() > 0) {
                cities.add("热");
            }
        }
        for (int x = 0; x < carTypeGroups.size(); x++) {
            CarTypeGroupBeanNew item = carTypeGroups.get(x);
            // A null initial is treated as "#" for the comparison with the previous item.
            String currentLetters = DigitUtil.getPinYinFirst(item.getInitial() != null ? item.getInitial() : "#");
            int preIndex = x - 1;
            String preLetters = "";
            if (preIndex >= 0) {
                preLetters = DigitUtil.getPinYinFirst(carTypeGroups.get(x - 1).getInitial());
            }
            if (!preLetters.equals(currentLetters)) {
                cities.add(DigitUtil.getPinYinFirst(item.getInitial()));//首字需要再过滤一次，特殊字符
            }
        }
        List<String> cLetters = cities;
        Set<String> setCities = new HashSet<String>(cLetters);
        // cLetters is the same list as cities, so it is cleared and refilled from the set rather
        // than replaced.
        cLetters.clear();
        cLetters.addAll(setCities);
        Collections.sort(cLetters, Collator.getInstance(Locale.CHINA));
        if (mQuicLocationBar != null) {
            mQuicLocationBar.setCharacters(cLetters);
            // The bar is re-measured and redrawn because its set of characters may have changed
            // size.
            mQuicLocationBar.requestLayout();
            mQuicLocationBar.invalidate();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showCarTypeGroups(List<CarTypeGroupBeanNew> carTypeGroups) {
        if (carTypeGroups != null) {
            if (mCurrentLevel == 1 || mCurrentLevel == 2) {
                groupByInitial(mCurrentLevel, carTypeGroups);
            } else {
                showGroupsForLevel(mCurrentLevel, carTypeGroups);
            }
        }
    }

    @Override
    public void showRecentCarTypes(List<CarTypeGroupBeanNew> carTypeGroups) {
        if (carTypeGroups != null) {
            showGroupsForLevel(mCurrentLevel, carTypeGroups);
        }
    }

    /**
     * Hides the letter bar, shows the bottom tip and clears the header, then stores the response
     * in the level's cache and shows it.
     */
    private void showGroupsForLevel(int level, List<CarTypeGroupBeanNew> carTypeGroups) {
        if (mQuicLocationBar != null) {
            mQuicLocationBar.setVisibility(View.GONE);
        }
        tvBottomTips.setVisibility(View.VISIBLE);
        gridLayout.setVisibility(View.GONE);
        headerFrame.removeAllViews();
        carTypeAdapter.setMode(level);
        // This sorts the caller's list in place, using the item type's natural ordering.
        Collections.sort(carTypeGroups);
        // An empty response keeps the previously cached list on screen instead of clearing it.
        if (carTypeGroups == null || carTypeGroups.isEmpty()) {
            if (level == 3) {
                carTypeAdapter.setData(displacementGroups);
            } else if (level == 4) {
                carTypeAdapter.setData(yearGroups);
            } else if (level == 5) {
                carTypeAdapter.setData(fiveGroups);
            }
        } else {
            if (level == 3) {
                displacementGroups.clear();
                // The items are copied into the fragment-owned cache, so later responses clear and
                // refill the same list object given to the adapter.
                for (CarTypeGroupBeanNew group : carTypeGroups) {
                    displacementGroups.add(group);
                }
                carTypeAdapter.setData(displacementGroups);
            } else if (level == 4) {
                yearGroups.clear();
                for (CarTypeGroupBeanNew group : carTypeGroups) {
                    yearGroups.add(group);
                }
                carTypeAdapter.setData(yearGroups);
            } else if (level == 5) {
                fiveGroups.clear();
                for (CarTypeGroupBeanNew group : carTypeGroups) {
                    fiveGroups.add(group);
                }
                carTypeAdapter.setData(fiveGroups);
            }
        }
    }

    /**
     * Selecting level n clears names and selected ids from level n down (level 1 clears from level
     * 2). It sets the button label, shows buttons 1..n and hides the rest, and requests data only
     * if level n's cache is empty.
     */
    private void selectLevel(int level) {
        this.mCurrentLevel = level;
        switch (level) {
            case 1:
            default:
                twoName = null;
                threeName = null;
                fourName = null;
                fiveName = null;
                selectedSecondId = null;
                selectedThirdId = null;
                selectedFourthId = null;
                selectedFifthId = null;
                rb_1.setText("品牌");
                rb_1.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.INVISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                // Brands always load from the root parent "0".
                if (brandGroups.isEmpty()) {
                    requestVehicleList(mCurrentLevel, "0");
                }
                gridLayout.setVisibility(View.VISIBLE);
                headerFrame.removeAllViews();
                headerFrame.addView(hotLayout);
                break;
            case 2:
                twoName = null;
                threeName = null;
                fourName = null;
                fiveName = null;
                selectedSecondId = null;
                selectedThirdId = null;
                selectedFourthId = null;
                selectedFifthId = null;
                rb_2.setText("车系");
                rb_2.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                // The grid is hidden only when a new series request is made; a cached series list
                // leaves the grid visibility as it was.
                if (seriesGroups.isEmpty()) {
                    if (!TextUtils.isEmpty(defaultVehicleId)) {
                        requestVehicleList(mCurrentLevel, defaultVehicleId);
                    } else {
                        requestVehicleList(mCurrentLevel, vehicleId);
                    }
                    gridLayout.setVisibility(View.GONE);
                }
                break;
            case 3:
                threeName = null;
                fourName = null;
                fiveName = null;
                selectedThirdId = null;
                selectedFourthId = null;
                selectedFifthId = null;
                rb_3.setText("排量");
                rb_3.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                if (displacementGroups.isEmpty()) {
                    // Same pattern for levels 3 to 5: fallbackId wins when non-empty, otherwise
                    // the stored parent id of that level is sent.
                    if (!TextUtils.isEmpty(fallbackId)) {
                        requestVehicleList(mCurrentLevel, fallbackId);
                    } else {
                        requestVehicleList(mCurrentLevel, displacementId);
                    }
                }
                break;
            case 4:
                fourName = null;
                fiveName = null;
                selectedFourthId = null;
                selectedFifthId = null;
                rb_4.setText("年款");
                rb_4.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                if (yearGroups.isEmpty()) {
                    if (!TextUtils.isEmpty(fallbackId)) {
                        requestVehicleList(mCurrentLevel, fallbackId);
                    } else {
                        requestVehicleList(mCurrentLevel, particularYearId);
                    }
                }
                break;
            case 5:
                fiveName = null;
                selectedFifthId = null;
                rb_5.setText("销量版本");
                rb_5.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.VISIBLE);
                if (fiveGroups.isEmpty()) {
                    if (!TextUtils.isEmpty(fallbackId)) {
                        requestVehicleList(mCurrentLevel, fallbackId);
                    } else {
                        requestVehicleList(mCurrentLevel, saleFiveId);//销量版本
                    }
                }
                break;
        }
    }

    /**
     * Builds a one-entry parameter map, vehicleTypeId, and sends it to the presenter. Level 1
     * always sends "0". Level 2 sends id, or vehicleId when id is empty. Levels 3–5 send id, or
     * the stored parent of that level when id is empty. A level outside 1..5 sends nothing.
     */
    private void requestVehicleList(int level, String id) {
        HashMap<String, Object> params = new HashMap<>();
        String vehicleTypeId = "0";
        if (level == 1) {
            vehicleTypeId = "0";
            params.put("vehicleTypeId", vehicleTypeId);
        } else if (level == 2) {
            if (TextUtils.isEmpty(id)) {
                vehicleTypeId = vehicleId;
                params.put("vehicleTypeId", vehicleTypeId);
            } else {
                vehicleTypeId = id;
                params.put("vehicleTypeId", vehicleTypeId);
            }
        }
        // Levels 1 and 2 use the paged query with the level passed along and hide the bottom tip.
        // Deeper levels use the map query and show the tip.
        if (level == 1 || level == 2) {
            tvBottomTips.setVisibility(View.GONE);
            presenter.queryCarTypesPaged(params, level);
        }
        if (level == 3 || level == 4 || level == 5) {
            if (mQuicLocationBar != null) {
                mQuicLocationBar.setVisibility(View.GONE);
            }
            gridLayout.setVisibility(View.GONE);
            // For example, level 4 with an empty id sends particularYearId.
            if (TextUtils.isEmpty(id) && level == 3) {
                params.put("vehicleTypeId", displacementId);
            } else if (TextUtils.isEmpty(id) && level == 4) {
                params.put("vehicleTypeId", particularYearId);
            } else if (TextUtils.isEmpty(id) && level == 5) {
                params.put("vehicleTypeId", saleFiveId);
            } else {
                params.put("vehicleTypeId", id);
            }
            tvBottomTips.setVisibility(View.VISIBLE);
            presenter.queryCarTypesByMap(params);
        }
    }

    /**
     * Puts each item under its initial, then orders the groups by initial while keeping each
     * group's items in their original order. Level 1 splits the result into hot brands and the
     * brand list; level 2 fills the series cache.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void groupByInitial(int level, List<CarTypeGroupBeanNew> carTypeList) {
        List<CarTypeGroupBeanNew> carTypeGroups = new ArrayList<CarTypeGroupBeanNew>();
        List<String> mInitals = new ArrayList<>();
        if (carTypeList != null && !carTypeList.isEmpty()) {
            for (int i = 0; i < carTypeList.size(); i++) {
                // The items are changed in place: initials become upper case and empty ones become
                // "#". For initials "b", null and "a", the sorted keys are "#", "A", "B", since
                // '#' sorts before letters.
                if (!TextUtils.isEmpty(carTypeList.get(i).getInitial())) {
                    carTypeList.get(i).setInitial(carTypeList.get(i).getInitial().toUpperCase());
                } else {
                    carTypeList.get(i).setInitial("#");
                }
                if (!mInitals.contains(carTypeList.get(i).getInitial())) {
                    mInitals.add(carTypeList.get(i).getInitial());
                }
            }
            Collections.sort(mInitals);
            for (int i = 0; i < mInitals.size(); i++) {
                // Each sorted initial rescans the whole input, so the work grows with initials
                // times items.
                for (int j = 0; j < carTypeList.size(); j++) {
                    if (mInitals.get(i).equals(carTypeList.get(j).getInitial())) {
                        carTypeGroups.add(carTypeList.get(j));
                    }
                }
            }
            carTypeAdapter.setMode(level);
            if (mQuicLocationBar != null) {
                mQuicLocationBar.setVisibility(View.VISIBLE);
            }
            if (level == 1) {
                hotGroups.clear();
                brandGroups.clear();
                for (CarTypeGroupBeanNew group : carTypeGroups) {
                    // At level 1, "#" items, including those that arrived without an initial, go
                    // to the hot grid instead of the lettered list.
                    if ("#".equals(group.getInitial())) {
                        hotGroups.add(group);
                    } else {
                        brandGroups.add(group);
                    }
                }
                // The header grid is only re-shown when there are hot brands. Otherwise the header
                // keeps whatever it already holds.
                if (hotGroups.size() > 0) {
                    gridLayout.setVisibility(View.VISIBLE);
                    gridAdapter.setData(hotGroups);
                    headerFrame.removeAllViews();
                    headerFrame.addView(hotLayout);
                }
                if (!brandGroups.isEmpty() && brandGroups.size() > 0) {
                    updateLetterBar(brandGroups);
                }
                carTypeAdapter.setData(brandGroups);
            } else if (level == 2) {
                gridLayout.setVisibility(View.GONE);
                // An empty level-2 response leaves the previous series cache in place.
                if (carTypeGroups.size() > 0) {
                    seriesGroups.clear();
                    seriesGroups.addAll(carTypeGroups);
                }
                // The letter bar is refreshed only for a non-empty series list.
                if (!seriesGroups.isEmpty() && seriesGroups.size() > 0) {
                    updateLetterBar(seriesGroups);
                }
                carTypeAdapter.setData(seriesGroups);
            }
        }
    }
}
