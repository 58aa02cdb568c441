/*
 * Second step of changing the account's phone number: it shows the number from the intent, asks
 * the presenter for an SMS code, and then submits the code together with the number. The same
 * button does two things. While the code row is hidden it requests a code. Once onSendCodeSuccess
 * has shown that row and started the countdown, it submits. If the presenter calls onNeedVerify, a
 * verification dialog opens instead. On onModifySuccess the cached user gets the new number, is
 * saved, a bus notice is posted and the screen closes. The public static helpers take the activity
 * as an argument so classes outside it can reach its private members.
 */
package com.galnovex.tmyc.user.view;

import text.StringUtils;

import util.MapUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.galnovex.tmyc.user.presenter.ModifyMobileNumberPresernter;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.CountDownTimerUtils;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.util.Map;

import contract.ModifyMobileNumberContract;

import listener.ModifyDialogChildListener;
import listener.ModifyCountDownFinishListener;
import listener.ModifyPhoneTextWatcher;
import listener.ModifyCountDownTickListener;
import listener.ModifyVerifyCodeTextWatcher;

@CreatePresenter(presenter = ModifyMobileNumberPresernter.class)
@Route(path = "/user/ModifyMobileNumberNextActivity")
public class ModifyMobileNumberNextActivity extends BaseMvpActivity implements ModifyMobileNumberContract.ModifyMobileNumberView {

