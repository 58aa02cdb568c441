package testsupport;

import android.app.Activity;
import android.view.View;

import com.galnovex.tmyc.user.view.LoginActivity;

import backend.Backend;

/**
 * Logs a user in as a user would: on the app's LoginActivity, with the SMS code the backend stand-in issued to the
 * phone, so a test starts logged in with the login gate in force.
 */
public final class Login {

    private Login() {
    }

    /**
     * The app's start, logged in: the LAUNCHER into MainActivity, the 我的 tab, which opens LoginActivity while
     * nobody is logged in, and the phone logged in there (a new phone registers). Returns the main screen.
     */
    public static Activity as(String phone) {
        Activity main = Host.launchMain(true);
        Host.tapTab(main, 2);
        on((LoginActivity) Host.follow(LoginActivity.class.getName()), phone);
        return main;
    }

    /** On the login screen: types the phone, asks for the code, types the code the stand-in sent, logs in. */
    public static void on(LoginActivity login, String phone) {
        requestCode(login, phone);
        login.etVerifyCode.setText(Backend.get().users.codes.get(phone));
        login.btnLogin.performClick();
        Host.until(login::isFinishing);
    }

    /** Types the phone and taps the button, which asks for the SMS code; waits until the code row shows. */
    public static void requestCode(LoginActivity login, String phone) {
        login.etPhone.setText(phone);
        login.btnLogin.performClick();
        Host.until(() -> login.clVerifyCode.getVisibility() == View.VISIBLE);
    }
}
