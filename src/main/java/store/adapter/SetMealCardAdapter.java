/*
 * Binds a meal-card section: it sets the section title, hides the "more" link, and fills a
 * vertical nested list with one sketch row per card in the model.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.store.data.model.SetMealCardModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

public class SetMealCardAdapter extends ModelBaseAdapter<SetMealCardModel> {

    public SetMealCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_meal_card;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            SetMealCardModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {

        // Only a null model is rejected; the sketch list is handed to the nested adapter as it is.
        if (model == null) {
            return;
        }

        holder.setText(R.id.tv_category_name, model.getModelTitle());
        // This layout shares the "more service" view with other section layouts, but meal cards
        // have no full-list screen, so it is always hidden.
        holder.setVisibility(R.id.tv_more_service, View.GONE);
        // A new layout manager and nested adapter are created on every bind, which discards any
        // previous inner adapter state for this row.
        holder.setRecyclerAdapter(R.id.rv_service_item,
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                new SetMealCardSketchAdapter(this, context, R.layout.item_set_meal_card_sketch, model.getSketchRos(), context));
    }
}
