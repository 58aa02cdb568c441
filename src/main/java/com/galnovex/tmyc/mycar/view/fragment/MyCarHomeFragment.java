/*
 * Shows the user's cars in a banner pager and lets them view and edit the selected car's
 * displacement, model year, model, mileage, road date, VIN, ecode and plate. Each onResume asks
 * the presenter for the car list; showCarList builds the banner, selects the car matching the jump
 * id (only once) or else the first one, and bindCarInfo fills the fields and attaches the
 * listeners that edit that car. Edits go through presenter.editCar, and results come back through
 * onCarChanged or the "edit_car_info_success" bus event. Both patch the bean held in the banner's
 * list, rebuild the banner at the same index and rebind. getCurrentCar reads the banner list at
 * its current index, so every edit path needs a non-empty list loaded first.
 */
package com.galnovex.tmyc.mycar.view.fragment;

import app.mycar.listener.EcodeFocusListener;
import app.mycar.listener.MileageFocusListener;
import app.mycar.listener.SoftKeyboardFocusListener;
import app.mycar.listener.UserProdCarFocusListener;
import app.mycar.listener.UserProdCarRefocusListener;
import app.mycar.listener.VinFocusListener;
import app.mycar.listener.CarPagerPageChangeListener;

import com.galnovex.tmyc.R;
import text.StringUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import carbanner.CarBannerViewHolder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.galnovex.tmyc.mycar.view.activity.MyCarHomeActivity;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.CarInfoBean;
import com.evlerel.common.data.CategoryBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.KeyboardUtils;
import com.evlerel.common.utils.ValidatorUtil;
import com.evlerel.common.utils.keyboard.KeyboardEnum;
import com.evlerel.common.utils.keyboard.KeyboardHelper;
import com.evlerel.common.widget.SuffixEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import contract.MyCarListContract;

/**
 * @description : 我的爱车首页
 */
@CreatePresenter(presenter = {MyCarListPresenter.class})
public class MyCarHomeFragment extends BaseMvpFragment implements MyCarListContract.MyCarListView {

    // Used to load the list in onResume and to save edits from the road-date picker and plate
    // validation.
    @PresenterVariable
    public MyCarListPresenter presenter;
    /**
     * 发动机排量
     */
    @BindView(R.id.tv_fdjpl_val)
    public TextView tvFdjplVal;
    /**
     * 年款
     */
    @BindView(R.id.tv_nk_val)
    public TextView tvNkVal;
    /**
     * 款型
     */
    @BindView(R.id.tv_kx_val)
    public TextView tvKxVal;
    /**
     * 车辆公里数
     */
    @BindView(R.id.et_cur_mileage)
    public SuffixEditText etCurMileage;
    /**
     * Vin值
     */
    @BindView(R.id.et_vin_val)
    public EditText etVinVal;
    /**
     * Ecode
     */
    @BindView(R.id.et_ecode_val)
    public EditText etEcodeVal;
    /**
     * 车辆公里数 提示
     */
    @BindView(R.id.tv_cur_mileage_info)
    public TextView tvCurMileageInfo;
    /**
     * vin 提示
     */
    @BindView(R.id.tv_vin_info)
    public TextView tvVinInfo;
    /**
     * ecode 提示
     */
    @BindView(R.id.tv_ecode_info)
    public TextView tvEcodeInfo;

    // Shows the road date as yyyy-MM. It is hidden while the bound car has no road time.
    @BindView(R.id.tv_road_time_052c)
    public TextView tvRoadTime;
    // The banner's list is the only place the fragment keeps the cars, and getCurrentCar indexes
    // into it, so patches made in onCarChanged persist here until the next reload replaces the
    // list.
    @BindView(R.id.banner_view)
    public BannerViewPager<UserProdCarBean, CarBannerViewHolder> mBannerViewPager;

    // Zero means no car to preselect. showCarList resets it to zero after the first match, so a
    // jump only applies to the first load that contains that car.
    public long jumpCarId = 0L;//跳转传过来的车id
    // 是否显示 管理车辆 按钮，默认true
    public boolean showCarListButton = true;

    // Built once in initViews. It picks year and month only, and its upper bound is the moment the
    // fragment was set up.
    public TimePickerView timePicker;

    // 供外部监听器调用本页私有方法
    public static UserProdCarBean getCurrentCar(MyCarHomeFragment fragment) {
        // Delegates to the private getCurrentCar, so the banner list must already hold at least
        // one car.
        return fragment.getCurrentCar();
    }

