/*
 * Shows one reusable, non-dimmed, transparent-background dialog in several states: a spinning
 * loading image, success, warning or error icons, or a second-by-second countdown, each with a tip
 * text. Every public show variant first sets which child views are visible and the text. It then
 * re-shows the dialog through the overridden show(), which drops any pending delayed hide and
 * restarts the loading animation. Timed variants post a hide on hideHandler after the given
 * seconds; the countdown instead posts to its own handler and ends with dismiss(), which stops the
 * animation.
 */
package com.evlerel.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlerel.common.R;

public class DefLoadingDialog extends Dialog {
    public AnimationDrawable loadBg;
    public TextView tipTextView, tv_count;
    public ImageView iv_success;
    public ImageView iv_warn;
    public ImageView iv_error;
    public ImageView iv_loadgif;
    public LinearLayout load_bg;
    /**
     * Holds only the delayed hide tasks of the timed variants, so show() can cancel them all at
     * once without touching other handlers.
     */
    private final Handler hideHandler = new Handler();

    public DefLoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.dialog_view);
        tipTextView = (TextView) view.findViewById(R.id.tv_loading_title);// 提示文字
        iv_success = (ImageView) view.findViewById(R.id.success);
        iv_error = (ImageView) view.findViewById(R.id.error);
        iv_loadgif = (ImageView) view.findViewById(R.id.loadgif);
        iv_warn = (ImageView) view.findViewById(R.id.iv_warn);
        // tips already holds its default here, because field initializers run before the
        // constructor body.
        tipTextView.setText(tips);// 设置加载信息
        load_bg = (LinearLayout) view.findViewById(R.id.load_bg);
        tv_count = (TextView) view.findViewById(R.id.tv_dialogtext);
        setCancelable(false);// 不可以用“返回键”取消
        setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));// 设置布局
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero dim keeps the content behind the dialog fully visible.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // loadBg stays null until show() has run once, so dismissing a never-shown dialog skips
        // the stop.
        if (loadBg != null)
            loadBg.stop();


        super.dismiss();
    }

    public void show(final String tip) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.GONE);
        iv_loadgif.setVisibility(View.VISIBLE);
        iv_warn.setVisibility(View.GONE);
        iv_success.setVisibility(View.GONE);
        tipTextView.setText(tip);
        // When already visible, hiding first makes the following show() run again, which restarts
        // the animation and clears earlier delayed hides.
        if (isShowing()) {
            hide();
        }
        show();
    }

    /**
     * Ignores the tip views and shows only the counter, then dismisses after delaySeconds.
     */
    public void showCountText(int delaySeconds) {
        load_bg.setVisibility(View.GONE);
        tv_count.setVisibility(View.VISIBLE);
        if (isShowing()) {
            hide();
        }
        show();
        Handler handler = new Handler();
        int realTime = delaySeconds;
        // For delaySeconds 3 this posts 3 at 0 ms, 2 at 1000 ms and 1 at 2000 ms, and the dismiss
        // below lands at 3000 ms; for 0 or less no number is posted.
        for (int i = realTime; i > 0; i--) {
            // These go to a local handler, not hideHandler, so a later show() does not cancel
            // them.
            handler.postDelayed(new CountTask(i), (realTime - i) * 1000);
        }


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, realTime * 1000);
    }

    /**
     * Captures one counter value so each delayed post writes its own number.
     */
    class CountTask implements Runnable {
        public int num;

        public CountTask(int num) {
            this.num = num;
        }

        @Override
        public void run() {
            tv_count.setText(num + "");
        }
    }

    public void showError(final String tip) {
        // A delay of -1 fails the positive check, so the error stays up until hidden or dismissed
        // elsewhere.
        showError(tip, -1);
    }


    public void showSuccess(final String tip, int delaySeconds) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.GONE);
        iv_loadgif.setVisibility(View.GONE);
        iv_warn.setVisibility(View.GONE);
        iv_success.setVisibility(View.VISIBLE);
        tipTextView.setText(tip);
        if (isShowing()) {
            hide();
        }
        show();
        // Zero or negative seconds leave the dialog shown with no automatic hide.
        if (delaySeconds > 0) {
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // hide() keeps the dialog object, so any show variant can bring it back later.
                    if (isShowing()) {
                        hide();
                    }
                    tipTextView.setText(tip);
                }
            }, delaySeconds * 1000);
        }
    }

    public void showWarn(final String tip, int delaySeconds) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.GONE);
        iv_loadgif.setVisibility(View.GONE);
        iv_warn.setVisibility(View.VISIBLE);
        iv_success.setVisibility(View.GONE);
        tipTextView.setText(tip);
        if (isShowing()) {
            hide();
        }
        show();
        if (delaySeconds > 0) {
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) {
                        hide();
                    }
                    tipTextView.setText(tip);
                }
            }, delaySeconds * 1000);
        }
    }

    /**
     * Same flow as showSuccess and showWarn; only the error icon is made visible.
     */
    public void showError(final String tip, int delaySeconds) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.VISIBLE);
        iv_loadgif.setVisibility(View.GONE);
        iv_warn.setVisibility(View.GONE);
        iv_success.setVisibility(View.GONE);
        tipTextView.setText(tip);
        if (isShowing()) {
            hide();
        }
        show();
        if (delaySeconds > 0) {
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) {
                        hide();
                    }
                    tipTextView.setText(tip);
                }
            }, delaySeconds * 1000);
        }
    }

    @Override
    public void show() {
        // Removes every pending runnable on hideHandler, so an old timed hide cannot close the
        // state being shown now.
        hideHandler.removeCallbacksAndMessages(null);
        super.show();
        // The loading image's drawable is taken as a frame animation and started on every show,
        // even when that image is hidden.
        loadBg = (AnimationDrawable) iv_loadgif.getDrawable();
        loadBg.start();
    }

    public String tips = "加载中...";//此处可以改为你想要显示的语句

    /**
     * 构造方法<br>
     * 有“正在加载”初始化信息
     */
    public DefLoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.dialog_view);
        tipTextView = (TextView) view.findViewById(R.id.tv_loading_title);// 提示文字
        iv_success = (ImageView) view.findViewById(R.id.success);
        iv_error = (ImageView) view.findViewById(R.id.error);
        iv_loadgif = (ImageView) view.findViewById(R.id.loadgif);
        iv_warn = (ImageView) view.findViewById(R.id.iv_warn);
        tipTextView.setText(tips);// 设置加载信息
        load_bg = (LinearLayout) view.findViewById(R.id.load_bg);
        tv_count = (TextView) view.findViewById(R.id.tv_dialogtext);
        setCancelable(true);
        // Unlike the first constructor, this one lets back and outside taps cancel and leaves the
        // window's dim amount unchanged.
        setCanceledOnTouchOutside(true);
        setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));// 设置布局
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Shows the success icon, like showSuccess, but its delayed task calls hide() without checking
     * isShowing().
     */
    public void show(final String tip, int delaySeconds) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.GONE);
        iv_loadgif.setVisibility(View.GONE);
        iv_success.setVisibility(View.VISIBLE);
        iv_warn.setVisibility(View.GONE);
        tipTextView.setText(tip);
        if (isShowing()) {
            hide();
        }
        show();
        if (delaySeconds > 0) {
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                    tipTextView.setText(tip);
                }
            }, delaySeconds * 1000);
        }
    }

    public void show(final String tip, final int resId, int delaySeconds) {
        load_bg.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
        iv_error.setVisibility(View.GONE);
        iv_loadgif.setVisibility(View.GONE);
        iv_success.setVisibility(View.GONE);
        iv_warn.setVisibility(View.VISIBLE);
        // resId is applied as the background of the warning image, so the icon changes for this
        // and later uses of iv_warn.
        iv_warn.setBackgroundResource(resId);
        tipTextView.setText(tip);
        if (isShowing()) {
            hide();
        }
        show();
        if (delaySeconds > 0) {
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the delay the custom icon is swapped back to the success icon before
                    // hiding, so the next reuse starts from that state.
                    iv_warn.setVisibility(View.GONE);
                    iv_success.setVisibility(View.VISIBLE);
                    hide();
                    tipTextView.setText(tip);
                }
            }, delaySeconds * 1000);
        }
    }
}
