/*
 * Builds a themed dialog from a fixed layout with an optional title, a message or a custom content
 * view, and up to two buttons. The nested Builder only stores values through its chained setters.
 * create then reads them all at once, inflates the layout, sizes the window to three quarters of
 * the screen width and shows or hides each part depending on which values were set. Button clicks
 * forward to the stored DialogInterface listeners with the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE, then report the click to the analytics tracking helper. Setter calls made after
 * create do not change a dialog that is already built.
 */
package com.evlerel.common.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerel.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomDialog extends Dialog {
    /**
     * create uses this constructor with R.style.mystyle.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * The fields are public, so they can also be assigned directly; create reads their values only
     * when it is called.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public String confirm_btnText;
        public String cancel_btnText;
        public DialogInterface.OnClickListener confirm_btnClickListener;
        public DialogInterface.OnClickListener cancel_btnClickListener;
        public float textSize;
        /**
         * Used only when message is null; it then replaces every child of the content container.
         */
        public View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The size is applied with TextView.setTextSize, so it is in sp. If it is never set,
         * the message keeps the layout's default size.
         */
        public Builder setMessageTextSize(float size) {
            this.textSize = size;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence. The cast works for plain string resources, but a
            // styled resource yields a non-String value and the cast throws ClassCastException.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // The same cast rule as setMessage(int) applies: styled title resources make the cast
            // throw.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            // Plain string resources only, because of the String cast.
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = (String) context.getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String NegativeButton_Words,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = NegativeButton_Words;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Suppresses Lint's WrongViewCast check for the findViewById casts below.
         */
        @SuppressLint("WrongViewCast")
        public CustomDialog create() {
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.mystyle);

            View layout = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.dialog_custom, null);
            dialog.setContentView(layout);
            // dialog width is three quarters of the screen width
            WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display d = manager.getDefaultDisplay();
            // Multiplying before dividing keeps integer precision. Example: a 1081 px wide display
            // gives 3243 / 4 = 810 px. The height wraps the content.
            dialog.getWindow().setLayout((d.getWidth() * 3) / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
            // set the dialog title
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                // The R.id.view separator is shown and hidden together with the title.
                layout.findViewById(R.id.view).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
                layout.findViewById(R.id.view).setVisibility(View.GONE);
            }
            // set the confirm button
            if (confirm_btnText != null) {
                ((TextView) layout.findViewById(R.id.confirm_btn)).setText(confirm_btnText);

                // This background assumes a cancel button sits beside it; the no-cancel branch
                // below overrides it.
                layout.findViewById(R.id.confirm_btn).setBackground(context.getResources().getDrawable(R.drawable.right_btn_select));
                // Without a listener the button still shows but a click does nothing. Neither
                // branch dismisses the dialog, so a listener must call dismiss itself if the
                // dialog should close.
                if (confirm_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.confirm_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    // The dialog is passed so that the listener can dismiss it.
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    // The click is reported to analytics after the listener has
                                    // run.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.confirm_btn).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (cancel_btnText != null) {
                ((TextView) layout.findViewById(R.id.cancel_btn)).setText(cancel_btnText);
                // As with the confirm button, clicks are ignored when no listener is given, and
                // the dialog stays open.
                if (cancel_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.cancel_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    cancel_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancel_btn).setVisibility(
                        View.GONE);
                // With only the confirm button left, it gets the combined left-right background
                // and the split line is hidden, so one button fills the bar.
                layout.findViewById(R.id.confirm_btn).setBackground(context.getResources().getDrawable(R.drawable.left_right_btn_select));
                layout.findViewById(R.id.v_split_line).setVisibility(View.GONE);

            }


            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(Html.fromHtml(message));
                // The message above goes through Html.fromHtml, so markup in it is interpreted and
                // literal angle brackets must be escaped. A size is applied only when it is
                // positive; otherwise the layout's size stays.
                if (textSize > 0) {
                    ((TextView) layout.findViewById(R.id.message)).setTextSize(textSize);
                }
            } else if (contentView != null) {
                ((TextView) layout.findViewById(R.id.message)).setTextSize(textSize);
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // The dialog is returned without being shown; the caller must call show().
            return dialog;
        }

    }
}
