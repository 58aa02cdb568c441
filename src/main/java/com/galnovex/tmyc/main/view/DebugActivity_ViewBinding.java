/*
 * Connects DebugActivity to its inflated views. The constructor looks up the query EditText and
 * each clickable button by id, keeps each button in a field of its own, and gives it a click
 * listener built from this binding and the activity. unbind reverses this: it clears the
 * activity's field, removes each button's listener and drops the references, and it may run only
 * once per binding. The one-argument constructor searches the activity's whole window; the
 * two-argument form lets a caller pass another root view.
 */
package com.galnovex.tmyc.main.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import app.main.listener.DebugActivityClickListener1;
import app.main.listener.DebugActivityClickListener2;
import app.main.listener.DebugActivityClickListener3;
import app.main.listener.DebugActivityClickListener4;
import app.main.listener.DebugActivityClickListener5;
import app.main.listener.DebugActivityClickListener6;
import app.main.listener.DebugActivityClickListener7;
import app.main.listener.DebugActivityClickListener8;
import app.main.listener.DebugActivityClickListener9;
import app.main.listener.DebugActivityClickListener10;
import app.main.listener.DebugActivityClickListener11;
import app.main.listener.DebugActivityClickListener12;
import app.main.listener.DebugActivityClickListener13;
import app.main.listener.DebugActivityClickListener14;
import app.main.listener.DebugActivityClickListener15;
import app.main.listener.DebugActivityClickListener16;
import app.main.listener.DebugActivityClickListener17;
import app.main.listener.DebugActivityClickListener18;
import app.main.listener.DebugActivityClickListener19;
import app.main.listener.DebugActivityClickListener20;
import app.main.listener.DebugActivityClickListener21;

