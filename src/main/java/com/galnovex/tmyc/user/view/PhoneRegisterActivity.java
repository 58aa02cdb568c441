/*
 * Phone registration screen. The user enters a number, requests an SMS code, and then submits it.
 * Intent extras choose between two submit calls on the presenter. Code requests and the dialog
 * flow work as on the change-number screen. After onLoginSuccess, a cached default car is uploaded
 * first when there is one, and both paths end in finishLogin. That method stores the session and
 * user and sets the result. It then cleans the FINISH_GROUP activity group, which init registered
 * this screen into, and announces the login on the bus.
 */
package com.galnovex.tmyc.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.galnovex.tmyc.user.presenter.PhoneRegisterPresenter;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.CountDownTimerUtils;
import com.evlerel.common.utils.FinishUtils;
import com.evlerel.common.utils.SuperUtils;
import com.evlerel.common.utils.UmengUtils;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.util.HashMap;
import java.util.Map;

import contract.PhoneRegisterContract;

import listener.RegisterPhoneTextWatcher;
import listener.RegisterVerifyCodeTextWatcher;
import listener.RegisterCountDownFinishListener;
import listener.RegisterCountDownTickListener;
import listener.RegisterDialogChildListener;

/**
 * description：手机号注册页
 */
@CreatePresenter(presenter = PhoneRegisterPresenter.class)
@Route(path = "/user/PhoneRegisterActivity")
public class PhoneRegisterActivity extends BaseMvpActivity implements PhoneRegisterContract.PhoneRegisterView {

    /**
     * Intent extra holding an int; FROM_TAOBAO (2) selects the submitRegister path in
     * onViewClicked.
     */
    public static final String FROM_KEY = "KEY_FROM";//跳转来源

    /**
     * Key for the intent extra read into authCode, which is sent as "tbAuthCode" only on the
     * FROM_TAOBAO path.
     */
    public static final String AUTH_CODE_KEY = "KEY_AUTH_CODE";
    /**
     * Key for the intent extra read into tbSkey, which is sent as "sessionId" on both submit
     * paths.
     */
    public static final String TB_SKEY_KEY = "KEY_TB_SKEY";
    public static final int FROM_TAOBAO = 2;

    /**
     * Group id shared by init's putActivity and finishLogin's cleanActivitys.
     */
    public static final int FINISH_GROUP = 1;

