/*
 * Hosts a two-tab screen: tab 0 picks a car type and tab 1 finds the car from a driving licence or
 * a typed VIN. initData reads the starting tab and car info from the intent, attaches the
 * radio-button listeners, then selects the starting tab. The static carInfo is shared with
 * UploadDrivingLicenseFragment through getCarInfo and is cleared in onDestroy. BusUtils events
 * drive the flow: the activity registers in onStart and unregisters in onDestroy, switches tabs or
 * finishes on tagged posts, and forwards VIN scan results from onActivityResult to the fragment
 * under "KEY_VIN_BEAN".
 */
package com.galnovex.tmyc.car.view;

import com.galnovex.tmyc.R;
import car.vehicle.form.SelectCarVehicleTypeClickListener;
import car.vehicle.form.SelectLicenseVehicleTypeClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.evlerel.common.data.CarInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;
import com.evlerel.common.utils.UtilsStyle;

@Route(path = "/car//selelct_vehicle_type_activity")
public class SelelctVehicleTypeActivity extends BaseMvpActivity {

    public static final String SELECT_VEHICLE_TYPE_KEY = "KEY_SELECT_VEHICLE_TYPE";
    public static final String CAR_INFO_KEY = "KEY_CAR_INFO";
    public static final String USER_PROD_CAR_KEY = "KEY_USER_PROD_CAR";
    public static final String NO_MODEL_NEEDED_TAG = "tag_no_model_needed";
    /**
     * Static, so every instance and the fragment see the same value; initData sets it, getCarInfo
     * reads it, and onDestroy resets it to null.
     */
    public static CarInfoBean carInfo;
    public static UserProdCarBean userProdCar;
    public static final String FINISH_VIN_TAG = "FINISH_VIN";

