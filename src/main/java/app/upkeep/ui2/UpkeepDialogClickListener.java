/*
 * Dialog click callback tied to the upkeep activity; its onMyClick body is empty, so dialog taps
 * routed here change nothing.
 */
package app.upkeep.ui2;

import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialogClickListener;

public class UpkeepDialogClickListener extends SimpleDialogClickListener {

    public final UpkeepActivity activity;

    public UpkeepDialogClickListener(UpkeepActivity ref) {
        this.activity = ref;
    }

    @Override
    public void onMyClick(IDialog dialog) {

    }

}
