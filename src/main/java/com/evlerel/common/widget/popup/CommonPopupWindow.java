/*
 * PopupWindow built by its Builder, which inflates a layout, passes it to a ViewInterface callback
 * and returns the popup. While the popup shows, the hosting activity window's alpha is set to
 * backGroundLevel, and dismiss resets it to 1, so a value below 1 fades the activity behind the
 * popup. This dimming happens only when the context is an Activity.
 */
package com.evlerel.common.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout by {@link Builder}. A background level below 1 dims the
 * activity while the popup shows.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        /**
         * Called once with the inflated layout, before the popup is shown.
         */
        void getChildView(View view, int layoutResId);
    }

    /**
     * Used only to reach the activity window for dimming. With any other kind of context, dimming
     * is skipped.
     */
    public final Context context;
    /**
     * Copied from the Builder in create. A value of 1 leaves the activity unchanged.
     */
    public float backGroundLevel = 1.0f;

    private CommonPopupWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Both show methods apply the level right after showing, so each way of showing dims the
        // activity.
        setBackGroundLevel(backGroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackGroundLevel(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Full opacity is restored whatever level was used, so the activity is not left faded
        // after the popup closes.
        setBackGroundLevel(1.0f);
    }

    private void setBackGroundLevel(float level) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            // alpha is the opacity of the whole window; for example, 0.5 shows the activity at
            // half opacity. Writing the params back applies the value.
            params.alpha = level;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        public final Context context;
        public int layoutResId;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public float backGroundLevel = 1.0f;
        public boolean outsideTouchable = true;
        public ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** 背景透明度, 1 为不变暗 */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // The layout is inflated with no parent, so the root's XML layout params are dropped
            // and the popup's size comes from width and height instead.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(context, view, width, height);
            popupWindow.backGroundLevel = backGroundLevel;
            // A transparent background lets the layout's own look show through.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // A focusable popup takes key input, including the back key and any text fields in the
            // layout.
            popupWindow.setFocusable(true);
            if (viewInterface != null) {
                // layoutResId is passed back so one callback can serve several layouts.
                viewInterface.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
