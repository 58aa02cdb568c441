/*
 * Butter Knife debounced click listener that forwards each accepted click to the onClick of the
 * personal meal card detail activity, and keeps the generated view binding as well.
 */
package mealcard2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity_ViewBinding;

public class MyMealCardDetailClickHandler extends DebouncingOnClickListener {

    public final MyMealCardDetailActivity_ViewBinding binding;
    public final MyMealCardDetailActivity activity;

    public MyMealCardDetailClickHandler(MyMealCardDetailActivity_ViewBinding binding, MyMealCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
       activity.onClick(v);
    }

}
