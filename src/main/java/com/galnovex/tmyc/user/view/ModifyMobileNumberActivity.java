/*
 * Takes a new phone number from etPhone and opens ModifyMobileNumberNextActivity when btn_next is
 * tapped, passing the trimmed text under the extra key "phone". The exit icon simply finishes this
 * screen.
 */
package com.galnovex.tmyc.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.evlerel.common.mvp.BaseMvpActivity;

import app.ui.ModifyPhoneTextWatcher;

/**
 * 修改手机号（第一步，获取新的手机号）
 */

public class ModifyMobileNumberActivity  extends BaseMvpActivity {
    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.btn_next)
    public Button btnNext;



    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_mobile_step1;
    }

    /**
     * iv_exit has no field in this class and is bound only for clicks.
     */
    @OnClick({R2.id.iv_exit, R2.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.iv_exit:
                finish();
                break;
            case R2.id.btn_next:
                // The text is trimmed before it is stored, so surrounding spaces never reach the
                // next screen.
                Bundle bundle = new Bundle();
                bundle.putString("phone", etPhone.getText().toString().trim());
                startActivity(new Intent(this, ModifyMobileNumberNextActivity.class).putExtras(bundle));
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The watcher is attached once in init, after the views are bound, and it receives this
        // activity.
        initPhoneWatcher();
    }


    private void initPhoneWatcher(){
        //手机号
        etPhone.addTextChangedListener(new ModifyPhoneTextWatcher(this));
    }



}
