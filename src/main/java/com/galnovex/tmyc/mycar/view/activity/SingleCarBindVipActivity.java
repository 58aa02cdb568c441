/*
 * Lets the user pick which of their cars to bind a membership card to. On resume the presenter
 * loads the car list, at most once between a start and a stop, and hands it to showCarList, which
 * builds the adapter. Bus edits and plate results from onActivityResult change that same presenter
 * list. Choosing a car by plate either asks the presenter to make it the default, or posts the
 * current default on the bus, returns it as JSON and closes the screen; static helpers give
 * outside listeners the context and the bind dialog.
 */
package com.galnovex.tmyc.mycar.view.activity;

import util.ListUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.data.option.PerfectCarNumberRequest;
import com.galnovex.tmyc.mycar.presenter.SingleCarBindVipPresenter;
import com.galnovex.tmyc.mycar.view.dialog.BindCarNumberDialog;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.mycar.adapter.CarSelectAdapter;

import java.util.List;

import contract.SingleCarBindVipContract.SingleCarBindView;

import carlistener.CarSelectItemClickListener;

@Route(path = "/mycar/single_car_bind_vip_activity")
@CreatePresenter(presenter = SingleCarBindVipPresenter.class)
public class SingleCarBindVipActivity extends BaseMvpActivity implements SingleCarBindView {
    /**
     * Bus tag under which returnDefaultCar posts the default car for listeners elsewhere.
     */
    public static final String BIND_VIP_SUCCESS_TAG = "tag_singlecar_bindvip_successed";
    @BindView(R.id.rv_car_list)
    public RecyclerView rvCarList;
    @PresenterVariable
    public SingleCarBindVipPresenter presenter;
    /**
     * 因为onResume中刷新车数据，所以增加一个变量防止重复请求
     */
    public boolean requested = false;
    //车数据适配器
    public CarSelectAdapter adapter;

    /**
     * Only results carrying this request code together with RESULT_OK and non-null data are
     * applied to the car list.
     */
    public static int REQUEST_CODE_SELECT_CAR = 20000;

    /**
     * 供外部监听器访问context
     */
    public static AppCompatActivity getActivityContext(SingleCarBindVipActivity activity) {
        return activity.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_car_bind_vip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        setTitle("车辆绑定会员卡");
        rvCarList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 根据车牌号选中车辆
     */
    public void selectCarByNumber(String carNumber) {
        // The first car whose non-null plate equals carNumber wins, and a null carNumber matches
        // nothing. The default changes only when the match differs, e.g. match id 7 with default
        // id 5; a match of id 5, or no match, returns the unchanged default. With no default car,
        // oldCarId stays null, so any match counts as new.
        UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
        Long oldCarId = null;
        if (defaultCar != null) oldCarId = UserManager.getInstance().getDefaultCar().getCarId();
        UserProdCarBean currentCar = null;
        for (UserProdCarBean bean : presenter.getCarList()) {
            if (bean.getCarNo() != null && bean.getCarNo().equals(carNumber)) {//比对车牌一致
                currentCar = bean;
                break;
            }
        }
        if (null != currentCar && !currentCar.getCarId().equals(oldCarId)) {
            presenter.setDefaultCar(currentCar);
        } else returnDefaultCar();
    }

    @BusUtils.Bus(tag = "edit_car_info_success")
    public void onEditFinishSuccess(UserProdCarBean car) {
        // Appends the edited car to the presenter's list and points the adapter at that list again
        // so the new row is shown.
        presenter.getCarList().add(car);
        //刷新数据, 更新车数据
        adapter.setDatasource(presenter.getCarList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCarsOnce();
    }

    /**
     * 避免重复请求车数据
     */
    private void loadCarsOnce() {
        // The flag is set before the request goes out, so later resumes skip it until onStop
        // clears it.
        if (!requested) {
            requested = true;
            presenter.requestCarList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag makes the next onResume fetch the car list again.
        requested=false;
    }


    /**
     * 跳过绑定时返回当前默认车
     */
    @Override
    public void onSkipBind() {
        returnDefaultCar();
    }

    //返回到上一级页面，，且车不变
    private void returnDefaultCar() {
        // The default car is posted under BIND_VIP_SUCCESS_TAG and also put into the result intent
        // as JSON under jump_data_key before goBack closes the screen.
        UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
        BusUtils.post(SingleCarBindVipActivity.BIND_VIP_SUCCESS_TAG, defaultCar);
        Intent intent = new Intent();
        intent.putExtra("jump_data_key", JSON.toJSONString(defaultCar));
        setResult(Activity.RESULT_OK, intent);
        goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Reads a PerfectCarNumberRequest under jump_data_key, finds the car with the same carId
        // in the presenter's list and asks the presenter to set its plate; other request codes go
        // straight to the superclass.
        if (requestCode == REQUEST_CODE_SELECT_CAR) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                LogUtils.d("onActivityResult = " + JSON.toJSONString(data.getSerializableExtra("jump_data_key")));
                PerfectCarNumberRequest perfectCar = (PerfectCarNumberRequest) data.getSerializableExtra("jump_data_key");
                //设置车牌号码
                for (UserProdCarBean prodCarBean :presenter.getCarList()){
                    //修改car number
                    if(prodCarBean.getCarId().equals(perfectCar.getCarId())){
                        presenter.updateCarNumber(perfectCar.getCarNo(), prodCarBean);
                        break;
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 供外部监听器调用显示车牌绑定弹窗
     */
    public static void showBindDialog(SingleCarBindVipActivity context, BindCarNumberBean carNumberBean) {
        context.showBindCarNumberDialog(carNumberBean);
    }

    /**
     * 显示车牌绑定弹窗
     */
    private void showBindCarNumberDialog(BindCarNumberBean carNumberBean) {
        // The dialog takes a list, so the single bean is wrapped in a one-element list.
        BindCarNumberDialog dialog = new BindCarNumberDialog(context, ListUtils.asList(new BindCarNumberBean[]{carNumberBean}));
        dialog.show();
    }


    @Override
    public void showCarList(List<UserProdCarBean> carList) {
        // Each load builds a new adapter, and its item click listener gets this activity.
        adapter = new CarSelectAdapter(context);
        adapter.setDatasource(carList);
        rvCarList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarSelectItemClickListener(this));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCarUpdated(UserProdCarBean car) {
        adapter.notifyDataSetChanged();//刷新客户端车牌显示
    }

    @OnClick(R.id.tv_new_car_add)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Opens vehicle type selection with KEY_SELECT_VEHICLE_TYPE 0; the click is reported to
        // the analytics helper in all cases.
        if (view.getId() == R.id.tv_new_car_add) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 0);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
