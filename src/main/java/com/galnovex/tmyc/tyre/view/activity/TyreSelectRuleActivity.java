/*
 * Spec picker screen. It shows the specs passed as JSON by the list screen in a two-column grid,
 * and three non-cyclic wheels for the full rule data loaded by the presenter. Picking a grid spec
 * posts a non-custom option on the list screen's REFRESH_TAG and closes. The close button posts
 * the current option as a sticky event. When rule data arrives, showRules fills the first wheel,
 * attaches a selection listener that receives the whole rule map, and then tries to move all three
 * wheels to the rule passed in by the list.
 */
package com.galnovex.tmyc.tyre.view.activity;

import text.StringUtils;

import util.ListUtils;

import contract.TyreSelectRuleContract;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.contrarywind.view.WheelView;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.data.option.UpkeepTyreSearchOption;
import com.galnovex.tmyc.tyre.presenter.TyreSelectRulePresenter;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import tyre.ui.FirstLevelSelectListener;
import tyre.ui.TyreSelectSpecAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/tyre/tyre_select_rule_activity")
@CreatePresenter(presenter = TyreSelectRulePresenter.class)
public class TyreSelectRuleActivity extends BaseMvpActivity implements TyreSelectRuleContract.TyreSelectRuleView {
    /**
     * Intent key for the list screen's current rule id, which selectWheelsByRule parses to preset
     * the wheels.
     */
    public static final String REQUEST_RULE_KEY = "request_tyre_rule_key";
    public String selectedSpec;
    /**
     * One option object is reused: selectSpec fills it, and both the normal and the sticky post
     * send this same instance.
     */
    public UpkeepTyreSearchOption searchOption = new UpkeepTyreSearchOption();
    @PresenterVariable
    public TyreSelectRulePresenter presenter;
    @BindView(R.id.rv_rule_list)
    public RecyclerView rvRuleList;
    public List<TyreSpecBean> tyreSpecs;
    @BindView(R.id.wheelview1)
    public WheelView wheelview1;
    @BindView(R.id.wheelview2)
    public WheelView wheelview2;
    @BindView(R.id.wheelview3)
    public WheelView wheelview3;
    /**
     * Null or empty when the caller passed no rule; selectWheelsByRule then leaves the wheels
     * alone.
     */
    public String requestRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tyre_spec_select;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("选择规格");
        requestRule = getIntent().getStringExtra(REQUEST_RULE_KEY);
        String tyreSpecsJson = getIntent().getStringExtra("jump_data_key");
        // Without the JSON extra the grid gets no layout manager or adapter, and tyreSpecs stays
        // null.
        if (!StringUtils.isEmpty(tyreSpecsJson)) {
            tyreSpecs = JSON.parseArray(tyreSpecsJson, TyreSpecBean.class);
            rvRuleList.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            rvRuleList.addItemDecoration(new GridSpaceItemDecoration(0, DeviceUtil.dip2px(context, 10), 2));
            setupRuleList(tyreSpecs);
        }
        wheelview1.setCyclic(false);
        wheelview1.setItemsVisibleCount(5);

        wheelview2.setCyclic(false);
        wheelview2.setItemsVisibleCount(5);
        wheelview3.setCyclic(false);
        wheelview3.setItemsVisibleCount(5);
        // The three empty entries let every wheel have an adapter before showRules arrives; all
        // three adapters share this one list.
        List<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        wheelview1.setAdapter(new ArrayWheelAdapter(strings));
        wheelview2.setAdapter(new ArrayWheelAdapter(strings));
        wheelview3.setAdapter(new ArrayWheelAdapter(strings));
        // The request is sent last, so the wheels are already configured when showRules replaces
        // the first adapter.
        presenter.loadRuleData();

    }

    // a spec picked from the list is sent back as a non-custom rule
    public void selectSpec(String tyreSpec) {
        searchOption.setTireRuleId(tyreSpec);
        searchOption.setIsCustomize(false);
        // Non-sticky post, received by TyreListActivity.onRefreshTyreList, which applies the spec
        // and stores it for the car category.
        BusUtils.post(TyreListActivity.REFRESH_TAG, searchOption);
        onCloseClick();
    }

    /**
     * load spec , tyre list
     */
    private void setupRuleList(List<TyreSpecBean> tyreSpecList) {
        rvRuleList.setAdapter(new TyreSelectSpecAdapter(this, context, R.layout.adapter_rule_tyre_list, tyreSpecList));
    }

    @OnClick({R.id.iv_top_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_close) {
            // Sticky, so a subscriber that registers after the post still receives it. The option
            // holds whatever selectSpec last set, or its initial state if nothing was picked.
            BusUtils.postSticky(TyreListActivity.REFRESH_TAG, searchOption);
            onCloseClick();
        }
    }

    @Override
    public void showRules(Map<String, Map<String, List<String>>> rules) {
        // Wheel order follows the map's key iteration order, and selectWheelsByRule finds
        // positions through the same ListUtils.toList(keySet()) conversion, so both must see one
        // order.
        ArrayWheelAdapter adapterFirst = new ArrayWheelAdapter(ListUtils.toList(rules.keySet()));
        wheelview1.setAdapter(adapterFirst);
        wheelview1.setOnItemSelectedListener(new FirstLevelSelectListener(this, adapterFirst, rules));
        // Fires the first wheel's selection once for its current item before selectWheelsByRule
        // moves any wheel.
        wheelview1.onItemSelected();
        selectWheelsByRule(rules);
    }

    /**
     * Splits the rule at the first '/' and 'R', e.g. 205/55R16 gives series 205, middle part 55
     * and rim 16, while 225R16 gives series 225, an empty middle part and rim 16. The parts index
     * the nested map as series, then middle part, then rim list. A missing part yields index -1,
     * and that -1 is what setCurrentItem receives.
     */
    private void selectWheelsByRule(Map<String, Map<String, List<String>>> rules) {
        try {
            if (!StringUtils.isEmpty(requestRule)) {
                String series = "";
                String screenSize = "";
                if (requestRule.contains("/")) {
                    series = requestRule.substring(0, requestRule.indexOf("/"));
                    // Takes the text up to the first 'R'; with no 'R' in the rule, indexOf returns
                    // -1 and substring throws, which the catch below logs.
                    screenSize = requestRule.substring(requestRule.indexOf("/") + 1, requestRule.indexOf("R"));
                } else {
                    series = requestRule.substring(0, requestRule.indexOf("R"));
                }
                String rim = requestRule.substring(requestRule.indexOf("R") + 1, requestRule.length());
                int position1 = ListUtils.toList(rules.keySet()).indexOf(series);
                // rules.get returns null for an unknown series, and the chained call then throws,
                // ending in the catch.
                int position2 = ListUtils.toList(rules.get(series).keySet()).indexOf(screenSize);
                int position3 = ListUtils.toList(rules.get(series).get(screenSize)).indexOf(rim);
                // Every lookup finishes before any wheel moves, so a failure in parsing or lookup
                // leaves all three wheels as showRules left them.
                wheelview1.setCurrentItem(position1);
                wheelview2.setCurrentItem(position2);
                wheelview3.setCurrentItem(position3);
            }
        } catch (Exception e) {
            LogUtils.e("轮胎全量规格数据出错了:", requestRule, e);
        }
    }

}
