package com.evlerel.common.widget.dialog;

/**
 * Button listener that closes the dialog before running onMyClick.
 */
public abstract class SimpleDialogClickListener implements IDialog.OnClickListener {

    @Override
    public void onClick(IDialog dialog) {
        dialog.dismiss();
        onMyClick(dialog);
    }

    public abstract void onMyClick(IDialog dialog);
}
