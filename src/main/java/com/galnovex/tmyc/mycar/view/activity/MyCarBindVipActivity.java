/*
 * Lets the user pick up to three car plates to bind to a member card. init asks the presenter for
 * the card. onMemberCardLoaded builds carNumbers from the card's comma-separated plates, pads it
 * to three slots, and then asks for the car list, which onCarListLoaded shows below the slot grid.
 * fillCarNumber puts a car's plate into the first free slot. Saving opens a dialog over a filtered
 * copy of the slots, and bindCarNumber sends every non-empty plate to the presenter. The slot
 * adapter and the car list adapter share carNumbers, so both are redrawn when it changes.
 */
package com.galnovex.tmyc.mycar.view.activity;

import com.galnovex.tmyc.R;
import text.StringUtils;

import util.ListUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.main.bean.card.MemberCardRO;
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.data.option.PerfectCarNumberRequest;
import com.galnovex.tmyc.mycar.presenter.MyCarBindVipPresenter;
import com.galnovex.tmyc.mycar.view.dialog.BindCarNumberDialog;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

import app.mycar.adapter.BindCarAdapter;

import contract.MyCarBindVipContract;

import viewsupport.BindCarNumberAdapter;
import viewsupport.BindCarListItemClickListener;

@CreatePresenter(presenter = MyCarBindVipPresenter.class)
@Route(path = "/mycar/mycar_bind_vip_activity")
public class MyCarBindVipActivity extends BaseMvpActivity implements MyCarBindVipContract.BindVipView {

    /**
     * Request code that onActivityResult checks for a result carrying a PerfectCarNumberRequest.
     * Results with any other code go straight to the superclass.
     */
    public static int perfectCarRequestCode = 20000;

    @BindView(R.id.rv_bind_car_number)
    public RecyclerView rvBindCarNumber;
    @BindView(R.id.rv_car_list_035d)
    public RecyclerView rvCarList;

    /**
     * Plate slots for the card: first the plates already on the card, then empty beans up to three
     * in all. It stays null until onMemberCardLoaded runs.
     */
    public List<BindCarNumberBean> carNumbers;

    public SimpleRecyclerAdapter<BindCarNumberBean> carNumberAdapter;
    @PresenterVariable
    public MyCarBindVipPresenter bindVipPresenter;

    public BindCarAdapter carListAdapter;

