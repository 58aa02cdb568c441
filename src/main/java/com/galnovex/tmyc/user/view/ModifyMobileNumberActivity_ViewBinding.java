/*
 * Binds etPhone and btnNext on ModifyMobileNumberActivity and wires the next button and the exit
 * icon to listener objects built with this binding and the activity. The exit icon has no activity
 * field, so it is kept only here. unbind clears the two activity fields and detaches both
 * listeners.
 */
package com.galnovex.tmyc.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import app.ui.NextButtonClickListener;
import app.ui.BackClickListener;

public class ModifyMobileNumberActivity_ViewBinding implements Unbinder {
    public ModifyMobileNumberActivity target;

    public View viewNext;
    public View viewExit;

    @UiThread
    public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target) {
        // Looks ids up from the decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        viewNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(viewNext, R.id.btn_next, "field 'btnNext'", Button.class);
        viewNext.setOnClickListener(new NextButtonClickListener(this, target));
        // The description names only the click method, so a missing iv_exit fails with that text,
        // and nothing is assigned to the activity.
        viewExit = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
        viewExit.setOnClickListener(new BackClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The copy-then-null guard makes a second unbind throw IllegalStateException.
        ModifyMobileNumberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.btnNext = null;

        // Listeners are removed before the references are dropped, so neither view keeps the
        // listener objects, or the activity they were built with, reachable.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
    }
}
