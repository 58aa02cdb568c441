/*
 * Dialog button handler that just dismisses its dialog on click; nothing is sent and no callback
 * is reached.
 */
package order.actions;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.widget.dialog.IDialog;

public class DismissListener2 implements IDialog.OnClickListener {
    public final OrderButtonUtils utils;

    public DismissListener2(OrderButtonUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(IDialog dialog) {
        dialog.dismiss();
    }
}
