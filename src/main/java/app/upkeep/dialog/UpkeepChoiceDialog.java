/*
 * Bottom sheet that asks the user to pick one option for a custom attribute. showChoiceDialog
 * builds the dialog, and its build listener calls fillChoiceDialog. That method wires the close
 * button, sets the title and tip from the first option's attribute name, decides grid or list mode
 * and sets the adapter. gridMode is state shared with UpkeepChoiceAdapter, which reads it for
 * every row.
 */
package app.upkeep.dialog;

import text.StringUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class UpkeepChoiceDialog {

    private final UpkeepBottomBarFragment bottomBarFragment;
    /**
     * This stays false until the first fill. It is rewritten on every fill, so it always reflects
     * the most recently shown list.
     */
    private boolean gridMode;

    private Context context;


    public UpkeepChoiceDialog(Context context) {
        this.context = context;
        bottomBarFragment = new UpkeepBottomBarFragment();
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public Context getContext() {
        return context;
    }


    public void showChoiceDialog(List<UpkeepChoiceOptionBean> list) {
        new SimpleDialog.Builder(context)
                .setDialogView(R.layout.dialog_choice_layout)
                .setAnimStyle(R.style.dialogAnimBottomInOut)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true).setBuildChildListener(new ChoiceDialogBuildListener(this, list)).show();
    }


    void fillChoiceDialog(IDialog dialog, View view, List<UpkeepChoiceOptionBean> list) {
        view.findViewById(R.id.v_close).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        TextView title = view.findViewById(R.id.title);
        // The list must hold at least one option, because get(0) on an empty list throws
        // IndexOutOfBoundsException. The title and tip use the first option's attribute name for
        // the whole list.
        title.setText("请选择" + list.get(0).getCustomAttrName());

        TextView tips = view.findViewById(R.id.tips_second);
        tips.setText("您所选的车型不同" + list.get(0).getCustomAttrName() + ",配件存在差异");

        RecyclerView rv = view.findViewById(R.id.items);
        RecyclerView.LayoutManager layoutManager;
        // The first option decides the mode for all rows. An empty picture gives a single-column
        // list; otherwise the options are laid out three per row in a vertical grid.
        if (StringUtils.isEmpty(list.get(0).getOptionPic())) {
            gridMode = false;
            layoutManager = new LinearLayoutManager(context);
        } else {
            gridMode = true;
            layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        }
        rv.setLayoutManager(layoutManager);
        // The dialog is handed to the adapter so a row click can dismiss it.
        rv.setAdapter(new UpkeepChoiceAdapter(this, context, R.layout.item_option_layout, list, dialog));
    }
}
