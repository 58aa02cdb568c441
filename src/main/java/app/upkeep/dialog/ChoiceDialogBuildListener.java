/*
 * Build callback for the choice dialog. It forwards the built dialog and its inflated view,
 * together with the option list captured at construction, to UpkeepChoiceDialog.fillChoiceDialog,
 * which does all the filling.
 */
package app.upkeep.dialog;

import android.view.View;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class ChoiceDialogBuildListener implements IDialog.OnBuildListener {
    private final UpkeepChoiceDialog owner;
    private final List<UpkeepChoiceOptionBean> list;

    public ChoiceDialogBuildListener(UpkeepChoiceDialog owner, List<UpkeepChoiceOptionBean> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutResId) {
        // The layoutResId argument is not passed on, so the fill step does not depend on which
        // layout was inflated.
        owner.fillChoiceDialog(dialog, view, list);
    }
}
