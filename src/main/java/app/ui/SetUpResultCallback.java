/*
 * Closes the avatar-source action sheet when a choice reaches this callback; onChoose ignores
 * which item was picked and does nothing beyond dismissing.
 */
package app.ui;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;
import actionsheet.ChooseItemListener;

import com.galnovex.tmyc.user.view.SetUpActivity;

/**
 * 头像来源选择：取消
 */
public class SetUpResultCallback implements ChooseItemListener {
    private final SetUpActivity activity;
    /**
     * The sheet that onChoose dismisses; it should be the one this callback is registered on.
     */
    private final ActionSheetDialog dialog;

    public SetUpResultCallback(SetUpActivity setUpActivity, ActionSheetDialog dialog) {
        this.activity = setUpActivity;
        this.dialog = dialog;
    }

    @Override
    public void onChoose(ActionSheetItem item) {
        dialog.dismiss();
    }
}