    public static void bindCarInfo(MyCarHomeFragment fragment, UserProdCarBean bean) {
        // Lets outside listeners refresh every field for a given bean through the private
        // bindCarInfo.
        fragment.bindCarInfo(bean);
    }

    public static void validateAndSavePlate(MyCarHomeFragment fragment, UserProdCarBean bean) {
        // Lets the plate keyboard listeners trigger the private plate check and save.
        fragment.validateAndSavePlate(bean);
    }

    // The id is unboxed into putLong, so a null data argument cannot be passed. Zero means no
    // preselection.
    public static MyCarHomeFragment newInstance(Long data, boolean showCarListButton) {
        MyCarHomeFragment myCarHomeFragment = new MyCarHomeFragment();
        Bundle args = new Bundle();
        args.putLong("jump_data_key", data);
        args.putBoolean("JUMP_KEY_SHOW_CARLIST_BTN", showCarListButton);
        myCarHomeFragment.setArguments(args);
        return myCarHomeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_car_home;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Expects the arguments Bundle set by newInstance.
        jumpCarId = getArguments().getLong("jump_data_key");
        // Defaults to true when the flag is absent, which matches the field's initial value.
        showCarListButton = getArguments().getBoolean("JUMP_KEY_SHOW_CARLIST_BTN", true);

        setTitle("我的爱车");
        InitManager.initAfterSetContentView((Activity) context,
                view.findViewById(R.id.view_0351));
        menu_right.setText("管理车辆");
        menu_right.setTextColor(ColorUtils.getColor(R.color.text_price_red));
        // The car management action is only shown when the flag passed to newInstance is true.
        menu_right.setVisibility(showCarListButton ? View.VISIBLE : View.GONE);


        // Registered on the host activity. onDestroy removes keyboard toggle listeners again.
        KeyboardUtils.addKeyboardToggleListener((Activity) context, new SoftKeyboardFocusListener(this));

        // Used as the picker's upper bound, so future months cannot be chosen. The lower bound is
        // null.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // On pick, the current car is copied into an EditMyCarOption with a full yyyy-MM-dd
        // HH:mm:ss road time and sent to editCar. The label updates right away without waiting for
        // the result; for example, a date in March 2021 shows as "2021-03".
        timePicker = new TimePickerBuilder(context, (date, v) -> {
            //保存上路日期
            EditMyCarOption option = BaseConvert.beanConvert(getCurrentCar(), EditMyCarOption.class);
            option.setRoadTime(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss"));
            presenter.editCar(option, getCurrentCar());
            tvRoadTime.setVisibility(View.VISIBLE);
            tvRoadTime.setText(TimeUtils.date2String(date, "yyyy-MM"));

        }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(null, startDate).build();
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.view_02ae, R.id.view_0264, R.id.view_0530, R.id.view_0585, R.id.view_0442, R.id.view_04aa, R.id.tv_fdjpl_val, R.id.view_04ef,
            R.id.tv_nk_val, R.id.view_04d3, R.id.tv_kx_val, R.id.view_01d3})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The bundle is shared by all branches. carInfoBean is only filled by the vehicle-type
        // branches.
        final Bundle bundle = new Bundle();
        //所有页面选中车信息
        CarInfoBean carInfoBean = new CarInfoBean();
        // Every vehicle-type branch opens the same route with request code 1 and differs only in
        // currentPage: 1 for full selection, 3 for displacement, 4 for model year and 5 for model.
        switch (v.getId()) {
            case R.id.view_0530:
                //车辆筛选
                bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 1);
                // Only this entry also puts KEY_SELECT_VEHICLE_TYPE = 1 in the bundle.
                carInfoBean.setCurrentPage(1);
                carInfoBean.setUserProdCarBean(getCurrentCar());
                bundle.putSerializable("KEY_USER_PROD_CAR", carInfoBean);
                //跳转
                ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle, 1);
                break;
            // The handbook URL is the H5 host plus "upkeepHandbook/" plus the current car's
            // category id.
            case R.id.view_0585:
                //跳转保养手册
                bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "upkeepHandbook/" + getCurrentCar().getCarCategoryId());
                bundle.putString("KEY_TITLE_NAME", "保养手册");
                ArouterUtils.startActivity("/main/WebActivity", bundle);
                break;
            // The report needs a plate. With an empty carNo, only a toast asking the user to
            // complete the plate is shown.
            case R.id.view_0442:
                //跳转车辆检测报告
                if (StringUtils.isNotEmpty(getCurrentCar().getCarNo())) {
                    // The plate number is appended to the query string as it is stored, without
                    // encoding.
                    bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "testReport/list?plateNumber=" + getCurrentCar().getCarNo());
                    ArouterUtils.startActivity("/main/WebActivity", bundle);
                } else {
                    ToastUtils.showShort("请完善当前车辆的车牌信息");
                }
                break;
            case R.id.view_02ae:
                // Opens the car list screen with no bundle.
                ArouterUtils.startActivity("/mycar/mycar_list_activity");
                break;
            // Opens the picker built in initViews, whose callback saves the chosen date.
            case R.id.view_0264:
                // 选择上路日期
                timePicker.show();
                break;
            // The label view and the value text open the displacement page alike.
            case R.id.view_04aa:
            case R.id.tv_fdjpl_val:
                carInfoBean.setUserProdCarBean(getCurrentCar());
                carInfoBean.setCurrentPage(3); // 发动机排量
                bundle.putSerializable("KEY_USER_PROD_CAR", carInfoBean);
                ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle, 1);
                break;
            // The label view and the value text open the model-year page alike.
            case R.id.view_04ef:
            case R.id.tv_nk_val:
                // 年款
                carInfoBean.setUserProdCarBean(getCurrentCar());
                carInfoBean.setCurrentPage(4);
                bundle.putSerializable("KEY_USER_PROD_CAR", carInfoBean);
                ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle, 1);
                break;
            // Three views lead to the model page.
            case R.id.view_01d3:
            case R.id.view_04d3:
            case R.id.tv_kx_val:
                // 款型
                carInfoBean.setUserProdCarBean(getCurrentCar());
                carInfoBean.setCurrentPage(5);
                bundle.putSerializable("KEY_USER_PROD_CAR", carInfoBean);
                ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle, 1);
                break;
            default:
                break;
        }
        // Runs after every branch, including default, so each click reaching here is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 销毁时清理键盘监听
     */
    @Override
    public void onDestroy() {
        // Pairs with the addKeyboardToggleListener call in initViews.
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroy();
    }

    /**
     * 绑定页面显示车辆信息
     *
     * @param bean 车辆信息Bean
     */
    private void bindCarInfo(UserProdCarBean bean) {
        //循环遍历判断重组选择车辆类型数据
        for (CategoryBean categoryBean : bean.getCategoryList()) {
            //车辆类型:3排量,4年款
            switch (categoryBean.getCarCategoryType()) {
                // Category types 1 and 2 are skipped; 3 fills displacement and 4 fills model year.
                // If the list has no type 3 or 4 entry, the text from the previously bound car
                // stays on screen.
                case 1:
                case 2:
                    break;
                case 3:
                    //发动机排量
                    tvFdjplVal.setText(categoryBean.getCarCategoryName());
                    break;
                case 4:
                    //年款
                    tvNkVal.setText(categoryBean.getCarCategoryName());
                    break;
            }
        }
        // Joins category name and car name with one space, e.g. "X" and "Y" become "X Y".
        tvKxVal.setText(bean.getCarCategoryName() + " " + bean.getCarName());

        // Both null and zero count as no mileage: the hint is hidden and the field cleared.
        // Otherwise, e.g., 12000 is shown as "12000km".
        if (bean.getMileage() != null && bean.getMileage() != 0) {
            tvCurMileageInfo.setVisibility(View.VISIBLE);
            etCurMileage.setText(bean.getMileage() + "km");
        } else {
            tvCurMileageInfo.setVisibility(View.GONE);
            etCurMileage.setText("");
        }
        // Focus listeners are created anew on every bind, replacing the previous ones. The VIN,
        // plate and first-character listeners receive the bean being bound.
        etCurMileage.setOnFocusChangeListener(new MileageFocusListener(this));

        // A null road time hides the label; otherwise only year and month are shown.
        if (bean.getRoadTime() != null) {
            tvRoadTime.setVisibility(View.VISIBLE);
            tvRoadTime.setText(TimeUtils.date2String(bean.getRoadTime(), "yyyy-MM"));
        } else {
            tvRoadTime.setVisibility(View.GONE);
        }

        // The VIN field shows the bean's vcode. The hint is visible only when a value exists.
        if (!StringUtils.isEmpty(bean.getVcode())) {
            tvVinInfo.setVisibility(View.VISIBLE);
            etVinVal.setText(bean.getVcode());
        } else {
            etVinVal.setText("");
            tvVinInfo.setVisibility(View.GONE);
        }
        etVinVal.setOnFocusChangeListener(new VinFocusListener(this, bean));

        // Same pattern for ecode: the field is cleared and the hint hidden when empty.
        if (!StringUtils.isEmpty(bean.getEcode())) {
            tvEcodeInfo.setVisibility(View.VISIBLE);
            etEcodeVal.setText(bean.getEcode());
        } else {
            etEcodeVal.setText("");
            tvEcodeInfo.setVisibility(View.GONE);
        }
        etEcodeVal.setOnFocusChangeListener(new EcodeFocusListener(this));

        // The plate is split after its first character, e.g. "浙A12345" gives "浙" and "A12345".
        // With no plate, the first field defaults to "浙".
        if (!StringUtils.isEmpty(bean.getPlateNumber())) {
            etCarFirst.setText(bean.getPlateNumber().substring(0, 1));
            etCarNumber.setText(bean.getPlateNumber().substring(1, bean.getPlateNumber().length()));
        } else {
            etCarFirst.setText("浙");
            etCarNumber.setText("");
        }

        //车牌
        KeyboardHelper.bind(etCarFirst, KeyboardEnum.PROVINCES, new UserProdCarFocusListener(this, bean));
        // The first field gets a province keyboard and the rest a letter keyboard. Each carries a
        // listener bound to this bean.
        KeyboardHelper.bind(etCarNumber, KeyboardEnum.LETTERS, new UserProdCarRefocusListener(this, bean));
    }

    /**
     * 获取当前选中的车辆
     *
     * @return 车辆信息Bean
     */
    private UserProdCarBean getCurrentCar() {
        // Reads the bean at the banner's current position, so it reflects whichever page the user
        // has swiped to.
        return mBannerViewPager.getList().get(mBannerViewPager.getCurrentItem());
    }

    // Together these hold the plate, split as in bindCarInfo and rejoined in validateAndSavePlate.
    @BindView(R.id.et_car_first)
    public EditText etCarFirst;
    @BindView(R.id.et_car_number)
    public EditText etCarNumber;
    @BindView(R.id.et_normal)
    public EditText etNormal;

    /**
     * 验证车牌信息并保存
     */
    private void validateAndSavePlate(final UserProdCarBean data) {
        // If either plate part is empty, nothing is saved and no message is shown.
        if (StringUtils.isEmpty(etCarFirst.getText().toString()) || StringUtils.isEmpty(etCarNumber.getText().toString())) {
            return;
        }

        // Rejoins the split fields, e.g. "浙" + "A12345" gives "浙A12345", before validation.
        String carNo = etCarFirst.getText().toString() + etCarNumber.getText().toString();
        // An invalid plate shows a toast and restores the fields from data's carNo, split after
        // the first character, or resets to "浙" and empty when data has none. Nothing is saved.
        if (!StringUtils.isEmpty(carNo) && !ValidatorUtil.isCarNumber(carNo)) {
            ToastUtils.showShort("车牌信息输入有误");
            if (StringUtils.isEmpty(data.getCarNo())) {
                etCarFirst.setText("浙");
                etCarNumber.setText("");
            } else {
                int length = data.getCarNo().length();
                etCarFirst.setText(data.getCarNo().substring(0, 1));
                etCarNumber.setText(data.getCarNo().substring(1, length));
            }
            return;
        }

        //保存车牌号
        EditMyCarOption option = BaseConvert.beanConvert(getCurrentCar(), EditMyCarOption.class);
        // The option is built from the current car, not from data, and editCar receives the
        // current car as well.
        option.setCarNo(carNo);
        presenter.editCar(option, getCurrentCar());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onStart.
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    // Handles the edit-success bus event. onCarChanged already rebinds the patched car, and this
    // binds getCurrentCar once more.
    @BusUtils.Bus(tag = "edit_car_info_success")
    public void onEditFinishSuccess(UserProdCarBean data) {
        LogUtils.d("onEditFinishSuccess data=" + JSON.toJSONString(data));
        //将最新的车辆信息刷新到页面UI
        onCarChanged(data);
        bindCarInfo(getCurrentCar());
    }

    @Override
    public void onResume() {
        // Reloads the list on every resume, so returning from the selection or web screens
        // refreshes the banner through showCarList.
        super.onResume();

        //刷新车辆列表数据
        presenter.loadCarList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration starts in onStart and ends in onDestroyView.
        BusUtils.register(this);
    }

    /**
     * 更新UI上的车辆最新信息
     *
     * @param data 最新车辆信息
     */
    @Override
    public void onCarChanged(UserProdCarBean data) {
        ToastUtils.showShort("处理成功");
        // The index is captured before the banner is rebuilt so the same car can be reselected
        // afterwards.
        int currentItem = mBannerViewPager.getCurrentItem();
        UserProdCarBean currentCar = mBannerViewPager.getList().get(currentItem);
        // 更新信息
        currentCar.setCategoryList(data.getCategoryList());
        // An empty carNo in data keeps the existing plate and carNo; a non-empty one replaces
        // both.
        currentCar.setPlateNumber(StringUtils.isEmpty(data.getCarNo()) ? currentCar.getPlateNumber() : data.getCarNo());
        currentCar.setCarNo(StringUtils.isEmpty(data.getCarNo()) ? currentCar.getCarNo() : data.getCarNo());
        // Category, name, picture and type fields are overwritten unconditionally, even when data
        // has nulls.
        currentCar.setCarCategoryId(data.getCarCategoryId());
        currentCar.setCarCategoryName(data.getCarCategoryName());
        currentCar.setCarName(data.getCarName());
        currentCar.setCarPic(data.getCarPic());
        currentCar.setCarType(data.getCarType());
        currentCar.setModelCarPic(data.getModelCarPic());

        if (!StringUtils.isEmpty(data.getCarNo())) {
            currentCar.setPlateNumber(data.getCarNo());
            currentCar.setCarNo(data.getCarNo());
        }
        // Mileage, road time and vcode only overwrite when data provides them.
        if (data.getMileage() != null) {
            currentCar.setMileage(data.getMileage());
        }
        if (data.getRoadTime() != null) {
            currentCar.setRoadTime(data.getRoadTime());
        }
        if (!StringUtils.isEmpty(data.getVcode())) {
            currentCar.setVcode(data.getVcode());
        }
        // Ecode is copied unconditionally, so a null or empty ecode in data clears the stored one.
        currentCar.setEcode(data.getEcode());

        // 刷新轮播
        mBannerViewPager.create(mBannerViewPager.getList());
        // 设置选中轮播
        mBannerViewPager.setCurrentItem(currentItem);

        // Refills all fields from the patched bean now in the list.
        bindCarInfo(currentCar);
    }


    @Override
    public void onCarDeleted(Long id) {
    }


    @Override
    public void showCarList(List<UserProdCarBean> data) {

        // 车辆列表为空时交给Activity处理
        if (data.size() == 0) {
            // An empty list is only forwarded when the host is MyCarHomeActivity. The banner is
            // left as it was.
            if (context instanceof MyCarHomeActivity) {
                ((MyCarHomeActivity) context).onCarListLoaded(data);
            }
            return;
        }

        //创建轮播图
        mBannerViewPager.setAutoPlay(false).setIndicatorMargin(0, 0, 0, ConvertUtils.dp2px(7))
                .setIndicatorGravity(0)
                .setHolderCreator(() -> new CarBannerViewHolder(context))
                .setIndicatorSliderWidth(ConvertUtils.dp2px(10))
                .setIndicatorSliderGap(ConvertUtils.dp2px(2))
                .setIndicatorHeight(ConvertUtils.dp2px(2))
                .setOnPageChangeListener(new CarPagerPageChangeListener(this, data))
                .create(data);

        // With jumpCarId 42 and that car at index 2, index 2 is selected and the id reset to zero.
        // Later reloads, such as on each resume, fall through to index 0.
        if (jumpCarId != 0L) {
            // 选中跳转传入的车辆
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCarId() == jumpCarId) {
                    // 置为0，保证仅加载一次
                    jumpCarId = 0L;
                    mBannerViewPager.setCurrentItem(i);
                    bindCarInfo(data.get(i));
                    return;
                }
            }
        }

        // Without a matching jump id, the first car is selected.
        int position = 0;// 默认选中第一辆车
        mBannerViewPager.setCurrentItem(position);
        bindCarInfo(data.get(position));
    }


}
