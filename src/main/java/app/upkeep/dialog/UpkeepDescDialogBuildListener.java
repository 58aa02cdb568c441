/*
 * Build callback for the description dialog. It passes the built dialog and inflated view, with
 * the description captured at construction, to UpkeepDescDialog.fillDescDialog.
 */
package app.upkeep.dialog;

import android.view.View;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.evlerel.common.widget.dialog.IDialog;

public class UpkeepDescDialogBuildListener implements IDialog.OnBuildListener {

    private final UpkeepDescDialog owner;
    private final UpkeepDescBean desc;

    public UpkeepDescDialogBuildListener(UpkeepDescDialog owner, UpkeepDescBean desc) {
        this.owner = owner;
        this.desc = desc;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutResId) {
        owner.fillDescDialog(dialog, view, desc);
    }
}
