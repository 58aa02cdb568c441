/*
 * Bottom-sheet dialog that lists the maintenance categories the user has selected, with a shared
 * bottom bar showing the summary. showCategoryDialog records the store and builds the dialog. Its
 * build callback runs fillCategoryDialog, which wires the close button and embeds the bottom bar
 * fragment. It then gives the fragment the summary, store and a dismiss listener, filters the
 * categories and either sets the adapter or shows the empty view. The dialog field is cleared on
 * dismiss, so dismissDialog only acts while a dialog is showing.
 */
package app.upkeep.dialog;

import util.ListUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class UpkeepCategoryDialog {
    private SimpleDialog dialog;
    private StoreRO store;
    private Context context;
    /**
     * A single fragment is created per instance and reused each time the dialog is shown.
     */
    private final UpkeepBottomBarFragment bottomBarFragment;


    public UpkeepCategoryDialog(Context context) {
        this.context = context;
        bottomBarFragment = new UpkeepBottomBarFragment();
    }

    public Context getContext() {
        return context;
    }

    public void showCategoryDialog(List<UpkeepClassifyBean> list, StoreRO store) {
        // The store must be recorded before show(), because the build callback reads it in
        // fillCategoryDialog.
        this.store = store;
        // The dismiss listener nulls the field, so a dialog closed by the user, by tapping outside
        // or by the bottom bar is not dismissed again later.
        dialog = new SimpleDialog.Builder(context).setDialogView(R.layout.dialog_qingdan_layout).setAnimStyle(R.style.dialogAnimBottomInOut).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).setWindowBackgroundP(0.2f).setCancelable(true).setCancelableOutSide(true).setOnDismissListener(dialog -> this.dialog = null).setBuildChildListener((dialog, view, layoutResId) -> {
            fillCategoryDialog(dialog, view, list);
        }).show();
    }

    private void fillCategoryDialog(IDialog dialog, View view, List<UpkeepClassifyBean> list) {
        View vClose = view.findViewById(R.id.v_close);
        vClose.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.replaceFragment(R.id.ll_bottom_bar, bottomBarFragment);
        bottomBarFragment.updateSummary(list);

        bottomBarFragment.setStore(store);
        // Either bottom bar action closes this dialog through the callback.
        bottomBarFragment.setActionListener(new BottomBarDismissCallback(this, dialog));


        RecyclerView rvUpkeepItem = (RecyclerView) view.findViewById(R.id.items);
        View viewEmpty = view.findViewById(R.id.view_empty);
        View bottomBar = view.findViewById(R.id.ll_bottom_bar);

        rvUpkeepItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        List<UpkeepCategorysBean> upkeepCategoryList = ListUtils.newList();


        // A category is added when hasShowSelect is true. It is then removed again if any of its
        // installation locations still needs a choice. remove on a category that was never added
        // returns false and changes nothing.
        for (UpkeepClassifyBean classifyBean : (list)) {
            for (UpkeepCategorysBean upkeepCategorysBean : classifyBean.getUpkeepCategoryList()) {
                if (upkeepCategorysBean.getHasShowSelect()) {
                    upkeepCategoryList.add(upkeepCategorysBean);
                }
                for (UpkeepItemCategorysBean itemCategorysBean : upkeepCategorysBean.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean boItemsBean : itemCategorysBean.getInstallationLocations()) {
                        if (boItemsBean.getNeedChoince()) {
                            upkeepCategoryList.remove(upkeepCategorysBean);
                        }
                    }
                }
            }
        }
        // With nothing left after filtering, the empty view replaces the list and no adapter is
        // set.
        if (upkeepCategoryList.size() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
            rvUpkeepItem.setVisibility(View.GONE);
        } else {
            rvUpkeepItem.setAdapter(new UpkeepCategoryAdapter(this, context, R.layout.item_upkeep_dialog_category, upkeepCategoryList));
        }
    }

    /**
     * This does nothing before the first show and after any dismissal, because the field is null
     * then.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
