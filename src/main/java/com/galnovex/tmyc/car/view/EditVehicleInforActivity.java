/*
 * Runs the screen that edits one vehicle's plate, mileage, road date and type, then saves it or
 * hands it back. init reads optional intent extras (a type configuration, VIN data and a source
 * flag), fills the fields from them, and sets up the date picker and plate keyboards; onClick
 * dispatches taps by view id. submit builds a UserProdCarBean from the fields and carConfig. It
 * then either sends the bean through the presenter, whose reply returns via showUserProdCar, or
 * keeps it locally as the default car; both paths post EDIT_CAR_INFO_SUCCESS_EVENT and close the
 * screen. openSelectVehicleType shares categoryList with submit and can instead leave for the
 * vehicle type selection screen.
 */
package com.galnovex.tmyc.car.view;

import car.vehicle.form.EditPlateNumberFocusListener;
import car.vehicle.form.InspectionDatePickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.galnovex.tmyc.car.presenter.EditVehicleInforPresenter;
import com.evlerel.common.data.CarInfoBean;
import com.evlerel.common.data.CategoryBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.StringUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.keyboard.KeyboardEnum;
import com.evlerel.common.utils.keyboard.KeyboardHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import car.contract.ProdCarContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

@CreatePresenter(presenter = EditVehicleInforPresenter.class)
@Route(path = "/car//edit_vehicle_infor_activity")
public class EditVehicleInforActivity extends BaseMvpActivity implements ProdCarContract.ProdCarView {

    /**
     * Bundle key passed to the selection screen; openSelectVehicleType puts 0 under it.
     */
    public static final String SELECT_VEHICLE_TYPE_KEY = "KEY_SELECT_VEHICLE_TYPE";

    /**
     * Event name that finishWithCar posts with the resulting UserProdCarBean, on both the
     * logged-in and the local path.
     */
    public static final String EDIT_CAR_INFO_SUCCESS_EVENT = "edit_car_info_success";

    public static final String EDIT_CAR_INFO_TO_DRIVING_LICENSE_EVENT = "edit_car_info_to_driving_license";

    /**
     * Bundle key under which openSelectVehicleType passes a CarInfoBean holding the five category
     * levels.
     */
    public static final String USER_PROD_CAR_KEY = "KEY_USER_PROD_CAR";

    public static final String EDIT_VEHICLE_SUCCESS_KEY = "KEY_EDIT_VEHICLE_SUCCESS";


    @BindView(R.id.tv_car_info)
    public TextView tvCarInfo;

    @BindView(R.id.tv_car_detail)
    public TextView tvCarDetail;
    @BindView(R.id.rl_vin)
    public RelativeLayout rlVin;

    @BindView(R.id.tv_vin_code)
    public TextView tvVinCode;

    @BindView(R.id.rl_car)
    public RelativeLayout rlCar;

