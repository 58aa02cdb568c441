/*
 * Connects the registration screen's layout to the activity. It stores each view into the
 * activity's fields, gives each of the five clickable views its own click listener, and undoes all
 * of this in unbind. Every lookup uses a required-view call on source, so a missing id or a wrong
 * view type fails in the constructor rather than later. unbind may run only once.
 */
package com.galnovex.tmyc.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import listener.RegisterIvExitClickListener;
import listener.RegisterIvDeleteClickListener;
import listener.RegisterEtVerifyCodeClickListener;
import listener.RegisterTvDownTimeClickListener;
import listener.RegisterBtnLoginClickListener;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public PhoneRegisterActivity target;

    /**
     * These five keep a reference to each clicked view so unbind can remove its listener after the
     * activity fields are nulled.
     */
    public View viewIvExit;
    public View viewIvDelete;
    public View viewEtVerifyCode;
    public View viewTvDownTime;
    public View viewBtnLogin;

    @UiThread
    public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
        // Binds against the window's decor view, so the layout must already be set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target,View source) {
        this.target = target;

        View view;
        // Each description string only feeds the error Utils raises when a lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        this.viewIvExit = view;
        view.setOnClickListener(new RegisterIvExitClickListener(this, target));
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        this.viewIvDelete = view;
        view.setOnClickListener(new RegisterIvDeleteClickListener(this, target));
        // Unlike on the change-number screen, the code field is also clickable, so it is looked up
        // once for both the field and the listener, and kept.
        view = Utils.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'onViewClicked'");
        target.etVerifyCode = Utils.castView(view, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        this.viewEtVerifyCode = view;
        view.setOnClickListener(new RegisterEtVerifyCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_downTime, "field 'tvDownTime' and method 'onViewClicked'");
        target.tvDownTime = Utils.castView(view, R.id.tv_downTime, "field 'tvDownTime'", TextView.class);
        this.viewTvDownTime = view;
        view.setOnClickListener(new RegisterTvDownTimeClickListener(this, target));
        // The code row and its divider are only stored in fields and get no listener.
        target.clVerifyCode = Utils.findRequiredViewAsType(source, R.id.cl_verify_code, "field 'clVerifyCode'", ConstraintLayout.class);
        target.clVerifyCodeLine = Utils.findRequiredView(source, R.id.cl_verify_code_line, "field 'clVerifyCodeLine'");
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.viewBtnLogin = view;
        view.setOnClickListener(new RegisterBtnLoginClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneRegisterActivity target = this.target;
        // A second unbind throws here, because target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a partial failure below still leaves the
        // guard set.
        this.target = null;

        target.ivExit = null;
        target.etPhone = null;
        target.ivDelete = null;
        target.etVerifyCode = null;
        target.tvDownTime = null;
        target.clVerifyCode = null;
        target.clVerifyCodeLine = null;
        target.btnLogin = null;

        // Listeners are detached through the kept view references, since the activity's fields
        // were just set to null.
        this.viewIvExit.setOnClickListener(null);
        this.viewIvExit = null;
        this.viewIvDelete.setOnClickListener(null);
        this.viewIvDelete = null;
        this.viewEtVerifyCode.setOnClickListener(null);
        this.viewEtVerifyCode = null;
        this.viewTvDownTime.setOnClickListener(null);
        this.viewTvDownTime = null;
        this.viewBtnLogin.setOnClickListener(null);
        this.viewBtnLogin = null;
    }
}
