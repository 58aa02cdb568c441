/*
 * Listener for the category dialog's bottom bar that closes the dialog whichever action is tapped.
 * Both the list action and the commit action call dismiss on the IDialog passed in at
 * construction.
 */
package app.upkeep.dialog;

import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;
import com.evlerel.common.widget.dialog.IDialog;

public class BottomBarDismissCallback implements UpkeepBottomBarFragment.ActionListener {

    private final UpkeepCategoryDialog owner;
    private final IDialog dialog;

    public BottomBarDismissCallback(UpkeepCategoryDialog owner, IDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onQingDanClick() {
        dialog.dismiss();
    }

    @Override
    public void onCommitClick() {
        dialog.dismiss();
    }
}
