package user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.galnovex.tmyc.user.view.SetUpActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testsupport.Host;

/** The user module's screens as the app reaches them, and what they show in dialogs and toasts. */
public final class Screens {

    private Screens() {
    }

    /** Waits until the app starts an activity of the type and starts it. */
    public static <T extends Activity> T follow(Class<T> type) {
        return type.cast(Host.follow(type.getName()));
    }

    /** 我的 → 设置. */
    public static SetUpActivity setUp(Activity main) {
        Host.tapTab(main, 2).findViewById(R.id.ll_setting).performClick();
        return follow(SetUpActivity.class);
    }

    /** 我的 → 设置 → 收货地址. */
    public static SelectContactsActivity addresses(Activity main) {
        setUp(main).findViewById(R.id.ll_add_receiver_info).performClick();
        return follow(SelectContactsActivity.class);
    }

    /** The text of the last toast: utilcode's toasts carry it in their view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the dialog shown last shows the text, and taps it. */
    public static void tapInDialog(String text) {
        Host.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ArrayList<View> found = new ArrayList<>();
            if (dialog != null && dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            return found.isEmpty() ? null : found.get(0);
        }).performClick();
    }
}
