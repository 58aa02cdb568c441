/*
 * Touch listener for the settings screen. It takes focus away from the nickname field and hides
 * the soft keyboard on every touch it receives.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galnovex.tmyc.user.view.SetUpActivity;

/**
 * 隐藏键盘触摸监听器
 */
public class HideKeyboardTouchListener implements View.OnTouchListener {

    private final SetUpActivity activity;

    public HideKeyboardTouchListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If NickNameFocusListener is attached to et_nick_name, clearing focus here is what makes
        // it submit the nickname.
        activity.et_nick_name.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the touched view still handles the event
        // normally.
        return false;
    }
}