    /**
     * Starts true so the first onResume after creation does not reload. onStop clears it, so
     * coming back to the page reloads once.
     */
    public boolean needReloadOnResume = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_bind_vip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("车辆绑定会员卡");
        rvBindCarNumber.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rvCarList.setLayoutManager(new LinearLayoutManager(context));
        // The result comes back through onMemberCardLoaded, which in turn starts the car list
        // load.
        bindVipPresenter.loadData();
    }

    /**
     * 刷新页面，如果是第一次打开，不刷新
     */
    private void refreshOnResume() {
        // A false flag means the page was stopped since the last resume. Setting it back to true
        // before reloading keeps a second onResume without an onStop in between from reloading
        // again.
        if (!needReloadOnResume) {
            needReloadOnResume = true;
            bindVipPresenter.reloadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        needReloadOnResume = false;
    }

    @OnClick({R.id.tv_new_car_add, R.id.tv_save_car})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_new_car_add) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 0);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle);
        } else if (id == R.id.tv_save_car) {
            showBindCarDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示绑定的车辆
     */
    private void showBindCarDialog() {
        // Deep copy through Gson, so removing entries and setting the default flag below never
        // touch carNumbers or what its adapter shows.
        List<BindCarNumberBean> list = CloneUtils.deepClone(carNumbers, GsonUtils.getType(List.class, BindCarNumberBean.class));
        Iterator<BindCarNumberBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            BindCarNumberBean item = iterator.next();
            // Drops empty slots and plates already bound on the card, leaving only the newly
            // chosen plates.
            if (StringUtils.isEmpty(item.getCarNumber()) || item.isAlreadyOnlineBind()) {
                iterator.remove();
            }
        }
        if (list.size() == 0) {
            ToastUtils.showShort("请先选择车辆");
            return;
        }
        // If none of the chosen plates is the default car, the first one is marked default. For
        // example, chosen plates [P1, P2] with no default make P1 the default in the dialog.
        boolean hasDefualtCar = false;
        for (BindCarNumberBean bean:list) {
            if (bean.isDefualtCar()) {
                hasDefualtCar = true;
                break;
            }
        }

        if (list.size()>0&&!hasDefualtCar ) {
            list.get(0).setDefualtCar(true);
        }
        new BindCarNumberDialog(context, list).show();
    }

    @BusUtils.Bus(tag = "edit_car_info_success")
    public void onEditFinishSuccess(UserProdCarBean event) {
        // Appends the edited car to the presenter's list and hands the whole list back to the
        // adapter before redrawing.
        bindVipPresenter.getCarList().add(event);
        carListAdapter.setDatasource(bindVipPresenter.getCarList());
        carListAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the car whose plate equals carNumber the default when it differs from the current
     * default, then binds every non-empty slot plate, including plates already on the card. If no
     * loaded car has that plate, the default is left alone. With no current default the id is
     * null, and since no car id equals null, a found car is then always made default.
     */
    public void bindCarNumber(String carNumber) {
        // 1. 根据车牌找到车辆对应的carId ，然后判断是否默认车被修改
        UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
        Long currentDefaultCarId = null;
        if (defaultCar != null) {
            currentDefaultCarId = UserManager.getInstance().getDefaultCar().getCarId();
        }
        UserProdCarBean result = null;
        for (UserProdCarBean item : bindVipPresenter.getCarList()) {
            if (item.getCarNo() != null && item.getCarNo().equals(carNumber)) {
                result = item;
                break;
            }
        }
        if (result != null) {
            if (!result.getCarId().equals(currentDefaultCarId)) {
                bindVipPresenter.setDefaultCar(result);
            }
        }

        // Only carNumber chose the default above; the bind request takes all filled slots. For
        // example, slots ["A1", "B2", ""] send ["A1", "B2"].
        List<String> param = ListUtils.newArrayList();
        for (BindCarNumberBean bean : carNumbers) {
            if (StringUtils.isNotEmpty(bean.getCarNumber())) {
                param.add(bean.getCarNumber());
            }
        }
        bindVipPresenter.bindCars(param);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result with data is handled. The request's carId picks the car in the
        // presenter's list, and only the first match gets the new plate.
        if (requestCode == perfectCarRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.d("onActivityResult = " + JSON.toJSONString(data.getSerializableExtra("jump_data_key")));
            PerfectCarNumberRequest request = (PerfectCarNumberRequest) data.getSerializableExtra("jump_data_key");
            for (UserProdCarBean car : bindVipPresenter.getCarList()) {
                if (car.getCarId().equals(request.getCarId())) {
                    bindVipPresenter.updateCarNo(request.getCarNo(), car);
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void fillCarNumber(UserProdCarBean car) {
        // Fills the first slot that is empty and not already bound, and the return stops after one
        // slot. For example, a card with one plate gives slots [bound, empty, empty], so the first
        // car goes into the second slot.
        for (BindCarNumberBean bean : carNumbers) {
            if (StringUtils.isEmpty(bean.getCarNumber()) && !bean.isAlreadyOnlineBind()) {
                bean.setCarNumber(car.getCarNo());
                bean.setDefualtCar(car.getIsDefault() == 1);
                carNumberAdapter.notifyDataSetChanged();
                // 车辆列表更新
                carListAdapter.notifyDataSetChanged();
                return;
            }
        }
        // 车辆列表更新
        carListAdapter.notifyDataSetChanged();
        ToastUtils.showShort("会员卡最多绑定3辆车");
    }

    @Override
    public void onBindResult(Boolean isBindSuccess) {
        if (isBindSuccess) {
            ToastUtils.showShort("绑定成功");
            // Returns true under "jump_data_key" with RESULT_OK, so the caller can tell that a
            // bind happened.
            Intent data = new Intent();
            data.putExtra("jump_data_key", true);
            this.setResult(Activity.RESULT_OK, data);
            this.goBack();
        } else {
            ToastUtils.showShort("绑定失败");
        }
    }

    @Override
    public void onMemberCardLoaded(MemberCardRO cardRO) {
        if (cardRO != null) {
            // An empty plate string yields no plates, where split would give one empty entry.
            // "A1,B2" gives two entries.
            String[] numbers = StringUtils.isEmpty(cardRO.getCarBrandNo()) ? new String[0] : cardRO.getCarBrandNo().split(",");
            carNumbers = ListUtils.newArrayList();
            for (String item : numbers) {
                carNumbers.add(new BindCarNumberBean(item, true));
            }

            // Pads to three slots. A card with three or more plates gets no empty slot, so
            // fillCarNumber then refuses every car.
            for (int i = carNumbers.size(); i < 3; i++) {
                carNumbers.add(new BindCarNumberBean());
            }
            carNumberAdapter = new BindCarNumberAdapter(this, context, R.layout.item_bind_car_plate, carNumbers);
            rvBindCarNumber.setAdapter(carNumberAdapter);
            // The car list loads only after carNumbers exists, because onCarListLoaded hands
            // carNumbers to the new adapter.
            bindVipPresenter.reloadData();
        } else {
            ToastUtils.showShort("数据出错了~");
            this.goBack();
        }
    }

    @Override
    public void onCarListLoaded(List<UserProdCarBean> carList) {
        // A fresh adapter is built on every load and given the same carNumbers list that the slot
        // adapter uses.
        carListAdapter = new BindCarAdapter(context);
        carListAdapter.setBindCarNumbers(carNumbers);
        carListAdapter.addList(carList);

        rvCarList.setAdapter(carListAdapter);
        carListAdapter.setOnItemClickListener(new BindCarListItemClickListener(this));
    }
}
