/*
 * When the settings screen's nickname field loses focus, this stores the trimmed text as the
 * activity's pending nickname and sends it to the presenter's loadSettings.
 */
package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.view.SetUpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 昵称焦点变化监听器，失去焦点时提交昵称
 */
public class NickNameFocusListener implements View.OnFocusChangeListener {

    private final SetUpActivity activity;

    public NickNameFocusListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // This runs on every focus loss, even if the text is unchanged or empty after
            // trimming.
            SetUpActivity.setPendingNick(activity, activity.et_nick_name.getText().toString().trim());
            Map<String, Object> params = new HashMap<>();
            // The stored pending value is read back here, so the request carries the same text
            // that was just saved.
            params.put("nickname", SetUpActivity.getPendingNick(activity));
            activity.presenter.loadSettings(params, 2);
        }
    }
}
