package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.manager.UserManager;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * What the tests of the goods screens share: a default car or a signed-in user as the app keeps them, the list rows
 * and dialogs the screen shows (texts are found and tapped through Taps), and the order-confirm request the app ends on.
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

    /** The user signed in, as the app keeps the stand-in's login answer. */
    public static void signIn(long userId) {
        JSONObject answer = Backend.get().users.byId(userId).toInfo(Backend.get().users.signIn(userId));
        UserManager.getInstance().saveLoginInfo(answer.toJavaObject(UserInfoBean.class));
    }

    /** The row of a list that shows the text (scrolling the lists down until it shows). */
    public static View row(View root, String text) {
        View view = Host.until(() -> {
            View found = Taps.find(root, text);
            if (found == null) {
                Taps.scroll(root);
            }
            return found;
        });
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
