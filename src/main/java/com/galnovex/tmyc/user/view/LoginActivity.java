/*
 * Runs a phone-number login screen with a two-stage flow, plus two alternative login buttons.
 * While the verification row is hidden, the login button sends an SMS request through the
 * presenter. Once showVerifyCode reveals the row and starts a countdown, the same button logs in
 * with the phone and the code. The ll_tb and ll_alipay buttons start an Alibc login or an Alipay
 * authorization, and both hand their results to presenter calls. The onLoginResult and
 * onCarSelected callbacks converge on finishLogin, which stores the session, clears the activities
 * registered under key 1 and posts LOGIN_SUCCESS.
 */
package com.galnovex.tmyc.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.InitManager;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.AlibcUtils;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.CountDownTimerUtils;
import com.evlerel.common.utils.FinishUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.SuperUtils;
import com.evlerel.common.utils.UmengUtils;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.lang.ref.WeakReference;

import contract.LoginContract;

import app.ui.AlipayAuthListener;
import app.ui.CountDownFinishListener;
import app.ui.CountDownTickListener;
import app.ui.PhoneTextWatcher;
import app.ui.VerifyCodeTextWatcher;
import app.ui.VerificationDialogBuilder;

/**
 * Reachable through the router path /login/login_activity. It implements LoginContract.LoginView,
 * and the overrides of that interface below are the presenter-facing callbacks.
 */
@CreatePresenter(presenter = LoginPresenter.class)
@Route(path = "/login/login_activity")
public class LoginActivity extends BaseMvpActivity implements LoginContract.LoginView {
    /**
     * The verification-code row. Its visibility is the mode switch read by updateLoginButton and
     * by the login click: GONE selects the SMS-request mode, and any other visibility selects the
     * code-login mode.
     */
    @BindView(R2.id.cl_verify_code)
    public ConstraintLayout clVerifyCode;


    @BindView(R2.id.cl_verify_code_line)
    public View clVerifyCodeLine;


    @BindView(R2.id.tv_register_protocol)
    public TextView tvRegisterProtocol;


    @BindView(R2.id.ll_tb)
    public LinearLayout llTb;
    @BindView(R2.id.ll_alipay)
    public LinearLayout llAlipay;