public class DebugActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    public DebugActivity target;

    @UiThread
    public DebugActivity_ViewBinding(DebugActivity target) {
        // The decor view is the root of the activity's window, so every id in the content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DebugActivity_ViewBinding(final DebugActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing or the view is not an EditText.
        target.et_queryuserid = Utils.findRequiredViewAsType(source, R.id.et_queryuserid, "field 'et_queryuserid'", EditText.class);
        // One local variable is reused for every lookup. The field assignment after each lookup is
        // what keeps each view reachable for unbind.
        View view;
        // The description string appears only in the exception message when the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.dev, "method 'onClick'");
        csTrunkButton = view;
        // Each listener gets both this binding and the target activity; what it does on click is
        // defined in its own class.
        view.setOnClickListener(new DebugActivityClickListener12(this,target));

        view = Utils.findRequiredView(source, R.id.pre, "method 'onClick'");
        huiduButton = view;
        view.setOnClickListener(new DebugActivityClickListener15(this,target));

        view = Utils.findRequiredView(source, R.id.pub, "method 'onClick'");
        apiButton = view;
        view.setOnClickListener(new DebugActivityClickListener16(this,target));

        view = Utils.findRequiredView(source, R.id.git, "method 'onClick'");
        exceptionTestButton = view;
        view.setOnClickListener(new DebugActivityClickListener17(this,target));

        view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
        imageSelectButton = view;
        view.setOnClickListener(new DebugActivityClickListener18(this,target));

        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginButton = view;
        view.setOnClickListener(new DebugActivityClickListener19(this,target));

        view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
        cameraButton = view;
        view.setOnClickListener(new DebugActivityClickListener20(this,target));

        view = Utils.findRequiredView(source, R.id.order_detail, "method 'onClick'");
        orderDetailButton = view;
        view.setOnClickListener(new DebugActivityClickListener21(this,target));

        view = Utils.findRequiredView(source, R.id.order_confirm, "method 'onClick'");
        orderConfirmButton = view;
        view.setOnClickListener(new DebugActivityClickListener1(this,target));

        view = Utils.findRequiredView(source, R.id.safe_web, "method 'onClick'");
        safeWebButton = view;
        view.setOnClickListener(new DebugActivityClickListener2(this,target));

        view = Utils.findRequiredView(source, R.id.qr_scan, "method 'onClick'");
        vinScanButton = view;
        view.setOnClickListener(new DebugActivityClickListener3(this,target));

        view = Utils.findRequiredView(source, R.id.update_id, "method 'onClick'");
        sessionIdButton = view;
        view.setOnClickListener(new DebugActivityClickListener4(this,target));

        view = Utils.findRequiredView(source, R.id.test27, "method 'onClick'");
        alipayButton = view;
        view.setOnClickListener(new DebugActivityClickListener5(this,target));

        view = Utils.findRequiredView(source, R.id.test26, "method 'onClick'");
        paySucButton = view;
        view.setOnClickListener(new DebugActivityClickListener6(this,target));

        view = Utils.findRequiredView(source, R.id.order, "method 'onClick'");
        orderListButton = view;
        view.setOnClickListener(new DebugActivityClickListener7(this,target));

        view = Utils.findRequiredView(source, R.id.test15, "method 'onClick'");
        evaluationButton = view;
        view.setOnClickListener(new DebugActivityClickListener8(this,target));

        view = Utils.findRequiredView(source, R.id.other, "method 'onClick'");
        addContactButton = view;
        view.setOnClickListener(new DebugActivityClickListener9(this,target));

        view = Utils.findRequiredView(source, R.id.test35, "method 'onClick'");
        membershipCardButton = view;
        view.setOnClickListener(new DebugActivityClickListener10(this,target));

        view = Utils.findRequiredView(source, R.id.set_up, "method 'onClick'");
        setUpButton = view;
        view.setOnClickListener(new DebugActivityClickListener11(this,target));

        view = Utils.findRequiredView(source, R.id.test30, "method 'onClick'");
        evaluateListButton = view;
        view.setOnClickListener(new DebugActivityClickListener13(this,target));

        // test_00 is bound like the other ids, so the layout must contain it or construction
        // fails.
        view = Utils.findRequiredView(source, R.id.test_00, "method 'onClick'");
        otherButton = view;
        view.setOnClickListener(new DebugActivityClickListener14(this,target));
    }

    /**
     * Subclasses that override unbind must call this implementation, as the CallSuper annotation
     * requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        DebugActivity target = this.target;
        // A second unbind call throws here instead of passing silently, because the first call
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because this field is cleared first, the binding stays marked as cleared even if a later
        // step in this method fails.
        this.target = null;

        // Setting the activity's field to null stops it from pointing at views that belong to a
        // discarded layout.
        target.et_queryuserid = null;

        // Each listener is removed before its view reference is dropped, so no view still holds
        // this binding or the activity through its listener.
        csTrunkButton.setOnClickListener(null);
        csTrunkButton = null;
        huiduButton.setOnClickListener(null);
        huiduButton = null;
        apiButton.setOnClickListener(null);
        apiButton = null;
        exceptionTestButton.setOnClickListener(null);
        exceptionTestButton = null;
        imageSelectButton.setOnClickListener(null);
        imageSelectButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
        cameraButton.setOnClickListener(null);
        cameraButton = null;
        orderDetailButton.setOnClickListener(null);
        orderDetailButton = null;
        orderConfirmButton.setOnClickListener(null);
        orderConfirmButton = null;
        safeWebButton.setOnClickListener(null);
        safeWebButton = null;
        vinScanButton.setOnClickListener(null);
        vinScanButton = null;
        sessionIdButton.setOnClickListener(null);
        sessionIdButton = null;
        alipayButton.setOnClickListener(null);
        alipayButton = null;
        paySucButton.setOnClickListener(null);
        paySucButton = null;
        orderListButton.setOnClickListener(null);
        orderListButton = null;
        evaluationButton.setOnClickListener(null);
        evaluationButton = null;
        addContactButton.setOnClickListener(null);
        addContactButton = null;
        membershipCardButton.setOnClickListener(null);
        membershipCardButton = null;
        setUpButton.setOnClickListener(null);
        setUpButton = null;
        evaluateListButton.setOnClickListener(null);
        evaluateListButton = null;
        otherButton.setOnClickListener(null);
        otherButton = null;

    }

    /**
     * One field per button, kept only so unbind can remove that button's listener; all are public
     * and all are null after unbind.
     */
    public View csTrunkButton;
    public View huiduButton;
    public View apiButton;
    public View exceptionTestButton;
    public View imageSelectButton;
    public View loginButton;
    public View cameraButton;
    public View orderDetailButton;
    public View orderConfirmButton;
    public View safeWebButton;
    public View vinScanButton;
    public View sessionIdButton;
    public View alipayButton;
    public View paySucButton;
    public View orderListButton;
    public View evaluationButton;
    public View addContactButton;
    public View membershipCardButton;
    public View setUpButton;
    public View evaluateListButton;
    public View otherButton;
}
