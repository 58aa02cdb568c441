/*
 * Supplies the content of a dialog built through IDialog: onBuildChildView puts the text given at
 * construction into tv_content and wires iv_close.
 */
package order;

import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.widget.dialog.IDialog;

/**
 * Fills the explanation dialog of the confirm screen with its text; the close icon dismisses it.
 */
public class RemarkDialogListener implements IDialog.OnBuildListener {
    public final OrderConfirmActivity activity;
    public final String text;

    public RemarkDialogListener(OrderConfirmActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(text);
        // The close listener is given both this listener and the dialog it acts on, and a new one
        // is made each time the view is built.
        view.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener2(this, dialog));
    }
}
