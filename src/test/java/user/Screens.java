package user;

import android.app.Activity;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.galnovex.tmyc.user.view.SetUpActivity;

import testsupport.Host;

/** The user module's screens as the app reaches them. */
public final class Screens {

    private Screens() {
    }

    /** 我的 → 设置. */
    public static SetUpActivity setUp(Activity main) {
        Host.tapTab(main, 2).findViewById(R.id.ll_setting).performClick();
        return Host.follow(SetUpActivity.class);
    }

    /** 我的 → 设置 → 收货地址. */
    public static SelectContactsActivity addresses(Activity main) {
        setUp(main).findViewById(R.id.ll_add_receiver_info).performClick();
        return Host.follow(SelectContactsActivity.class);
    }
}
