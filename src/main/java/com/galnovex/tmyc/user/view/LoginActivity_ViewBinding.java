/*
 * Binds LoginActivity's view fields to its layout and attaches a separate listener object to each
 * of the eight views it makes clickable; unbind reverses both. Each listener is built with this
 * binding and the activity. For every clickable id, the raw view is kept in a field here so unbind
 * can detach it. Plain views such as the verification row, tvTb and the two edit texts are only
 * assigned to the activity. The clickable ids match those listed on the activity's @OnClick
 * method.
 */
package com.galnovex.tmyc.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import app.ui.DownTimeClickListener;
import app.ui.ProClickListener;
import app.ui.LoginClickListener;
import app.ui.LoginClickListener2;
import app.ui.LoginClickListener3;
import app.ui.LoginClickListener4;
import app.ui.LoginClickListener5;
import app.ui.LoginClickListener6;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a later unbind call finds null and throws.
     */
    public LoginActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    public View viewRegisterProtocol;
    public View viewTb;
    public View viewAlipay;
    public View viewExit;
    public View viewDelete;
    public View viewLogin;
    public View viewDownTime;
    public View viewPro;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the decor view, so this must run after the activity has set its content
        // view, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted description goes into that error.
        target.clVerifyCode = Utils.findRequiredViewAsType(source, R.id.cl_verify_code, "field 'clVerifyCode'", ConstraintLayout.class);
        target.clVerifyCodeLine = Utils.findRequiredView(source, R.id.cl_verify_code_line, "field 'clVerifyCodeLine'");
        // Found as a plain View first so it can be stored for unbind. It is then cast to the field
        // type before its listener is attached.
        viewRegisterProtocol = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol' and method 'onViewClicked'");
        target.tvRegisterProtocol = Utils.castView(viewRegisterProtocol, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
        viewRegisterProtocol.setOnClickListener(new LoginClickListener(this, target));
        viewTb = Utils.findRequiredView(source, R.id.ll_tb, "field 'llTb' and method 'onViewClicked'");
        target.llTb = Utils.castView(viewTb, R.id.ll_tb, "field 'llTb'", LinearLayout.class);
        viewTb.setOnClickListener(new LoginClickListener2(this, target));
        viewAlipay = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(viewAlipay, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        viewAlipay.setOnClickListener(new LoginClickListener3(this, target));
        // tvTb gets no listener. Only the ll_tb row is wired for clicks.
        target.tvTb = Utils.findRequiredViewAsType(source, R.id.tv_tb, "field 'tvTb'", TextView.class);
        viewExit = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
        target.ivExit = Utils.castView(viewExit, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        viewExit.setOnClickListener(new LoginClickListener4(this, target));
        viewDelete = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(viewDelete, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewDelete.setOnClickListener(new LoginClickListener5(this, target));
        viewLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(viewLogin, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin.setOnClickListener(new LoginClickListener6(this, target));
        // The edit texts get no click listener. The activity attaches its text watchers to them in
        // init.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
        viewDownTime = Utils.findRequiredView(source, R.id.tv_downTime, "field 'tvDownTime' and method 'onViewClicked'");
        target.tvDownTime = Utils.castView(viewDownTime, R.id.tv_downTime, "field 'tvDownTime'", TextView.class);
        viewDownTime.setOnClickListener(new DownTimeClickListener(this, target));
        viewPro = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
        target.tvPro = Utils.castView(viewPro, R.id.tv_pro, "field 'tvPro'", TextView.class);
        viewPro.setOnClickListener(new ProClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is cleared before the fields are reset, so the same instance cannot be
        // unbound twice.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Sets to null every activity field that the constructor assigned.
        target.clVerifyCode = null;
        target.clVerifyCodeLine = null;
        target.tvRegisterProtocol = null;
        target.llTb = null;
        target.llAlipay = null;
        target.tvTb = null;
        target.ivExit = null;
        target.ivDelete = null;
        target.btnLogin = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvDownTime = null;
        target.tvPro = null;

        // Each listener is removed before its view reference is dropped, which breaks the chain
        // from view to listener to activity.
        viewRegisterProtocol.setOnClickListener(null);
        viewRegisterProtocol = null;
        viewTb.setOnClickListener(null);
        viewTb = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewDownTime.setOnClickListener(null);
        viewDownTime = null;
        viewPro.setOnClickListener(null);
        viewPro = null;
    }
}
