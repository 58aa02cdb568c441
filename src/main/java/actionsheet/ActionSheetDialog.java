/*
 * Builds a dialog anchored to the bottom of the screen, from code, on every show call. The content
 * is a white vertical column with a grey title row and one black row per item, and each row's tap
 * reaches its item's listener. The most recently shown Dialog is kept in a field so dismiss can
 * close it, and showAlert is show with cancelling turned off.
 */
package actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Bottom sheet of a title and one row per item. A tap runs the item's listener; the listeners
 * dismiss the sheet themselves.
 */
public class ActionSheetDialog {

    public final Activity activity;
    public Dialog dialog;

    public ActionSheetDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param cancelable whether back or a tap outside closes the sheet
     */
    public void show(String title, boolean cancelable, ActionSheetItem... items) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(row(title, Color.GRAY));
        for (ActionSheetItem item : items) {
            TextView row = row(item.text, Color.BLACK);
            // Each lambda captures its own loop item, so a tap on the second row passes the second
            // item.
            row.setOnClickListener(v -> item.listener.onChoose(item));
            content.addView(row);
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        // The transparent window background and the MATCH_PARENT width let the white column span
        // the bottom edge of the screen, while the height wraps the rows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * A question and its answers; only an answer closes it.
     */
    public void showAlert(String title, ActionSheetItem... items) {
        show(title, false, items);
    }

    public void dismiss() {
        // The field is null before the first show, and the isShowing check keeps a second dismiss
        // from acting.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        // Each row is at least 50 dp tall, converted to pixels for the device's density.
        row.setMinHeight(ConvertUtils.dp2px(50));
        return row;
    }
}
