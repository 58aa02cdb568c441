/*
 * Makes a text view, and optionally a parent container, disappear when its text is empty. Its own
 * visibility is reset on every draw; bind() checks the parent only once, after the parent's next
 * queued frame work.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class EmptyToNullTextView extends AppCompatTextView {
    public EmptyToNullTextView(Context context) {
        super(context);
    }

    public EmptyToNullTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyToNullTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyToNullTextView bind(ViewGroup vg) {
        // Posting defers the check until after the pending layout pass, so text set just before
        // bind() is seen.
        vg.post(()->{
            vg.setVisibility(TextUtils.isEmpty(this.getText()) ? View.GONE : View.VISIBLE);
        });
        return this;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the normal draw, so the visibility change takes effect from the following
        // layout and frame.
        if (TextUtils.isEmpty(getText())){
            setVisibility(View.GONE);
        }else {
            setVisibility(View.VISIBLE);
        }
    }
}
