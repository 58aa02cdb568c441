/*
 * Runnable that cancels whatever toast ToastUtil holds when it runs, and does nothing if none is
 * set.
 */
package toast;

public class ToastCancelTask implements Runnable {
    public final ToastShowTask owner;

    public ToastCancelTask(ToastShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (ToastUtil.getToast() != null) {
            ToastUtil.getToast().cancel();
        }

    }
}