    @BindView(R.id.iv_exit)
    public ImageView ivExit;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.tv_downTime)
    public TextView tvDownTime;
    @BindView(R.id.cl_verify_code)
    public ConstraintLayout clVerifyCode;
    @BindView(R.id.cl_verify_code_line)
    public View clVerifyCodeLine;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @PresenterVariable
    public PhoneRegisterPresenter presenter;
    /**
     * 倒计时
     */
    public CountDownTimerUtils countDownTimer = new CountDownTimerUtils();

    /**
     * Null until setH5VerifyBean stores one; sendVerifyCode passes the current value with every
     * request.
     */
    public H5VerfiyBean h5VerifyBean;

    public String tbSkey;
    public String authCode;
    public int fromType;

    public SimpleDialog dialog;

    /**
     * Static helpers that take the activity as an argument and forward to its private members.
     */
    public static void refreshLoginButton(PhoneRegisterActivity activity) {
        activity.updateLoginButton();
    }

    public static CountDownTimerUtils getCountDownTimer(PhoneRegisterActivity activity) {
        return activity.countDownTimer;
    }

    public static H5VerfiyBean getH5VerifyBean(PhoneRegisterActivity activity) {
        return activity.h5VerifyBean;
    }

    public static PhoneRegisterPresenter getRegisterPresenter(PhoneRegisterActivity activity) {
        return activity.presenter;
    }

    public static H5VerfiyBean setH5VerifyBean(PhoneRegisterActivity activity, H5VerfiyBean bean) {
        activity.h5VerifyBean = bean;
        return bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering here lets finishLogin clean this activity's group when login completes.
        FinishUtils.getInstance().putActivity(FINISH_GROUP, this);

        // Missing string extras leave tbSkey and authCode null, and those nulls go into the params
        // unchanged. A missing FROM_KEY gives 0, which takes the non-FROM_TAOBAO path.
        tbSkey = getIntent().getStringExtra(TB_SKEY_KEY);
        authCode = getIntent().getStringExtra(AUTH_CODE_KEY);
        fromType = getIntent().getIntExtra(FROM_KEY, 0);

        etPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        etVerifyCode.addTextChangedListener(new RegisterVerifyCodeTextWatcher(this));
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and then nulled on destroy, and the null check stops a second
        // pass from dereferencing it.
        if (countDownTimer != null) {
            countDownTimer.cancel();

            countDownTimer = null;
        }

        super.onDestroy();
    }

    /**
     * 更新登录按钮的状态
     */
    private void updateLoginButton() {
        // Same rule as on the change-number screen: 11 trimmed characters, plus a non-empty code
        // once the code row is visible.
        if (clVerifyCode.getVisibility() == View.GONE) {
            btnLogin.setEnabled(etPhone.getText().toString().trim().length() == 11);
        } else {
            btnLogin.setEnabled((etPhone.getText().toString().trim().length() == 11 && !TextUtils.isEmpty(etVerifyCode.getText())));
        }
    }

    @OnClick({R.id.iv_delete, R.id.et_verify_code, R.id.iv_exit, R.id.tv_downTime, R.id.btn_login})
    public void onViewClicked(android.view.View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            // The code field also has a click listener from the binding, but a tap on it does
            // nothing here.
            case R.id.et_verify_code:
                break;
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_downTime:
                // Disabled before the request so taps cannot repeat; onSendCodeFail enables it
                // again.
                v.setEnabled(false);
                sendVerifyCode();
                break;
            case R.id.btn_login:
                // A hidden code row means no code has been sent yet, so the first press requests
                // one.
                if (clVerifyCode.getVisibility() == View.GONE) {
                    sendVerifyCode();
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", etPhone.getText().toString().trim());
                    params.put("authCode", etVerifyCode.getText().toString().trim());

                    // Both branches send "mobile", "authCode" and "sessionId". The FROM_TAOBAO
                    // branch adds "tbAuthCode" and "appKey" and calls submitRegister. Every other
                    // fromType, including the default 0, adds "appId" and calls queryAccount.
                    if (fromType == FROM_TAOBAO) {
                        params.put("tbAuthCode", authCode);
                        params.put("sessionId", tbSkey);
                        params.put("appKey", "YOUR_TAOBAO_APP_KEY");

                        presenter.submitRegister(this, params);
                    } else {
                        params.put("sessionId", tbSkey);
                        params.put("appId", "YOUR_ALIPAY_APP_ID");

                        presenter.queryAccount(this, params);
                    }
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Unlike the change-number screen, no activity is passed to this presenter call.
        presenter.sendRegisterSms(etPhone.getText().toString().trim(), h5VerifyBean);
    }


    @Override
    public void onSendCodeSuccess() {
        // The row and divider appear together, and the button is re-checked because its rule
        // depends on that visibility.
        clVerifyCode.setVisibility(View.VISIBLE);
        clVerifyCodeLine.setVisibility(View.VISIBLE);
        btnLogin.setText("下一步");
        updateLoginButton();
        // The setters return the timer, so the listeners are attached before start.
        countDownTimer
                .setOnTickListener(new RegisterCountDownTickListener(this))
                .setOnFinishListener(new RegisterCountDownFinishListener(this))
                .start();
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onSendCodeFail(String downTime) {
        // The downTime argument is ignored; only the resend view is re-enabled.
        tvDownTime.setEnabled(true);
    }

    @Override
    public void onNeedVerify() {
        //P为按比例
        dialog = new SimpleDialog
                .Builder(context)//创建构造器实例
                .setDialogView(R.layout.dialog_verify_code)//初始化布局
                .setAnimStyle(R.style.BottomDialog_Animation)//Dialog弹出动画样式
                .setScreenWidthP(0.8f)//dialog在屏幕中的占用比例
                .setScreenHeightP(0.1f)//此处同上
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true)//dialog是否可以在点击外部的时候取消显示
                .setBuildChildListener(new RegisterDialogChildListener(this))//子view建造完成后回调接口
                .show();
    }

    @Override
    public void onDefaultCarUploaded(Long carId, UserInfoBean user) {
        // A non-null carId is written into the cached default car, which onLoginSuccess found
        // non-null before choosing to upload. A null carId clears the default car and opens the
        // main screen before the login is finished.
        if (carId != null) {
            UserProdCarBean userProdCarBean = UserManager.getInstance().getDefaultCar();
            userProdCarBean.setCarId(carId);

            UserManager.getInstance().setDefaultCar(userProdCarBean);
        } else {
            UserManager.getInstance().setDefaultCar(null);
            ArouterUtils.startActivity("/main/MainActivity");
        }
        finishLogin(user);
    }

    /**
     * 完成登录流程
     */
    private void finishLogin(UserInfoBean user) {
        // The session id is set before the user is saved, so it is in place for the steps that
        // follow.
        SuperUtils.setUSessionId(user.getSessionId());

        UserManager.getInstance().saveLoginInfo(user);

        UmengUtils.setAlias(InitManager.getInstance().getApplication());

        goFutureActivity();

        // The result is set before the group is cleaned; Android does not deliver a result set
        // after an activity has finished.
        setResult(RESULT_OK);
        FinishUtils.getInstance().cleanActivitys(FINISH_GROUP);

        // Subscribers must match the literal "LOGIN_SUCCESS", which has no constant here.
        BusUtils.post("LOGIN_SUCCESS");
        ToastUtils.showShort("登录成功");
    }

    @Override
    public void onLoginSuccess(UserInfoBean user) {
        // With a cached default car, the session id is set before uploadDefaultCar is called.
        // Without one, the login completes at once.
        if (UserManager.getInstance().getDefaultCar() != null) {
            SuperUtils.setUSessionId(user.getSessionId());
            presenter.uploadDefaultCar(context, user);
        } else {
            finishLogin(user);
        }
    }
}
