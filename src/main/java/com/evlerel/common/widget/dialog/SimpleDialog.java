/*
 * DialogFragment that keeps all its settings in a Builder, which show() hands over by reference.
 * Nothing is stored in arguments, so a dialog the fragment manager restores has no builder and
 * closes itself. onCreate applies back-key cancelling. onCreateView inflates either the custom
 * layout or the built-in title, content and buttons layout, then calls the build listener. onStart
 * sizes, places and dims the window, and onDismiss forwards to the dismiss listener.
 */
package com.evlerel.common.widget.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlerel.common.R;

/**
 * Dialog built by {@link Builder}. With setDialogView it shows that layout and hands it to the
 * build listener; otherwise it shows a title, a content text and up to two buttons. Buttons do not
 * close the dialog by themselves: their listeners call dismiss.
 */
public class SimpleDialog extends DialogFragment implements IDialog {

    /**
     * Every lifecycle method reads this, so it must be set before the fragment is added, as
     * Builder.show does.
     */
    public Builder mBuilder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mBuilder == null) {
            // restored by the fragment manager after its activity was recreated: the builder and its
            // listeners are gone, so the dialog closes
            mBuilder = new Builder(requireContext());
            // The throwaway builder keeps the reads of mBuilder in onCreateView, onStart and
            // onDismiss from failing until the dismissal takes effect. With its defaults nothing
            // is set, so both buttons are hidden.
            dismissAllowingStateLoss();
        }
        // STYLE_NO_TITLE drops the platform title area, so only the layout's own title shows.
        setStyle(STYLE_NO_TITLE, 0);
        // This covers the back key only. Touch-outside cancelling is applied in onStart, on the
        // Dialog itself.
        setCancelable(mBuilder.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layoutRes of 0 means no custom layout was given, which selects the built-in layout.
        int layoutRes = mBuilder.layoutRes != 0 ? mBuilder.layoutRes : R.layout.dialog_simple_default;
        View view = inflater.inflate(layoutRes, container, false);
        // Only the built-in layout has the known view ids, so only it is bound here. A custom
        // layout is wired by the build listener.
        if (mBuilder.layoutRes == 0) {
            bindDefaultView(view);
        }
        if (mBuilder.buildListener != null) {
            // The listener gets the inflated root before it is returned, so it can find views and
            // attach listeners. For the built-in layout it runs after the default binding and can
            // override it.
            mBuilder.buildListener.onBuildChildView(this, view, layoutRes);
        }
        return view;
    }

    private void bindDefaultView(View view) {
        ((TextView) view.findViewById(R.id.tv_simple_dialog_title)).setText(mBuilder.title);
        ((TextView) view.findViewById(R.id.tv_simple_dialog_content)).setText(mBuilder.content);
        bindButton(view.findViewById(R.id.tv_simple_dialog_positive), mBuilder.positiveText, mBuilder.positiveListener);
        bindButton(view.findViewById(R.id.tv_simple_dialog_negative), mBuilder.negativeText, mBuilder.negativeListener);
    }

    private void bindButton(TextView button, String text, IDialog.OnClickListener listener) {
        // A null label hides the button, so a dialog with neither button set shows only its title
        // and content.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        // The listener receives this dialog as IDialog, so it can call dismiss or replaceFragment.
        // SimpleDialogClickListener is one such listener that dismisses before running its own
        // handler.
        button.setOnClickListener(v -> listener.onClick(SimpleDialog.this));
    }

    @Override
    public void replaceFragment(int layId, Fragment fragment) {
        // The child fragment manager is used, so layId must be a container inside this dialog's
        // view. Allowing state loss lets the replace run even after state was saved, but that
        // change is then not restored.
        getChildFragmentManager().beginTransaction().replace(layId, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(mBuilder.cancelableOutSide);
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show instead of the platform
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Ratios apply to the display metrics, and 0 or a negative value means wrap content. For
        // example, widthP 0.8 on a 1080 px wide screen gives (int) 864.0 = 864 px.
        params.width = mBuilder.widthP > 0 ? (int) (metrics.widthPixels * mBuilder.widthP) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = mBuilder.heightP > 0 ? (int) (metrics.heightPixels * mBuilder.heightP) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = mBuilder.gravity;
        // The default -1 keeps the window's own dim. Values from 0 to 1 override it.
        if (mBuilder.dimAmount >= 0) {
            params.dimAmount = mBuilder.dimAmount;
        }
        // A value of 0 keeps the window's default animations.
        if (mBuilder.animStyle != 0) {
            params.windowAnimations = mBuilder.animStyle;
        }
        // Writing the edited params back is what makes the window apply them.
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on each dismissal of the dialog, whether by back key, outside touch or a
        // listener calling dismiss.
        if (mBuilder.dismissListener != null) {
            mBuilder.dismissListener.onDismiss(this);
        }
    }

    /**
     * Holds every dialog setting in public fields with chaining setters. The dialog keeps this
     * builder itself, not a copy of its values.
     */
    public static class Builder {
        public final Context context;
        public int layoutRes;
        public int animStyle;
        public float widthP;
        public float heightP;
        public int gravity = Gravity.CENTER;
        public float dimAmount = -1;
        public boolean cancelable = true;
        public boolean cancelableOutSide = true;
        public String title;
        public String content;
        public String positiveText;
        public String negativeText;
        public IDialog.OnClickListener positiveListener;
        public IDialog.OnClickListener negativeListener;
        public IDialog.OnBuildListener buildListener;
        public IDialog.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** 弹窗布局 */
        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** 弹出动画样式 */
        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /** 宽度占屏幕宽度的比例 */
        public Builder setScreenWidthP(float widthP) {
            this.widthP = widthP;
            return this;
        }

        /** 高度占屏幕高度的比例 */
        public Builder setScreenHeightP(float heightP) {
            this.heightP = heightP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** 背景灰度, 0 透明, 1 全黑 */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /** 返回键可否取消 */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** 点击外部可否取消 */
        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public Builder setOnDismissListener(IDialog.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Adds the dialog to the activity behind the context; it appears when the fragment
         * transaction runs on the main thread.
         */
        public SimpleDialog show() {
            Context c = context;
            // Unwraps ContextWrapper layers until it reaches a FragmentActivity, so a wrapped
            // activity context works. The chain must contain a FragmentActivity; otherwise the
            // cast fails.
            while (!(c instanceof FragmentActivity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            SimpleDialog dialog = new SimpleDialog();
            dialog.mBuilder = this;
            // show only commits the add transaction, so the returned dialog has no views yet.
            dialog.show(((FragmentActivity) c).getSupportFragmentManager(), "SimpleDialog");
            return dialog;
        }
    }
}
