/*
 * Centered dialog that lists plate numbers from a list of BindCarNumberBean through
 * BindCarNumberAdapter. The exception button only dismisses it. The save button takes the plate of
 * the bean marked as default and passes it to the host activity, MyCarBindVipActivity or
 * SingleCarBindVipActivity, then dismisses.
 */
package com.galnovex.tmyc.mycar.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.SingleCarBindVipActivity;
import com.evlerel.common.mvp.BaseSimpleDialog;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import dialogadapter.BindCarNumberAdapter;

public class BindCarNumberDialog extends BaseSimpleDialog<List<BindCarNumberBean>> {

    public BindCarNumberDialog(Context context, List<BindCarNumberBean> data) {
        super(context, data);
        mGravity = Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bind_car_number;
    }

    @Override
    public void initView(IDialog mDialog, View rootView, List<BindCarNumberBean> listData) {
        // The context comes from the base dialog's reference and decides which activity receives
        // the chosen plate.
        Context context = reference.get();
        RecyclerView rvCarNumberList = rootView.findViewById(R.id.rv_car_number);

        rootView.findViewById(R.id.tv_excep).setOnClickListener(v -> {
            mDialog.dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rootView.findViewById(R.id.tv_save_car).setOnClickListener(v -> {
            String carNumber = null;
            // The loop never stops at a match, so when several beans are marked default the last
            // one wins. With none, carNumber stays null, which selectCarByNumber treats as no
            // match, so the current default car is returned.
            for (BindCarNumberBean models : listData) {
                if (models.isDefualtCar()) {
                    carNumber = models.getCarNumber();
                }
            }

            // Any other context type gets no callback, but the dialog still closes.
            if (context instanceof MyCarBindVipActivity) {
                ((MyCarBindVipActivity) context).bindCarNumber(carNumber);
            } else if (context instanceof SingleCarBindVipActivity) {
                ((SingleCarBindVipActivity) context).selectCarByNumber(carNumber);
            }

            mDialog.dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rvCarNumberList.setLayoutManager(new LinearLayoutManager(context));
        BindCarNumberAdapter adapter = new BindCarNumberAdapter(this, context, R.layout.item_bind_car_number, listData, listData);
        rvCarNumberList.setAdapter(adapter);
    }
}