    @BindView(R.id.cl_verify_code)
    public ConstraintLayout clVerifyCode;
    @BindView(R.id.cl_verify_code_line)
    public View clVerifyCodeLine;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.tv_downTime)
    public TextView tvDownTime;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @PresenterVariable
    public ModifyMobileNumberPresernter presenter;

    /**
     * Set only when showVerifyDialog builds a dialog, so it stays null until the presenter first
     * calls onNeedVerify.
     */
    public SimpleDialog dialog;
    /**
     * 倒计时
     */
    public CountDownTimerUtils countDownTimer = new CountDownTimerUtils();

    /**
     * Passed with every code request by sendVerifyCode; it is null until setH5VerifyBean stores
     * one.
     */
    public H5VerfiyBean h5VerifyBean;

    /**
     * Static so code holding only the activity can re-run the private button check, for example
     * after the text changes.
     */
    public static void refreshLoginButton(ModifyMobileNumberNextActivity activity) {
        activity.updateLoginButton();
    }

    public static CountDownTimerUtils getCountDownTimer(ModifyMobileNumberNextActivity activity) {
        return activity.countDownTimer;
    }

    public static void requestVerifyCode(ModifyMobileNumberNextActivity activity) {
        activity.sendVerifyCode();
    }

    /**
     * Returns the bean it stored, so a caller can assign and use it in one expression.
     */
    public static H5VerfiyBean setH5VerifyBean(ModifyMobileNumberNextActivity activity, H5VerfiyBean bean) {
        activity.h5VerifyBean = bean;
        return bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_next;
    }

    /**
     * Subscribers must listen for the string value, which differs from the constant's name.
     */
    public static final String NOTICE_UPDATE_PHONE = "NOTICE_SET_UP_UPDATE_PHONE";

    /**
     * The watchers are attached before the phone text is set, so setText already passes through
     * them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        bindTextWatchers();
        // the number entered on the first step, under its key "phone"
        etPhone.setText(getIntent().getStringExtra("phone"));

        // Starts as "下一步", the same text onSendCodeSuccess sets again once the code row appears.
        btnLogin.setText("下一步");
    }

    /**
     * 绑定输入框的监听事件
     */
    private void bindTextWatchers() {
        etPhone.addTextChangedListener(new ModifyPhoneTextWatcher(this));
        etVerifyCode.addTextChangedListener(new ModifyVerifyCodeTextWatcher(this));
    }

    @Override
    public void onStop() {
        // Cancelling on stop halts the countdown whenever the screen leaves view; nothing here
        // restarts it on return.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * 更新登录按钮的状态
     */
    private void updateLoginButton() {
        // The rule depends on the code row's visibility. With the row hidden, only an 11-character
        // trimmed number is needed. With it shown, a non-empty code is needed too. For example,
        // "12345678901" with an empty code leaves the button disabled once the row is visible.
        if (clVerifyCode.getVisibility() == View.GONE) {
            btnLogin.setEnabled(etPhone.getText().toString().trim().length() == 11);
        } else {
            btnLogin.setEnabled(etPhone.getText().toString().trim().length() == 11 && !TextUtils.isEmpty(etVerifyCode.getText()));
        }
    }

    @OnClick({R.id.iv_delete, R.id.iv_exit, R.id.tv_downTime, R.id.btn_login})
    public void onViewClicked(android.view.View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_downTime:
                // The resend view is disabled before the request so repeated taps cannot stack
                // requests; onSendCodeFail enables it again.
                v.setEnabled(false);
                sendVerifyCode();
                break;
            case R.id.btn_login:
                // A hidden code row means no code has been sent yet, so the first press requests
                // one instead of submitting.
                if (clVerifyCode.getVisibility() == View.GONE) {
                    sendVerifyCode();
                } else {
                    // The trimmed number goes in as "userName" and is also passed on its own as
                    // the new phone.
                    Map<String, Object> params = MapUtil.newMap();
                    params.put("authCode", etVerifyCode.getText().toString().trim());
                    params.put("userName", etPhone.getText().toString().trim());
                    presenter.modifyMobileNumber(this, params, etPhone.getText().toString().trim());
                }
                break;
            case R.id.iv_exit:
                finish();
                break;
        }
    }

    private H5VerfiyBean getH5VerifyBean() {
        return h5VerifyBean;
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The trimmed number is sent as entered; the length check lives only in updateLoginButton,
        // which gates the button but not the resend view.
        presenter.sendModifyMobileSms(this, etPhone.getText().toString().trim(), getH5VerifyBean());
    }

    @Override
    public void onSendCodeSuccess() {
        // The row and its divider are shown together, and the button state is re-checked because
        // the enabling rule changes with visibility.
        clVerifyCode.setVisibility(View.VISIBLE);
        clVerifyCodeLine.setVisibility(View.VISIBLE);
        btnLogin.setText("下一步");
        updateLoginButton();
        // Each setter returns the timer, so the listeners are attached before start is called on
        // the same shared instance.
        countDownTimer
                .setOnTickListener(new ModifyCountDownTickListener(this))
                .setOnFinishListener(new ModifyCountDownFinishListener(this))
                .start();
    }

    @Override
    public void onNeedVerify() {
        showVerifyDialog();
    }

    @Override
    public void onSendCodeFail(String downTime) {
        // The downTime argument is ignored; the only effect is to make the resend view tappable
        // again.
        tvDownTime.setEnabled(true);
    }

    /**
     * 显示验证框
     */
    private void showVerifyDialog() {
        //P为按比例
        dialog = new SimpleDialog
                .Builder(context)//创建构造器实例
                .setDialogView(R.layout.dialog_verify_code)//初始化布局
                .setAnimStyle(R.style.BottomDialog_Animation)//Dialog弹出动画样式
                .setScreenWidthP(0.8f)//dialog在屏幕中的占用比例
                .setScreenHeightP(0.2f)//此处同上
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true)//dialog是否可以在点击外部的时候取消显示
                .setBuildChildListener(new ModifyDialogChildListener(this))//子view建造完成后回调接口
                .show();
    }

    /**
     * The cached user keeps the full number as username and a masked copy as phone.
     */
    @Override
    public void onModifySuccess(String newPhone) {
        UserInfoBean user = UserManager.getUserInfo();
        user.setUsername(newPhone);

        StringBuilder sb = new StringBuilder(newPhone);
        if (StringUtils.isNotEmpty("****")) {
            // Characters 3 to 6 become "****", so 12345678901 turns into 123****8901.
            // StringBuilder.replace throws if the number has fewer than three characters.
            sb.replace(3, 7, "****");
        }
        user.setPhone(sb.toString());

        UserManager.getInstance().saveLoginInfo(user);//更新本地保存的用户信息

        // Posted after the save, so any subscriber that re-reads UserManager sees the new number.
        BusUtils.post(NOTICE_UPDATE_PHONE);//通知设置界面更新

        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
