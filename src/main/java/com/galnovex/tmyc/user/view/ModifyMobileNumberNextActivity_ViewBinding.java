/*
 * Connects the change-number screen's layout to the activity. It stores each view into the
 * activity's fields, gives each of the four clickable views its own click listener, and undoes all
 * of this in unbind. Every lookup uses a required-view call on source, so it fails at once if an
 * id is missing from the layout or the view has the wrong type.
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

import listener.ModifyIvDeleteClickListener;
import listener.ModifyTvDownTimeClickListener;
import listener.ModifyBtnLoginClickListener;
import listener.ModifyIvExitClickListener;

public class ModifyMobileNumberNextActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target is how a second unbind is detected.
     */
    public ModifyMobileNumberNextActivity target;

    /**
     * These four keep a reference to each clicked view so unbind can detach its listener after the
     * activity fields are cleared.
     */
    public View viewIvDelete;
    public View viewTvDownTime;
    public View viewBtnLogin;
    public View viewIvExit;

    @UiThread
    public ModifyMobileNumberNextActivity_ViewBinding(ModifyMobileNumberNextActivity target) {
        // The decor view holds the content view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileNumberNextActivity_ViewBinding(final ModifyMobileNumberNextActivity target, View source) {
        this.target = target;

        View view;
        // The description strings only feed the error Utils raises when a view is missing or has
        // the wrong type.
        target.clVerifyCode = Utils.findRequiredViewAsType(source, R.id.cl_verify_code, "field 'clVerifyCode'", ConstraintLayout.class);
        target.clVerifyCodeLine = Utils.findRequiredView(source, R.id.cl_verify_code_line, "field 'clVerifyCodeLine'");
        // The same lookup serves both the field and the listener, and the view is kept in
        // viewIvDelete for unbind.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        this.viewIvDelete = view;
        view.setOnClickListener(new ModifyIvDeleteClickListener(this, target));
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_downTime, "field 'tvDownTime' and method 'onViewClicked'");
        target.tvDownTime = Utils.castView(view, R.id.tv_downTime, "field 'tvDownTime'", TextView.class);
        this.viewTvDownTime = view;
        view.setOnClickListener(new ModifyTvDownTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.viewBtnLogin = view;
        view.setOnClickListener(new ModifyBtnLoginClickListener(this, target));
        // iv_exit has no activity field, so it is only looked up, kept and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
        this.viewIvExit = view;
        view.setOnClickListener(new ModifyIvExitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMobileNumberNextActivity target = this.target;
        // unbind can run only once; a second call throws instead of touching fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the guard above also trips if anything below fails
        // partway.
        this.target = null;

        target.clVerifyCode = null;
        target.clVerifyCodeLine = null;
        target.ivDelete = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvDownTime = null;
        target.btnLogin = null;

        // Listeners are removed from the kept views, not through the activity fields, which are
        // already null at this point.
        this.viewIvDelete.setOnClickListener(null);
        this.viewIvDelete = null;
        this.viewTvDownTime.setOnClickListener(null);
        this.viewTvDownTime = null;
        this.viewBtnLogin.setOnClickListener(null);
        this.viewBtnLogin = null;
        this.viewIvExit.setOnClickListener(null);
        this.viewIvExit = null;
    }
}
