/*
 * Lists the user's cars and lets them add a car (at most five), make one the default or delete
 * one. The presenter loads the list and reports back through showCarList, onCarChanged and
 * onCarDeleted. These callbacks change the adapter's data source in place and redraw it. In pick
 * mode, set from the launch extras, a car change closes the page instead of updating the list. An
 * edited-car bus event reloads everything, and the subscription lasts from onStart to onDestroy.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.DividerItemDecoration;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.mycar.adapter.MyCarListAdapter;

import contract.MyCarListContract;

import viewsupport.CarItemClickListener;
import viewsupport.DeleteCarClickListener;

@CreatePresenter(presenter = MyCarListPresenter.class)
@Route(path = "/mycar/mycar_list_activity",extras = 1)
public class MyCarListActivity extends BaseMvpActivity implements MyCarListContract.MyCarListView {

    @BindView(R.id.rv_list_036c)
    public RecyclerView rvList;
    @BindView(R.id.tv_new_car_add)
    public TextView tvAddCar;


    @PresenterVariable
    public MyCarListPresenter listPresenter;
    public MyCarListAdapter carListAdapter;
    /**
     * True only when the launch extras hold true under "jump_data_key". It stays false when there
     * are no extras.
     */
    public boolean pickMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("全部爱车");
        Bundle data = getIntent().getExtras();
        if (data != null) {
            pickMode = data.getBoolean("jump_data_key",false);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvList.setLayoutManager(manager);

        // Rows are 15dp apart with a colored divider between them and none after the last row.
        DividerItemDecoration decoration = new DividerItemDecoration();
        decoration.setSpace(ConvertUtils.dp2px(15));
        decoration.setDivider(new ColorDrawable(ColorUtils.getColor(R.color.list_divider)));
        decoration.showLastDivider(false);
        rvList.addItemDecoration(decoration);

        listPresenter.loadCarList();
    }

    @Override
    public void showCarList(List<UserProdCarBean> carList) {
        // A new adapter is built on each load, and the add button is then recomputed from the
        // fresh list.
        carListAdapter = new MyCarListAdapter(context);
        carListAdapter.setOnItemClickListener(new CarItemClickListener(this));
        carListAdapter.addList(carList);
        rvList.setAdapter(carListAdapter);
        updateAddCarButton();
    }

    private void updateAddCarButton() {
        // Five or more cars disable the add button and change its text to the limit message, and
        // fewer enable it again. For example, deleting one of five cars brings it back through
        // either path in onCarDeleted.
        if (carListAdapter.getDatasource().size() >= 5) {
            this.tvAddCar.setText("最多可添加5辆爱车，请删除后再添加");
            this.tvAddCar.setBackgroundResource(R.drawable.bg_add_car_enabled);
            this.tvAddCar.setEnabled(false);
        } else {
            this.tvAddCar.setText("添加爱车");
            this.tvAddCar.setBackgroundResource(R.drawable.bg_add_car_disabled);
            this.tvAddCar.setEnabled(true);
        }
    }

    @Override
    public void onCarChanged(UserProdCarBean car) {
        if (pickMode) {
            goBack();
        } else {
            // Marks only the matching car as default (1) and sets every other car to 0, so the
            // local list keeps a single default.
            for (UserProdCarBean item : carListAdapter.getDatasource()) {
                if (item.getCarId().equals(car.getCarId())) {
                    item.setIsDefault(1);
                } else {
                    item.setIsDefault(0);
                }
            }
            carListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_new_car_add})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new_car_add) {
            SensorsUtils.track("btn_mycar_addcar");
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 0);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @BusUtils.Bus(tag = "edit_car_info_success")
    public void onEditFinishSuccess(UserProdCarBean event) {
        listPresenter.loadCarList();
    }


    public void confirmDeleteCar(UserProdCarBean car) {
        // Deletion runs only from the positive button, through DeleteCarClickListener with this
        // car. The negative button just dismisses the dialog.
        new SimpleDialog.Builder(context).setTitle("温馨提示")
                .setContent("删除车型后,车型数据将不再" + '\n' + "保留,确认删除吗?")
                .setPositiveButton("确认删除", new DeleteCarClickListener(this, car))
                .setNegativeButton("我再想想", IDialog::dismiss)
                .show();
    }

    @Override
    public void onCarDeleted(Long carId) {
        boolean hasDefaultCar = false;
        // Removing inside the for-each works only because the loop breaks right after. Continuing
        // the loop after a removal would throw ConcurrentModificationException.
        for (UserProdCarBean bean : carListAdapter.getDatasource()) {
            if (bean.getCarId().equals(carId)) {
                hasDefaultCar = bean.getIsDefault() == 1;
                carListAdapter.getDatasource().remove(bean);
                break;
            }
        }

        // 默认车已经删除，刷新车辆列表
        if (hasDefaultCar) {
            listPresenter.loadCarList();
        } else {
            // Only the local list changed, so the add button is recomputed here. The reload branch
            // recomputes it through showCarList instead.
            carListAdapter.notifyDataSetChanged();
            updateAddCarButton();
        }
    }
}
