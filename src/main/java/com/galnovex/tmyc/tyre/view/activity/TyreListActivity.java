/*
 * Tyre list screen for the user's default car. init sizes the header, reads an optional request
 * from the intent, builds the sort and filter popups and the spec grid, then asks the presenter
 * for specs and search values. showTyreSpecs picks a default spec and creates the refresh fragment
 * that holds the list, while showSearchValues fills the filter popup. A spec chosen on the picker
 * screen comes back as a bus post on REFRESH_TAG and reaches applyRule, which may store the rule
 * for the car category and pushes it into the fragment.
 */
package com.galnovex.tmyc.tyre.view.activity;

import text.StringUtils;

import contract.TyreListContract;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.FilterPopup;
import app.popup.SortPopup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.data.option.TyreListRequest;
import com.galnovex.tmyc.tyre.data.option.UpkeepTyreSearchOption;
import com.galnovex.tmyc.tyre.presenter.TyreListPresenter;
import com.galnovex.tmyc.tyre.view.fragment.TyreListRefreshFragment;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;
import com.evlerel.common.utils.image.ImageLoadEngine;

import tyre.ui.OrderTypeSelectListener;
import tyre.ui.TyreSearchListener;
import tyre.ui.TyreSpecAdapter;

import java.util.List;

@Route(path = "/tyre/tyre_list_activity", extras = 2)
@CreatePresenter(presenter = TyreListPresenter.class)
public class TyreListActivity extends BaseMvpActivity implements TyreListContract.TyreListView {
    /**
     * Bus tag shared with TyreSelectRuleActivity, which posts an UpkeepTyreSearchOption under it
     * for onRefreshTyreList.
     */
    public static final String REFRESH_TAG = "tag_refresh_tyre_list";
    public TyreListRequest request;
    @PresenterVariable
    public TyreListPresenter presenter;
    @BindView(R.id.iv_car_icon)
    public ImageView ivCarIcon;
    @BindView(R.id.iv_top_bg)
    public ImageView iv_top_bg;
    @BindView(R.id.rv_rule_list)
    public RecyclerView rvRuleList;
    @BindView(R.id.fl_adapter_rule)
    public FrameLayout flAdapterRule;
    @BindView(R.id.tv_select_rule_name)
    public TextView tvSelectRuleName;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.cl_top_bar)
    public View clTopBar;
    @BindView(R.id.title_bar)
    public View titleBar;
    public List<TyreSpecBean> tyreSpecList;
    /**
     * Created only in showTyreSpecs, so it stays null until the spec response has arrived.
     */
    public TyreListRefreshFragment refreshFragment;

    public SortPopup orderTypePopup;
    public FilterPopup selectRulePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tyre_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        ViewGroup.LayoutParams layoutParams = iv_top_bg.getLayoutParams();
        // Header height is 59 dp plus the status bar so the image reaches under the transparent
        // status bar, e.g. at density 3 with a 72 px status bar: 177 + 72 = 249 px.
        layoutParams.height = ConvertUtils.dp2px(59) + InitManager.getStatusBarHeight(this);
        iv_top_bg.setLayoutParams(layoutParams);

        iv_top_bg.setImageResource(R.drawable.bg_top_tyre_list);
        // The extra may be absent, and an empty request is used instead so showTyreSpecs can
        // always read getStoreRO().
        request = (TyreListRequest) getIntent().getSerializableExtra("jump_data_key");
        if (request == null) {
            request = new TyreListRequest();
        }
        //set car name
        updateCarHeader();


        orderTypePopup = new SortPopup(context);
        orderTypePopup.setListener(new OrderTypeSelectListener(this));
        selectRulePopup = new FilterPopup(context);
        selectRulePopup.setListener(new TyreSearchListener(this));

        rvRuleList.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        rvRuleList.addItemDecoration(new GridSpaceItemDecoration(0, DeviceUtil.dip2px(context, 10), 2));

        initData();
    }

    /**
     * load spec , tyre list
     */
    private void initData() {
        // Both calls depend on the default car, the first directly and the second inside the
        // presenter. Results return through showTyreSpecs and showSearchValues.
        presenter.loadTyreSpecs(UserManager.getInstance().getDefaultCar().getCarCategoryId());
        presenter.loadTyreList(10);
    }

    private void updateCarHeader() {
        UserProdCarBean car = UserManager.getInstance().getDefaultCar();
        // Requires a non-null default car with a non-null name; onMyLoveCarChange checks the car
        // before calling this.
        setTitle(car.getCarCategoryName().trim());
        ivCarIcon.setVisibility(View.VISIBLE);
        ImageLoadEngine.load(context, car.getCarPic(), ivCarIcon, ConvertUtils.dp2px(1F), ColorUtils.getColor(R.color.vc_ECECEC));
    }

    @OnClick({R.id.tv_order_type, R.id.tv_screen, R.id.iv_select_rule, R.id.tv_select_rule_name, R.id.tv_my_car})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_my_car:
                //进入我的车辆页面
                bundle.putBoolean("jump_data_key", true);
                ArouterUtils.startActivity("/mycar/mycar_list_activity", bundle);
                break;
            case R.id.tv_select_rule_name:
            case R.id.iv_select_rule:
                // Taps before the spec response are ignored because the fragment, and with it the
                // current rule id, does not exist yet.
                if (refreshFragment != null) {
                    // The spec list is sent as JSON, and the picker parses it back with
                    // JSON.parseArray. The current rule id lets the picker preset its wheels.
                    bundle.putString("jump_data_key", JSON.toJSONString(tyreSpecList));
                    bundle.putString(TyreSelectRuleActivity.REQUEST_RULE_KEY, refreshFragment.getTireRuleId());
                    ArouterUtils.startActivity("/tyre/tyre_select_rule_activity", bundle);
                }
                break;
            case R.id.tv_order_type:
                //排序
                orderTypePopup.togglePopup(clTopBar);
                tvOrderType.setTextColor(ColorUtils.getColor(R.color.vc_4C86FB));
                Drawable drawableDown = getResources().getDrawable(R.drawable.xiala_blue);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                tvOrderType.setCompoundDrawables(null, null, drawableDown, null);
                break;
            case R.id.tv_screen:
                //过滤菜单
                selectRulePopup.showPopup(titleBar);
                break;
        }
    }


    /**
     * load tyre spec list
     */
    private void setupRuleList(List<TyreSpecBean> tyreSpecList) {
        rvRuleList.setAdapter(new TyreSpecAdapter(this, context, R.layout.adapter_rule_tyre_list, tyreSpecList));
    }

    @BusUtils.Bus(tag = "tag_mylove_car_attr_change")
    public void onMyLoveCarChange() {
        // Without a default car none of the requests or header can be built, so the screen closes
        // instead of reloading.
        if (UserManager.getInstance().getDefaultCar() == null) {
            finish();
        } else {
            updateCarHeader();
            initData();
        }
    }

    @BusUtils.Bus(tag = REFRESH_TAG)
    public void onRefreshTyreList(UpkeepTyreSearchOption tyreSearchOption) {
        // The posted option must carry a non-null customize flag, since applyRule unboxes it.
        applyRule(tyreSearchOption.getTireRuleId(), tyreSearchOption.getIsCustomize());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here lets the picker's REFRESH_TAG posts and car-change posts reach this
        // activity; the registration is dropped in onDestroy.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showTyreSpecs(List<TyreSpecBean> tyreSpecList) {
        this.tyreSpecList = tyreSpecList;
        String defaultSpec = null;
        // With no specs the grid is hidden and no default is chosen. With one spec the grid is
        // hidden and that spec is shown as selected. With more, e.g. [205/55R16, 215/60R17], the
        // grid lists them all and the default is 205/55R16.
        if (tyreSpecList.size() == 0) {
            flAdapterRule.setVisibility(View.GONE);
        } else if (tyreSpecList.size() == 1) {
            flAdapterRule.setVisibility(View.GONE);
            tvSelectRuleName.setText(tyreSpecList.get(0).getTyreSpec());
            defaultSpec = tyreSpecList.get(0).getTyreSpec();
        } else {
            flAdapterRule.setVisibility(View.VISIBLE);
            setupRuleList(tyreSpecList);
            defaultSpec = tyreSpecList.get(0).getTyreSpec();
        }
        //针对返回回来的轮胎规格重新选择
        if (!StringUtils.isEmpty(UserManager.getInstance().findDefTyreRuleByCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId()))) {
            flAdapterRule.setVisibility(View.GONE);
            defaultSpec = UserManager.getInstance().findDefTyreRuleByCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());
            tvSelectRuleName.setText(defaultSpec);
        }
        // Each spec response builds a new fragment that replaces the old one, so a car change
        // reloads the whole list with the new default.
        refreshFragment = TyreListRefreshFragment.newInstance(request.getStoreRO(), defaultSpec);
        replaceFragment(R.id.fl_content, refreshFragment);
    }

    @Override
    public void showSearchValues(List<SearchValueBean> searchVOList) {
        selectRulePopup.setData(searchVOList);
    }

    public void applyRule(String tyreRuleCode, Boolean customize) {
        // Only non-custom rules are stored per car category, so they return as the default in
        // showTyreSpecs. A custom rule affects only the current list.
        if (!customize) {
            UserManager.getInstance().setDefTyreRuleByCarCategoryId(UserManager.getInstance().getDefaultCar().
                    getCarCategoryId(), tyreRuleCode);
        }
        flAdapterRule.setVisibility(View.GONE);
        tvSelectRuleName.setText(tyreRuleCode);
        UpkeepTyreSearchOption option = new UpkeepTyreSearchOption();
        option.setTireRuleId(tyreRuleCode);
        option.setIsCustomize(customize);
        // Needs refreshFragment, which showTyreSpecs creates, so a rule applied before the spec
        // response arrives has no fragment to reach.
        refreshFragment.applySearchOption(option);
    }
}