    @BindView(R2.id.iv_exit)
    public ImageView ivExit;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R2.id.btn_login)
    public Button btnLogin;
    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.et_verifyCode)
    public EditText etVerifyCode;
    @BindView(R2.id.tv_downTime)
    public TextView tvDownTime;
    @BindView(R2.id.tv_tb)
    public TextView tvTb;

    @PresenterVariable
    public LoginPresenter presenter;
    /**
     * Sent with every SMS request. It stays null until setH5VerifyBean stores one.
     */
    public H5VerfiyBean h5VerifyBean;

    /**
     * Created together with the activity and set to null in onDestroy, so getCountDownTimer
     * returns null after destruction.
     */
    public CountDownTimerUtils countDownTimer = new CountDownTimerUtils();

    /**
     * Bus tag that finishLogin posts after a successful login.
     */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String LOGOUT_SUCCESS = "LOGOUT_SUCCESS";
    @BindView(R2.id.tv_pro)
    public TextView tvPro;
    /**
     * Kept so that onDestroy can dispose of the dialog opened by showSimpleDialog.
     */
    public SimpleDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    // Accessors used by the listener classes outside this package
    public static void refreshLoginButton(LoginActivity activity) {
        activity.updateLoginButton();
    }

    public static CountDownTimerUtils getCountDownTimer(LoginActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * Sends the login SMS request through submitLogin, using the current phone text and the stored
     * h5VerifyBean.
     */
    public static void requestSms(LoginActivity activity) {
        activity.submitLogin();
    }

    /**
     * Stores the bean on the activity and returns the same reference, so a caller can assign and
     * use it in one expression.
     */
    public static H5VerfiyBean setH5VerifyBean(LoginActivity activity, H5VerfiyBean bean) {
        activity.h5VerifyBean = bean;
        return bean;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers under group key 1, the same key finishLogin passes to cleanActivitys, so that
        // call covers this activity.
        FinishUtils.getInstance().putActivity(1, this);

        bindTextWatchers();
        // Renders text in two font colors. Tapping tvPro opens the same page as
        // tvRegisterProtocol.
        tvPro.setText(Html.fromHtml("<font color='#999999'>新用户登录即完成注册，同意</font><font color='#286DFF'><![CDATA[<示例APP注册协议>]]></font>"));
    }

    private void bindTextWatchers() {
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        etVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher(this));
    }

    /**
     * Enables login only when the trimmed phone text has exactly 11 characters and, while the code
     * row is showing, the code is also non-empty. Example: " 12345678901 " trims to 11 characters,
     * so with the row GONE the button is enabled; with the row visible and an empty code it stays
     * disabled.
     */
    private void updateLoginButton() {
        if (clVerifyCode.getVisibility() == View.GONE) {
            btnLogin.setEnabled(etPhone.getText().toString().trim().length() == 11);
        } else {
            btnLogin.setEnabled(etPhone.getText().toString().trim().length() == 11 && !TextUtils.isEmpty(etVerifyCode.getText()));
        }
    }

    @Override
    public void showVerifyCode() {
        clVerifyCode.setVisibility(View.VISIBLE);
        clVerifyCodeLine.setVisibility(View.VISIBLE);

        // Re-checked here because showing the row adds the non-empty-code rule, which disables the
        // button while the code field is empty.
        updateLoginButton();

        // The tick and finish listeners both receive this activity and are set before start, so
        // they are in place for the first event.
        countDownTimer.setOnTickListener(new CountDownTickListener(this))
                .setOnFinishListener(new CountDownFinishListener(this))
                .start();
    }

    @Override
    public void showDialog() {
        showSimpleDialog();
    }

    private void showSimpleDialog() {
        // The instance is stored in dialog for later disposal. VerificationDialogBuilder receives
        // this activity as the child-build listener.
        dialog = new SimpleDialog.Builder(context)
                .setDialogView(R.layout.dialog_official_choose)//设置弹窗布局
                .setAnimStyle(R.style.anim_dialog_fade)//设置动画xml文件
                .setScreenWidthP(0.8f)//占屏幕的80%
                .setScreenHeightP(0.1f)
                .setWindowBackgroundP(0.2f)//背景透明度
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new VerificationDialogBuilder(this))
                .show();
    }

    @Override
    public void startAlipayAuth(String authInfo) {
        // Passes this activity, an AlipayAuthListener bound to it, and the given auth string to
        // AlipayUtils.authV2.
        AlipayUtils.authV2(this, new AlipayAuthListener(this), authInfo);
    }

    @OnClick({R2.id.tv_register_protocol, R2.id.ll_tb, R2.id.ll_alipay, R2.id.iv_exit, R2.id.iv_delete, R2.id.btn_login, R2.id.tv_downTime,R2.id.tv_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_pro falls through to tv_register_protocol. Both open WebActivity on a bundled
            // asset page with a fixed title.
            case R2.id.tv_pro:
            case R2.id.tv_register_protocol:
                startActivity(new Intent(context, WebActivity.class)
                        .putExtra("KEY_TITLE_NAME", "示例用户服务协议")
                        .putExtra("KEY_URL", "file:///android_asset/tmyc_user.html"));
                break;
            case R2.id.ll_tb:
                SensorsUtils.track("btn_login_taocommit");

                // The handler holds this activity weakly and the presenter strongly. The login
                // result arrives later through its callbacks.
                AlibcUtils.login(new AlibcLoginHandler(context, presenter));
                break;
            case R2.id.ll_alipay:
                SensorsUtils.track("btn_login_alipaycommit");

                // This only asks the presenter for auth info. Authorization itself starts in
                // startAlipayAuth.
                presenter.fetchAlipayAuthInfo(this);
                break;
            case R2.id.iv_exit:
                goBack();
                break;
            case R2.id.iv_delete:
                etPhone.setText("");
                break;
            case R2.id.btn_login:
                SensorsUtils.track("btn_login_commit");

                // Uses the same visibility switch as updateLoginButton. With the row hidden, a
                // press requests the SMS; otherwise it logs in with the trimmed phone and code.
                if (clVerifyCode.getVisibility() == View.GONE) {
                    submitLogin();
                } else {
                    presenter.loginByPhoneAuth(this, etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
                }
                break;
            case R2.id.tv_downTime:
                // The view is disabled before resending so repeated taps cannot send more
                // requests, and enableResendButton turns it back on.
                view.setEnabled(false);

                submitLogin();
                break;
        }
    }

    private void submitLogin() {
        // The stored h5VerifyBean may still be null at this point.
        presenter.sendLoginSms(this, etPhone.getText().toString().trim(), getH5Verify());
    }

    private H5VerfiyBean getH5Verify() {
        return h5VerifyBean;
    }

    @Override
    public void onDestroy() {
        // The dialog and the countdown are released before super.onDestroy so neither outlives the
        // activity. The dialog exists only after showDialog has run.
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        if (countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * A static class with a WeakReference, so a pending login does not keep the activity in
     * memory.
     */
    static class AlibcLoginHandler implements AlibcLoginCallback {
        public WeakReference<Activity> activityRef;
        public LoginPresenter presenter;

        public AlibcLoginHandler(Activity activity, LoginPresenter presenter) {
            this.activityRef = new WeakReference<>(activity);
            this.presenter = presenter;
        }

        @Override
        public void onFailure(int code, String msg) {
            // On failure the Alibc SDK is re-initialized with the application. No message is shown
            // and the presenter is not called.
            AlibcUtils.init(InitManager.getInstance().getApplication());
        }

        @Override
        public void onSuccess(int loginResult, String openId, String nickName) {
            // Reads the auth code from the current Alibc session and forwards it, together with
            // the referenced activity, to loginWithCode.
            String code = AlibcLogin.getInstance().getSession().topAuthCode;

            presenter.loginWithCode(activityRef.get(), code);
        }
    }

    @Override
    public void onLoginResult(UserInfoBean data) {
        // With a stored default car, only the session id is set and the presenter uploads the car,
        // so finishLogin is reached through onCarSelected. Without a default car, login finishes
        // at once.
        if (UserManager.getInstance().getDefaultCar()!=null){
            SuperUtils.setUSessionId(data.getSessionId());
            presenter.uploadDefaultCar(context,data);
        }
        else{
            finishLogin(data);
        }
    }

    private void finishLogin(UserInfoBean data) {
        // The session id is set here because the branch without a default car calls this method
        // without setting it first.
        SuperUtils.setUSessionId(data.getSessionId());

        UserManager.getInstance().saveLoginInfo(data);

        UmengUtils.setAlias(InitManager.getInstance().getApplication());
        goFutureActivity();

        setResult(RESULT_OK);

        // Key 1 matches the registration made in init.
        FinishUtils.getInstance().cleanActivitys(1);

        BusUtils.post(LOGIN_SUCCESS);
        ToastUtils.showShort("登录成功");
    }

    @Override
    public void goPhoneRegister(UserInfoBean data, String authCode){
        // Opens phone registration with the session id and auth code. KEY_FROM is 1 here and 2 in
        // goPhoneRegisterFromTb, which is the only difference between the two methods.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TB_SKEY", data.getSessionId());
        bundle.putString("KEY_AUTH_CODE", authCode);
        bundle.putInt("KEY_FROM", 1);
        ArouterUtils.startActivity("/user/PhoneRegisterActivity", bundle);
    }
    @Override
    public void goPhoneRegisterFromTb(UserInfoBean data, String authCode){
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TB_SKEY", data.getSessionId());
        bundle.putString("KEY_AUTH_CODE", authCode);
        bundle.putInt("KEY_FROM", 2);
        ArouterUtils.startActivity("/user/PhoneRegisterActivity", bundle);
    }

    @Override
    public void onCarSelected(Long carId, UserInfoBean data) {
        // A non-null carId updates the id on the stored default car. A null carId clears the
        // default car and opens the main activity route. Both paths then call finishLogin.
        if (carId!=null){
            UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
            defaultCar.setCarId(carId);
            UserManager.getInstance().setDefaultCar(defaultCar);
        }
        else{
            UserManager.getInstance().setDefaultCar(null);
            ArouterUtils.startActivity("/main/MainActivity");
        }
        finishLogin(data);
    }

    @Override
    public void enableResendButton() {
        // Re-enables the resend control that the tv_downTime click disabled.
        tvDownTime.setEnabled(true);
    }

}
