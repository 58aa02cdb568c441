/*
 * Connects AddContactInforActivity's fields to the views of its layout, attaches click delegates
 * to five of those views, and undoes both on unbind. The constructor looks up each id under a root
 * view and assigns the typed result to the activity field. For each clickable view it also keeps
 * the raw view in a field of this binding, so unbind can later detach its listener. Each delegate
 * receives both this binding and the activity. The binding must be built after the activity's
 * content view exists, and unbind may run only once.
 */
package com.galnovex.tmyc.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnovex.tmyc.R;

import app.ui.FifthContactClickDelegate;
import app.ui.FirstContactClickDelegate;
import app.ui.FourthContactClickDelegate;
import app.ui.SecondContactClickDelegate;
import app.ui.ThirdContactClickDelegate;

public class AddContactInforActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public AddContactInforActivity target;

    /**
     * These raw views are kept only so unbind can clear their click listeners. Each one is set to
     * null after its listener is removed.
     */
    public View etSsqView;
    public View tilSsqView;
    public View imgDefaultView;
    public View tvDeleteView;
    public View tvSaveView;

    @UiThread
    public AddContactInforActivity_ViewBinding(AddContactInforActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. Calling this before the content view is set makes the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddContactInforActivity_ViewBinding(AddContactInforActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
        target.tilConsignee = Utils.findRequiredViewAsType(source, R.id.tilConsignee, "field 'tilConsignee'", TextInputLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
        // Clickable views take three steps. First the plain View is found and kept for unbind.
        // Then it is cast into the activity field. Finally the delegate is attached.
        etSsqView = Utils.findRequiredView(source, R.id.et_ssq, "field 'etSsq' and method 'onClick'");
        target.etSsq = Utils.castView(etSsqView, R.id.et_ssq, "field 'etSsq'", TextInputEditText.class);
        etSsqView.setOnClickListener(new FirstContactClickDelegate(this, target));
        // Divider views are assigned as plain View, with no cast and no listener.
        target.viewSsqLine = Utils.findRequiredView(source, R.id.viewSsqLine, "field 'viewSsqLine'");
        tilSsqView = Utils.findRequiredView(source, R.id.tilSsq, "field 'tilSsq' and method 'onClick'");
        target.tilSsq = Utils.castView(tilSsqView, R.id.tilSsq, "field 'tilSsq'", TextInputLayout.class);
        tilSsqView.setOnClickListener(new SecondContactClickDelegate(this, target));
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextInputEditText.class);
        target.viewAddressLine = Utils.findRequiredView(source, R.id.viewAddressLine, "field 'viewAddressLine'");
        target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
        // ll_default is bound as a LinearLayout with no listener. Of the default-related views,
        // only img_default gets a click delegate.
        target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        target.viewDefaultLine = Utils.findRequiredView(source, R.id.viewDefaultLine, "field 'viewDefaultLine'");
        target.viewDeleteLine = Utils.findRequiredView(source, R.id.viewDeleteLine, "field 'viewDeleteLine'");
        imgDefaultView = Utils.findRequiredView(source, R.id.img_default, "field 'imgDefault' and method 'onClick'");
        target.imgDefault = Utils.castView(imgDefaultView, R.id.img_default, "field 'imgDefault'", ImageView.class);
        imgDefaultView.setOnClickListener(new ThirdContactClickDelegate(this, target));
        tvDeleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(tvDeleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView.setOnClickListener(new FourthContactClickDelegate(this, target));
        tvSaveView = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(tvSaveView, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView.setOnClickListener(new FifthContactClickDelegate(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field. The activity's fields can still
        // be cleared below, while a repeat call sees null and throws.
        AddContactInforActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set on the activity, so the activity no longer holds
        // the bound views.
        target.etConsignee = null;
        target.tilConsignee = null;
        target.etPhone = null;
        target.tilPhone = null;
        target.etSsq = null;
        target.viewSsqLine = null;
        target.tilSsq = null;
        target.etAddress = null;
        target.viewAddressLine = null;
        target.tilAddress = null;
        target.ll_default = null;
        target.viewDefaultLine = null;
        target.viewDeleteLine = null;
        target.imgDefault = null;
        target.tvDelete = null;
        target.tv_save = null;

        // Each listener is detached before its view reference is dropped. After that the views no
        // longer hold the delegates, which in turn hold this binding and the activity.
        etSsqView.setOnClickListener(null);
        etSsqView = null;
        tilSsqView.setOnClickListener(null);
        tilSsqView = null;
        imgDefaultView.setOnClickListener(null);
        imgDefaultView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