    public CarTypeFragment carTypeFragment;
    public UploadDrivingLicenseFragment drivingLicenseFragment;
    @BindView(R.id.rlyt_head)
    public RelativeLayout rlytHead;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_car)
    public RadioButton rbCar;
    @BindView(R.id.rb_license)
    public RadioButton rbLicense;
    /**
     * Starting tab index, 0 by default so the car tab opens when the intent carries no value; only
     * 0 and 1 have an effect in selectTab.
     */
    public int selectType = 0;
    public int tabIndex;

    @BindView(R.id.menu_title)
    public TextView menu_title;
    public Fragment currentFragment;

    public static final String VIN_SCAN_SUCCESS_DATA_KEY = "RES_CODE_VIN_SCAN_SUC_DATA";
    public static final String VIN_SCAN_FAIL_DATA_KEY = "RES_CODE_VIN_SCAN_FAIL_DATA";
    /**
     * 切换选项卡
     */
    private void selectTab(int tab) {
        // Negative indexes return at once, and indexes above 1 match no case, so in both cases the
        // tabs are left unchanged.
        if (tab < 0) {
            return;
        } else {
            switch (tab) {
                case 0:
                    // performClick runs the listener attached in initData, so this only works
                    // after those listeners are set.
                    rbCar.performClick();
                    // The checked tab gets the checked background and 18sp text, and the other tab
                    // gets the normal background and 14sp text.
                    rbCar.setBackground(getResources().getDrawable(R.drawable.bg_radio_checked));
                    rbLicense.setBackground(getResources().getDrawable(R.drawable.bg_radio_normal));
                    rbCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    rbLicense.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    hideSoft();
                    break;
                case 1:
                    rbLicense.performClick();
                    rbCar.setBackground(getResources().getDrawable(R.drawable.bg_radio_normal));
                    rbLicense.setBackground(getResources().getDrawable(R.drawable.bg_radio_checked));
                    rbCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    rbLicense.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    hideSoft();
                    break;
            }
        }
    }

    private void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey(SELECT_VEHICLE_TYPE_KEY)) {
                // getInt falls back to 0, the car tab, if the stored value is not an int.
                selectType = b.getInt(SELECT_VEHICLE_TYPE_KEY, 0);
            }
            if (b.containsKey(USER_PROD_CAR_KEY)) {
                // The extra is cast to CarInfoBean, so a value of any other Serializable type
                // throws ClassCastException here.
                carInfo = (CarInfoBean) b.getSerializable(USER_PROD_CAR_KEY);
            }
        }
        rlytHead.setBackgroundColor(getResources().getColor(R.color.white));
        setTitle("选择车型");
        menu_title.setTextColor(getResources().getColor(R.color.gray_9));
        // Both fragments are created fresh on each initData call, before the listeners that
        // receive this activity are attached.
        carTypeFragment = new CarTypeFragment();
        drivingLicenseFragment = new UploadDrivingLicenseFragment();
        rbCar.setOnClickListener(new SelectCarVehicleTypeClickListener(this));
        rbLicense.setOnClickListener(new SelectLicenseVehicleTypeClickListener(this));
        // Must stay last: selectTab clicks a radio button, which needs the listeners attached just
        // above.
        selectTab(selectType);
    }


    public static CarInfoBean getCarInfo() {
        return carInfo;
    }

    /**
     * Runs when another screen posts EDIT_CAR_INFO_SUCCESS_TAG; it calls goFutureActivity and then
     * closes this screen.
     */
    @BusUtils.Bus(tag = EDIT_CAR_INFO_SUCCESS_TAG)
    public void editFinishSuccess(UserProdCarBean userProdCarBean) {
        goFutureActivity();
        finish();
    }

    public static final String EDIT_CAR_INFO_SUCCESS_TAG = "edit_car_info_success";
    /**
     * Sticky tag consumed by UploadDrivingLicenseFragment, which puts the posted string into its
     * VIN input box.
     */
    public static final String EDIT_CAR_INFO_TO_LICENSE_TAG = "edit_car_info_to_driving_license";

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selelct_vehicle_type;
    }

    /**
     * 显示指定的 fragment，并隐藏当前显示的 fragment
     *
     * @param fragment 要显示的 fragment
     */
    public void switchFragment(Fragment fragment) {
        // Builds one transaction. The first call only adds the fragment. Later calls hide the
        // current fragment, then add the new one if it is not yet added, or show it if it is.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_upload, fragment);
            }
        } else {
            transaction.hide(currentFragment);
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_upload, fragment);
            }
            else {
                transaction.show(fragment);
            }
        }
        // Recorded before commit so the next call knows which fragment to hide.
        currentFragment = fragment;
        // Allows the commit after the instance state has been saved instead of throwing, at the
        // cost of possibly losing this change on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment posts this tag sticky when the user taps tv_none; the handler moves the user
     * back to the car-type tab.
     */
    @BusUtils.Bus(tag = NO_MODEL_NEEDED_TAG)
    public void onRefreshTyreList(String msg) {
        selectTab(0);
    }

    /**
     * Overload without a parameter for FINISH_VIN_TAG, which the fragment posts after it opens the
     * edit screen, so this screen closes.
     */
    @BusUtils.Bus(tag = FINISH_VIN_TAG)
    public void onRefreshTyreList() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that returns no Intent, such as a cancelled scan, is ignored.
        if (null == data) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(VIN_SCAN_SUCCESS_DATA_KEY)) {
                CarInfoByVinCodeBean vinCodeInfo = (CarInfoByVinCodeBean) bundle.getSerializable(VIN_SCAN_SUCCESS_DATA_KEY);
                // A null bean, a null VIN, or the literal text "null" in any letter case counts as
                // a failed read and only shows a toast.
                if (null == vinCodeInfo ||(vinCodeInfo.getVin() == null||"null".equalsIgnoreCase(vinCodeInfo.getVin()))) {
                    Toast.makeText(this, "行驶证识别出了点问题～", Toast.LENGTH_SHORT).show();
                } else {
                    // UploadDrivingLicenseFragment.vinSearchCar subscribes to this tag and starts
                    // the VIN query.
                    BusUtils.post("KEY_VIN_BEAN", vinCodeInfo);
                }
            }
            // A failure extra shows the same toast as an unreadable success result.
            if (bundle.containsKey(VIN_SCAN_FAIL_DATA_KEY)) {
                String errorMsg = bundle.getString(VIN_SCAN_SUCCESS_DATA_KEY);
                Toast.makeText(this, "行驶证识别出了点问题～", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no bus handler runs on a screen that is being torn down, then
        // clears the shared static.
        BusUtils.unregister(this);
        carInfo = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start, while unregistration happens only in onDestroy.
        BusUtils.register(this);
    }
}
