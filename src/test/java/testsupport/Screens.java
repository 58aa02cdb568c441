package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.manager.UserManager;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * What the tests of the goods screens share: a default car or a signed-in user as the app keeps them, finding and
 * tapping what the screen shows, and the order-confirm request the app ends on.
 */
public final class Screens {
    private Screens() {
    }

    /** The default car the app keeps for a user who picked it before (no sign-in needed). */
    public static void defaultCar(int carCategoryId, int mileage) {
        UserProdCarBean car = new UserProdCarBean();
        car.setCarId(1L);
        car.setCarCategoryId(carCategoryId);
        car.setCarCategoryName("示例车型 1.5L");
        car.setMileage(mileage);
        UserManager.getInstance().setDefaultCar(car);
    }

    /** The user signed in, as the app keeps the login answer. */
    public static void signIn(long userId) {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(userId);
        user.setSessionId(Backend.get().users.signIn(userId));
        UserManager.getInstance().saveLoginInfo(user);
    }

    /** Waits until the text shows under the view and taps it (or its nearest clickable parent). */
    public static void tap(View root, String text) {
        View view = Host.until(() -> find(root, text));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of a list that shows the text. */
    public static View row(View root, String text) {
        View view = Host.until(() -> find(root, text));
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view of the id in the row of a list that shows the text (the row itself for 0). */
    public static void tapInRow(View root, String text, int id) {
        View row = row(root, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** The shown view with exactly this text, or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the dialog shown last, once it shows the text. */
    public static List<String> dialogShowing(String text) {
        return Host.until(() -> {
            for (android.app.Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                List<String> texts = Host.texts(dialog.getWindow().getDecorView());
                if (dialog.isShowing() && texts.contains(text)) {
                    return texts;
                }
            }
            return null;
        });
    }

    /** The dialog showing the text: its content. */
    public static View dialogWith(String text) {
        dialogShowing(text);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Host.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog.getWindow().getDecorView();
            }
        }
        throw new AssertionError(text);
    }

    /** The order the app asks the order-confirm screen to confirm. */
    public static OrderConfirmInfoBean orderConfirm() {
        Intent intent = Host.started("com.galnovex.tmyc.order.view.OrderConfirmActivity");
        intent.setExtrasClassLoader(OrderConfirmInfoBean.class.getClassLoader());
        Parcelable info = intent.getParcelableExtra("KEY_ORDER_INFO");
        return (OrderConfirmInfoBean) info;
    }
}
