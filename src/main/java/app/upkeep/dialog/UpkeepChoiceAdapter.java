/*
 * Recycler adapter for the option picker. Each row is bound in grid or list form according to the
 * owner's gridMode. Grid rows load the option picture with 4dp rounded corners and show the
 * description beneath it, while list rows show the description alone. Each row gets a click
 * listener carrying its option, which reads the package-visible owner and dialog fields.
 */
package app.upkeep.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class UpkeepChoiceAdapter extends SimpleRecyclerAdapter<UpkeepChoiceOptionBean> {
    final UpkeepChoiceDialog owner;
    final IDialog dialog;

    public UpkeepChoiceAdapter(UpkeepChoiceDialog owner, Context context, int layoutRid, List<UpkeepChoiceOptionBean> dataList, IDialog dialog) {
        super(context, layoutRid, dataList);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBind(InnerViewHolder viewHolder, UpkeepChoiceOptionBean data, int position) {
        ImageView familyPic = (ImageView) viewHolder.getViewById(R.id.picture);
        TextView familyName = (TextView) viewHolder.getViewById(R.id.familyName);
        TextView optionText = (TextView) viewHolder.getViewById(R.id.optionText);

        // Both containers are set on every bind, so a recycled row never shows the layout from
        // another mode. gridMode is already decided before this adapter is created.
        viewHolder.getViewById(R.id.llLinearLayout).setVisibility(owner.isGridMode() ? View.GONE : View.VISIBLE);
        viewHolder.getViewById(R.id.llGridLayout).setVisibility(owner.isGridMode() ? View.VISIBLE : View.GONE);

        if (owner.isGridMode()) {
            ImageLoadEngine.with(owner.getContext()).load(data.getOptionPic()).myRoundedCorner(DeviceUtil.dip2px(owner.getContext(), 4)).into(familyPic);

            familyName.setText(data.getOptionDesc());
        } else {
            optionText.setText(data.getOptionDesc());
        }
        // A new listener per bind ties the click to the option currently shown in the row.
        viewHolder.itemView.setOnClickListener(new UpkeepChoiceClickListener(this, data));
    }
}
