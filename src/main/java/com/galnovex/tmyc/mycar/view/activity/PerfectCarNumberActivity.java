/*
 * Lets the user enter a plate as a province prefix plus the remaining characters, each field tied
 * to its own custom keyboard. The plate is returned inside the PerfectCarNumberRequest the page
 * was started with. The request arrives under the "jump_data_key" extra and goes back under the
 * same key with RESULT_OK, the form MyCarBindVipActivity.onActivityResult reads. Every exit path
 * goes through goBack. Keyboard toggle listeners added in init are all removed in onDestroy.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.data.option.PerfectCarNumberRequest;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.KeyboardUtils;
import com.evlerel.common.utils.keyboard.KeyboardEnum;
import com.evlerel.common.utils.keyboard.KeyboardHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import viewsupport.KeyboardToggleListener;
import viewsupport.KeyboardInputListener;

public class PerfectCarNumberActivity extends BaseMvpActivity {

    @BindView(R.id.et_car_first)
    public EditText etCarFirst;
    @BindView(R.id.et_car_number)
    public EditText etCarNumber;
    @BindView(R.id.et_normal)
    public EditText etNormal;
    /**
     * Read from the intent in init. Saving writes the plate into this same object before sending
     * it back.
     */
    public PerfectCarNumberRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_car_number;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        request = (PerfectCarNumberRequest) getIntent().getSerializableExtra("jump_data_key");
        if (request == null) {
            goBack();
        }
        KeyboardUtils.addKeyboardToggleListener(context, new KeyboardToggleListener(this));

        // The first field takes province characters and the second takes letters. Only the second
        // field gets an input listener.
        KeyboardHelper.bind(etCarFirst, KeyboardEnum.PROVINCES);
        KeyboardHelper.bind(etCarNumber, KeyboardEnum.LETTERS, new KeyboardInputListener(this));
    }

    @Override
    public void goBack() {
        finish();
        // Passes two animation resource ids to replace the default close transition.
        overridePendingTransition(2130771982, 2130771983);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down closes the page through goBack. Other key events go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroy();
    }

    @OnClick({R.id.tv_save_car, R.id.tv_excep})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // tv_excep leaves without calling setResult, so the caller gets the default cancelled
        // result.
        if (v.getId() == R.id.tv_excep) {
            this.goBack();
        } else if (v.getId() == R.id.tv_save_car) {
            // Joins the two fields. For example, prefix "粤" and "B12345" give "粤B12345".
            String carNo = etCarFirst.getText().toString() + etCarNumber.getText().toString();
            request.setCarNo(carNo);
            returnResult();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putExtra("jump_data_key", request);
        setResult(Activity.RESULT_OK, data);
        this.goBack();
    }
}
