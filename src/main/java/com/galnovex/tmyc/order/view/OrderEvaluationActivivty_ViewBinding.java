/*
 * Binds the view fields of OrderEvaluationActivivty to views found by id, and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each required view with its field's type and wires the commit button to an
 * EvaluationViewClickListener. unbind works once: it drops the target, nulls each view field and
 * detaches the click listener, and a second call throws IllegalStateException.
 */
package com.galnovex.tmyc.order.view;

import order.EvaluationViewClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.MyRatingBar;
import com.evlerel.common.widget.NoScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;


public class OrderEvaluationActivivty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public OrderEvaluationActivivty target;

    @UiThread
    public OrderEvaluationActivivty_ViewBinding(OrderEvaluationActivivty target) {
        // Using the decor view makes the whole window's content the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderEvaluationActivivty_ViewBinding(final OrderEvaluationActivivty target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, with an error message built from
        // the description string.
        target.im_goods = Utils.findRequiredViewAsType(source, R.id.im_goods, "field 'im_goods'", ImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.rb_product_door = Utils.findRequiredViewAsType(source, R.id.rb_product_door, "field 'rb_product_door'", RatingBar.class);
        target.et_pro_eva = Utils.findRequiredViewAsType(source, R.id.et_pro_eva, "field 'et_pro_eva'", EditText.class);
        target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
        target.rv_product_server = Utils.findRequiredViewAsType(source, R.id.rv_product_server, "field 'rv_product_server'", RecyclerView.class);
        target.im_door = Utils.findRequiredViewAsType(source, R.id.im_door, "field 'im_door'", ImageView.class);
        target.tv_door_name = Utils.findRequiredViewAsType(source, R.id.tv_door_name, "field 'tv_door_name'", TextView.class);
        target.tv_door_service = Utils.findRequiredViewAsType(source, R.id.tv_door_service, "field 'tv_door_service'", TextView.class);
        target.rb_door_bar = Utils.findRequiredViewAsType(source, R.id.rb_door_bar, "field 'rb_door_bar'", MyRatingBar.class);
        target.fy_experience = Utils.findRequiredViewAsType(source, R.id.fy_experience, "field 'fy_experience'", TagFlowLayout.class);
        target.et_door_eva = Utils.findRequiredViewAsType(source, R.id.et_door_eva, "field 'et_door_eva'", EditText.class);
        target.taking_door = Utils.findRequiredViewAsType(source, R.id.taking_door, "field 'taking_door'", NoScrollGridView.class);
        target.rb_door = Utils.findRequiredViewAsType(source, R.id.rb_door, "field 'rb_door'", MyRatingBar.class);
        target.tv_door_bar = Utils.findRequiredViewAsType(source, R.id.tv_door_bar, "field 'tv_door_bar'", TextView.class);
        target.tv_envir = Utils.findRequiredViewAsType(source, R.id.tv_envir, "field 'tv_envir'", TextView.class);
        target.rb_tech = Utils.findRequiredViewAsType(source, R.id.rb_tech, "field 'rb_tech'", MyRatingBar.class);
        target.tv_tech = Utils.findRequiredViewAsType(source, R.id.tv_tech, "field 'tv_tech'", TextView.class);
        target.rb_service = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rb_service'", MyRatingBar.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.rl_door = Utils.findRequiredViewAsType(source, R.id.rl_door, "field 'rl_door'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The commit view is found before being cast so that the same View can fill the field and
        // also be kept in commitView for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        commitView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new EvaluationViewClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target has been nulled.
        OrderEvaluationActivivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means any later unbind call throws.
        this.target = null;

        target.im_goods = null;
        target.tv_product_name = null;
        target.rb_product_door = null;
        target.et_pro_eva = null;
        target.taking_photos = null;
        target.rv_product_server = null;
        target.im_door = null;
        target.tv_door_name = null;
        target.tv_door_service = null;
        target.rb_door_bar = null;
        target.fy_experience = null;
        target.et_door_eva = null;
        target.taking_door = null;
        target.rb_door = null;
        target.tv_door_bar = null;
        target.tv_envir = null;
        target.rb_tech = null;
        target.tv_tech = null;
        target.rb_service = null;
        target.tv_service = null;
        target.rl_door = null;
        target.ll_bottom = null;
        target.tv_commit = null;

        // Detaches the click listener so that it no longer holds the binding or the activity; this
        // requires the constructor to have set commitView.
        commitView.setOnClickListener(null);
        commitView = null;
    }

    /**
     * Holds the commit button only so that unbind can remove its click listener.
     */
    public View commitView;
}
