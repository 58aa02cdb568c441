/*
 * On any editor action from SetUpActivity's nickname field, clears the field's focus and hides the
 * soft keyboard, then consumes the action.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galnovex.tmyc.user.view.SetUpActivity;

/**
 * 昵称软键盘回车：收起键盘并结束编辑，失去焦点时提交昵称
 */
public class NickEditorActionListener implements TextView.OnEditorActionListener {
    private final SetUpActivity activity;

    public NickEditorActionListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.et_nick_name.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the view that fired the action; flag 0 hides the keyboard
        // with no extra conditions.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning true for every actionId and event consumes the action, so TextView's own
        // default handling for it does not run.
        return true;
    }
}
