/*
 * Butter Knife debounced click listener that forwards each accepted click to the meal card detail
 * activity's onClick. It holds the generated view binding together with the activity.
 */
package mealcard2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity_ViewBinding;

public class MealCardDetailBindingClickListener extends DebouncingOnClickListener {
    public final MealCardDetailActivity_ViewBinding binding;
    public final MealCardDetailActivity activity;

    public MealCardDetailBindingClickListener(MealCardDetailActivity_ViewBinding binding, MealCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
