/*
 * Runnable that shows a message in ToastUtil's shared toast, creating that toast on first use. It
 * then schedules a ToastCancelTask two seconds later on the running thread's Looper, which the
 * no-argument Handler requires.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class ToastShowTask implements Runnable {
    public final Context context;
    public final String message;
    public ToastShowTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Reusing the shared toast makes repeated calls replace its text instead of creating
        // another instance.
        if (ToastUtil.getToast() == null) {
            ToastUtil.setToast(new NoticeToast(context));
            ToastUtil.getToast().setMessage(message);
            ToastUtil.getToast().setDuration(Toast.LENGTH_SHORT);
            ToastUtil.getToast().show();
        } else {
            ToastUtil.getToast().setMessage(message);
            ToastUtil.getToast().show();
        }
        // cancel the toast after two seconds
        new Handler().postDelayed(new ToastCancelTask(this)
        , 2000L);
    }
}