    @BindView(R.id.tv_sheng)
    public EditText tvSheng;
    @BindView(R.id.tv_car_num)
    public EditText tvCarNum;
    @BindView(R.id.tv_kilometre)
    public EditText tvKilometre;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_finish)
    public TextView tvFinish;

    @BindView(R.id.view_bottom)
    public View viewBottom;

    @PresenterVariable
    public EditVehicleInforPresenter presenter;

    /**
     * Raw value of the sourceType extra; "1" shows the VIN row and makes submit take the brand and
     * line logos instead of the configuration's car pictures.
     */
    public String sourceType;


    /**
     * Read from the carInfoByVin extra; while it is null, both the car_info_by_vin tap and every
     * submit rebuild the category list from carConfig.
     */
    public CarInfoByVinCodeBean carInfoByVin;
    /**
     * Selected vehicle type with five levels of values and ids plus an optional saved car; init
     * fills the type texts and saved car fields from it, and openSelectVehicleType builds every
     * category entry from it.
     */
    public VinCodeBean.ConfigurationsBean carConfig;

    /**
     * Filled by openSelectVehicleType with five entries, levels 1 to 5 in order, and attached to
     * the bean that submit builds.
     */
    public List<CategoryBean> categoryList = new ArrayList<>();
    public TimePickerView timePicker;

    /**
     * Level-five id of carConfig as text; it stays null when no carInfo extra arrived, and submit
     * checks it before parsing.
     */
    public String carCategoryId;

    /**
     * VIN lookup result from the vinCode extra; its VIN is shown, and its plate replaces the saved
     * one.
     */
    public CarInfoByVinCodeBean vinCodeInfo;

    public String plateNumber;

    /**
     * Year-and-month picker (the first two setType flags) that starts at the current date and
     * hands its selection to InspectionDatePickListener.
     */
    private void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new InspectionDatePickListener(this))
                .setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }


    @Override
    public int getLayoutId() {
        return R.layout.car_edit_vehicle_infor_activity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        setTitle("编辑车辆信息");
        initTimePicker();

        // Every extra is optional and is read only if its key is present, so absent keys leave the
        // fields at null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("sourceType")) {
                sourceType = extras.getString("sourceType");
            }
            if (extras.containsKey("carInfo")) {
                carConfig = (VinCodeBean.ConfigurationsBean) extras.getSerializable("carInfo");
            }
            if (extras.containsKey("vinCode")) {
                vinCodeInfo = (CarInfoByVinCodeBean) extras.getSerializable("vinCode");
            }
            if (extras.containsKey("carInfoByVin")) {
                carInfoByVin = (CarInfoByVinCodeBean) extras.getSerializable("carInfoByVin");
            }

        }


        // Calling equalsIgnoreCase on the literal also covers a null sourceType, which falls to
        // the else branch and hides the VIN row; the car row is visible either way.
        if ("1".equalsIgnoreCase(sourceType)) {
            rlVin.setVisibility(View.VISIBLE);
            rlCar.setVisibility(View.VISIBLE);
        } else {
            rlVin.setVisibility(View.GONE);
            rlCar.setVisibility(View.VISIBLE);
        }

        if (carConfig != null) {
            // Joins levels one to three, with a space after each non-empty value; for example "A",
            // "", "C" gives "A C ". Levels four and five below form the detail line the same way.
            StringBuffer tvCarInfoBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(carConfig.getOneCarValue())) {
                tvCarInfoBuffer.append(carConfig.getOneCarValue());
                tvCarInfoBuffer.append(" ");
            }

            if (!TextUtils.isEmpty(carConfig.getTwoCarValue())) {
                tvCarInfoBuffer.append(carConfig.getTwoCarValue());
                tvCarInfoBuffer.append(" ");
            }

            if (!TextUtils.isEmpty(carConfig.getThreeCarValue())) {
                tvCarInfoBuffer.append(carConfig.getThreeCarValue());
                tvCarInfoBuffer.append(" ");
            }
            tvCarInfo.setText(tvCarInfoBuffer.toString());

            StringBuffer tvCarDetaiBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(carConfig.getFourCarValue())) {
                tvCarDetaiBuffer.append(carConfig.getFourCarValue());
                tvCarDetaiBuffer.append(" ");
            }
            if (!TextUtils.isEmpty(carConfig.getFiveCarValue())) {
                tvCarDetaiBuffer.append(carConfig.getFiveCarValue());
                tvCarDetaiBuffer.append(" ");
            }
            // String concatenation turns the id into text, so 301 becomes "301"; submit later
            // parses it back with Integer.parseInt.
            carCategoryId = carConfig.getFiveCarId() + "";
            tvCarDetail.setText(tvCarDetaiBuffer.toString());

            if (carConfig.getUserProdCarBean() != null) {
                // A saved plate is split into its first character and the rest, so "X12345" gives
                // "X" and "12345"; a one-character plate fills only tvSheng, and an empty one
                // fills neither.
                if (carConfig.getUserProdCarBean().getCarNo() != null) {
                    String carNo = carConfig.getUserProdCarBean().getCarNo();
                    if (carNo.length() > 0) {
                        tvSheng.setText(carNo.substring(0, 1));
                    }
                    if (carNo.length() > 1) {
                        tvCarNum.setText(carNo.substring(1, carNo.length()));
                    }
                }

                // A null mileage concatenates to the text "null" and is shown as an empty field; a
                // number such as 12000 is shown as "12000".
                if ("null".equalsIgnoreCase(carConfig.getUserProdCarBean().getMileage() + "")) {
                    tvKilometre.setText("");
                } else {
                    tvKilometre.setText(carConfig.getUserProdCarBean().getMileage() + "");
                }
                // The road date is shown as yyyy-MM-dd, the same pattern submit parses back.
                if (carConfig.getUserProdCarBean().getRoadTime() != null) {
                    tvTime.setText(TimeUtils.date2String(carConfig.getUserProdCarBean().getRoadTime(), "yyyy-MM-dd"));
                }
            }
        }

        // This runs after the carConfig block, so a plate from VIN info replaces the saved car's
        // plate. Only this path sets plateNumber.
        if (vinCodeInfo != null) {
            tvVinCode.setVisibility(View.VISIBLE);
            tvVinCode.setText(vinCodeInfo.getVin());
            if (vinCodeInfo.getPlateNum() != null) {
                String carNo = vinCodeInfo.getPlateNum();
                if (carNo.length() > 0) {
                    tvSheng.setText(carNo.substring(0, 1));
                }
                if (carNo.length() > 1) {
                    tvCarNum.setText(carNo.substring(1, carNo.length()));
                }
                plateNumber = carNo;
            }

            // VIN data replaces the mileage and road date text set above from the saved car.
            tvKilometre.setText(StringUtil.getString("", ""));
            tvTime.setText("请选择");
        }

        KeyboardHelper.bind(tvSheng, KeyboardEnum.PROVINCES);
        KeyboardHelper.bind(tvCarNum, KeyboardEnum.LETTERS, new EditPlateNumberFocusListener(this));

        // The current time becomes the picker's upper bound, so no road date later than today can
        // be chosen; no start date is passed.
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Year-month-day picker opened from pick_dismiss; it writes its choice straight into
        // tvTime in the format submit parses.
        datePicker = new TimePickerBuilder(context, (date, v) -> {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, instance)
                .build();
    }


    public TimePickerView datePicker;


    @OnClick({R.id.car_info_by_vin, R.id.rl_vin, R.id.tv_sheng, R.id.pick_dismiss, R.id.tv_finish, R.id.tv_car_num})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only three ids have a case; taps on rl_vin, tv_sheng and tv_car_num fall to default and
        // are only tracked.
        switch (view.getId()) {
            case R.id.pick_dismiss:
                // The soft keyboard is hidden first so it does not cover the picker;
                // getSystemService may return null, hence the check.
                InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                datePicker.show();
                break;
            case R.id.car_info_by_vin:
                // When VIN-derived car info is present the tap does nothing; otherwise the
                // category list is rebuilt and the selection screen replaces this one.
                if (carInfoByVin == null) {
                    openSelectVehicleType(1);
                }
                break;
            case R.id.tv_finish:
                submit();
                break;
            default:
                break;
        }
        // Runs after every case, including default, so each bound tap is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void submit() {
        // The VIN is whatever tvVinCode shows, and init sets that text only from vinCodeInfo.
        String kilometre = tvKilometre.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        String carVin = tvVinCode.getText().toString().trim();
        UserProdCarBean prodCarBean = new UserProdCarBean();
        // An empty mileage counts as 0, so "" gives 0 and "15000" gives 15000.
        prodCarBean.setMileage(Integer.parseInt(TextUtils.isEmpty(kilometre) ? "0" : kilometre));
        // The plate comes from the two edit fields.
        String carNo = tvSheng.getText().toString().trim() + tvCarNum.getText().toString().trim();
        prodCarBean.setCarNo(carNo);
        prodCarBean.setPlateNumber(carNo);
        prodCarBean.setRoadTime(TimeUtils.string2Date(time, "yyyy-MM-dd"));
        prodCarBean.setVcode(carVin);

        // The category name joins levels one and two, so "A" and "B" give "A B"; if only level one
        // is set, the result keeps a trailing space.
        StringBuffer carCategoryName = new StringBuffer();
        if (carConfig != null) {
            if (!TextUtils.isEmpty(carConfig.getOneCarValue())) {
                carCategoryName.append(carConfig.getOneCarValue());
                carCategoryName.append(" ");
            }
            if (!TextUtils.isEmpty(carConfig.getTwoCarValue())) {
                carCategoryName.append(carConfig.getTwoCarValue());
            }
            prodCarBean.setCarCategoryName(carCategoryName.toString());
        }

        // The car name is the level-five value alone, or empty when that value is empty.
        StringBuffer carName = new StringBuffer();
        if (carConfig != null) {
            if (!TextUtils.isEmpty(carConfig.getFiveCarValue())) {
                carName.append(carConfig.getFiveCarValue());
            }
            prodCarBean.setCarName(carName.toString());
        }
        // With isEdit 0 this only refreshes categoryList from carConfig; the list is attached
        // below.
        if (carInfoByVin == null) {
            openSelectVehicleType(0);
        }

        prodCarBean.setCategoryList(categoryList);
        if (carConfig != null) {
            // Uses equals, unlike init; for "1" both agree, so the VIN-source screen stores the
            // brand and line logos.
            if ("1".equals(sourceType)) {
                prodCarBean.setCarPic(carConfig.getBrandLogo());
                prodCarBean.setModelCarPic(carConfig.getLineLogo());
            } else {
                prodCarBean.setCarPic(carConfig.getCarPic());
                prodCarBean.setModelCarPic(carConfig.getModelCarPic());
            }
        }

        // Checked after the bean is built and before parsing, so a missing type shows a toast and
        // nothing is saved or posted.
        if (TextUtils.isEmpty(carCategoryId)) {
            ToastUtils.showShort("请选择车型");
            return;
        }

        prodCarBean.setCarCategoryId(Integer.parseInt(carCategoryId));

        // Logged-in users go through the presenter, whose reply arrives in showUserProdCar. With a
        // saved car id, the bean carries that id into saveCar; otherwise updateCar receives the
        // bean without one.
        if (UserManager.getInstance().isLogin()) {
            if (carConfig.getUserProdCarBean() != null && carConfig.getUserProdCarBean().getCarId() != null) {
                prodCarBean.setCarId(carConfig.getUserProdCarBean().getCarId());
                presenter.saveCar(prodCarBean);
            } else {
                presenter.updateCar(prodCarBean);
            }
        } else {
            // Without a login, the bean goes straight to finishWithCar, which sets it as the
            // default car and posts it.
            finishWithCar(1, prodCarBean);
        }


    }


    /**
     * Errors are shown as a short toast, and the screen stays open.
     */
    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }


    /**
     * Rebuilds the category list from the current configuration; with 1 it also opens the vehicle type selection.
     */
    private void openSelectVehicleType(int isEdit) {
        // Clearing first keeps the list at five entries however often this runs; without it, a
        // second call would leave ten.
        categoryList.clear();
        CarInfoBean carInfo = new CarInfoBean();
        UserProdCarBean prodCar = new UserProdCarBean();
        // Each level gets its id, its number 1 to 5 as the type, and its value as the name, all
        // taken from carConfig.
        CategoryBean bean1 = new CategoryBean();
        bean1.setCarCategoryId(carConfig.getOneCarId());
        bean1.setCarCategoryType(1);
        bean1.setCarCategoryName(carConfig.getOneCarValue());
        categoryList.add(bean1);
        CategoryBean bean2 = new CategoryBean();
        bean2.setCarCategoryId(carConfig.getTwoCarId());
        bean2.setCarCategoryType(2);
        bean2.setCarCategoryName(carConfig.getTwoCarValue());
        categoryList.add(bean2);
        CategoryBean bean3 = new CategoryBean();
        bean3.setCarCategoryId(carConfig.getThreeCarId());
        bean3.setCarCategoryType(3);
        bean3.setCarCategoryName(carConfig.getThreeCarValue());
        categoryList.add(bean3);
        CategoryBean bean4 = new CategoryBean();
        bean4.setCarCategoryId(carConfig.getFourCarId());
        bean4.setCarCategoryType(4);
        bean4.setCarCategoryName(carConfig.getFourCarValue());
        categoryList.add(bean4);
        CategoryBean bean5 = new CategoryBean();
        bean5.setCarCategoryId(carConfig.getFiveCarId());
        bean5.setCarCategoryType(5);
        bean5.setCarCategoryName(carConfig.getFiveCarValue());
        categoryList.add(bean5);
        // Only isEdit 1 leaves the screen. The list is wrapped in a UserProdCarBean inside a
        // CarInfoBean set to page 5 and passed under the two bundle keys, and this activity
        // finishes after starting the selection route.
        if (1 == isEdit) {
            prodCar.setCategoryList(categoryList);
            carInfo.setUserProdCarBean(prodCar);
            carInfo.setCurrentPage(5);
            Bundle bundle = new Bundle();
            bundle.putInt(SELECT_VEHICLE_TYPE_KEY, 0);
            bundle.putSerializable(USER_PROD_CAR_KEY, carInfo);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle);
            finish();
        }

    }


    /**
     * ProdCarView callback with the saved car; postType is not read here, and passing 0 to
     * finishWithCar skips the default-car step.
     */
    @Override
    public void showUserProdCar(UserProdCarBean prodCar, String postType) {
        finishWithCar(0, prodCar);
    }

    /**
     * isLogin 1 marks the local path, where the car is passed to UserManager.setDefaultCar. On
     * either path the event is posted before finish, so subscribers receive the car as the screen
     * closes.
     */
    private void finishWithCar(int isLogin, UserProdCarBean prodCar) {
        if (1 == isLogin) {
            UserManager.getInstance().setDefaultCar(prodCar);
        }
        BusUtils.post(EDIT_CAR_INFO_SUCCESS_EVENT, prodCar);
        finish();
    }
}
