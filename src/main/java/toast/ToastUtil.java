/*
 * Keeps one static NoticeToast shared with ToastShowTask and ToastCancelTask. Its helpers either
 * replace that toast with a fresh one or show one through the UI thread.
 */
package toast;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static NoticeToast toast;
    public static void showToast(Context context, String text) {
        // Each call drops the old reference and builds a new NoticeToast, so a pending cancel task
        // will target the newest toast.
        if (toast != null) {
            toast = null;
        }
        toast = new NoticeToast(context);
        toast.setMessage(text);
        toast.show();
    }
    public static void showToastOnUiThread(Activity activity, Context context, String message) {
       activity.runOnUiThread(new ToastShowTask(context, message));
    }

    public static void showShortToast(Context context, String text) {
        if (toast != null) {
            toast = null;
        }
        toast = new NoticeToast(context);
        toast.setMessage(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static NoticeToast getToast() {
        return toast;
    }

    public static NoticeToast setToast(NoticeToast noticeToast) {
        toast = noticeToast;
        return noticeToast;
    }
}
