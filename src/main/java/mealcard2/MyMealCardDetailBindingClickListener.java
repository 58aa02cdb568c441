/*
 * Butter Knife debounced click listener that forwards each accepted click to the onClick of the
 * personal meal card detail activity. It holds the generated view binding alongside that activity.
 */
package mealcard2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity_ViewBinding;

public class MyMealCardDetailBindingClickListener extends DebouncingOnClickListener {
    public final MyMealCardDetailActivity_ViewBinding binding;
    public final MyMealCardDetailActivity activity;

    public MyMealCardDetailBindingClickListener(MyMealCardDetailActivity_ViewBinding binding, MyMealCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}
