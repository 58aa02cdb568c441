/*
 * A pull-to-refresh header for SmartRefreshLayout that shows an animated GIF beside a status text.
 * initView resolves six status strings once, then builds a centered row of image, spacer and text.
 * The refresh layout drives the view through onStateChanged, which swaps the text and starts the
 * GIF, and through onFinish, which sets the result text and returns a 500 ms display time. The GIF
 * is stopped 500 ms after RefreshFinish, so it keeps animating while the finish or failure text is
 * shown, and it restarts when the state returns to None or PullDownToRefresh.
 */
package com.evlerel.common.widget.refreshlayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.appbar.ScrollHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.image.ImageLoadEngine;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    /**
     * Text whose content is replaced on each handled state change. Its color is set from outside
     * through setHeaderTextColor.
     */
    public TextView mHeaderText;

    public ImageView mProgressView;
    /**
     * Status strings fixed in initView and read by onStateChanged and onFinish. None of them
     * changes after construction.
     */
    public String mTextPulling;
    public String mTextLoading;
    public String mTextRelease;
    public String mTextFinish;
    public String mTextFailed;
    public String mTextRefreshing;

    public ClassicsHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Each string takes the XML attribute if present. Otherwise it takes the library's static
        // default if that is non-null, and otherwise this app's string resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            mTextPulling = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_PULLING != null) {
                mTextPulling = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_PULLING;
            } else {
                mTextPulling = context.getString(R.string.refresh_header_pulling);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            mTextLoading = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_LOADING != null) {
                mTextLoading = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_LOADING;
            } else {
                mTextLoading = context.getString(R.string.refresh_header_loading);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            mTextRelease = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_RELEASE != null) {
                mTextRelease = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_RELEASE;
            } else {
                mTextRelease = context.getString(R.string.refresh_header_release);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            mTextFinish = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_FINISH != null) {
                mTextFinish = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_FINISH;
            } else {
                mTextFinish = context.getString(R.string.refresh_header_finish);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            mTextFailed = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_FAILED != null) {
                mTextFailed = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_FAILED;
            } else {
                mTextFailed = context.getString(R.string.refresh_header_failed);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            mTextRefreshing = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            if (com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_REFRESHING != null) {
                mTextRefreshing = com.scwang.smartrefresh.layout.header.ClassicsHeader.REFRESH_HEADER_REFRESHING;
            } else {
                mTextRefreshing = context.getString(R.string.refresh_header_refreshing);
            }
        }

        // The typed array is needed only for the strings, so it is released before any child views
        // are built.
        ta.recycle();

        this.setGravity(Gravity.CENTER);

        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(14);

        mProgressView = new ImageView(context);
        // The placeholder stays visible until the asynchronous GIF load below replaces the
        // drawable.
        mProgressView.setImageResource(R.drawable.placeholder);
        // 加载Gif图片
        ImageLoadEngine.with(context)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(R.drawable.progress)
                .into(mProgressView);

        // Children are added left to right: a 43x48 dp image, a blank 20x20 dp spacer that
        // separates image and text, then the text at its natural size. The whole row is centered
        // by the gravity set above.
        this.addView(mProgressView, ScrollHelper.dpToPx(43), ScrollHelper.dpToPx(48));
        this.addView(new View(context), ScrollHelper.dpToPx(20), ScrollHelper.dpToPx(20));
        this.addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Keeps the header at least 60 dp tall even if its children measure smaller.
        this.setMinimumHeight(ScrollHelper.dpToPx(60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content rather than stay fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The success flag picks between the finish and failure text. RefreshFinish in
        // onStateChanged leaves this text in place.
        if (success) {
            mHeaderText.setText(mTextFinish);
        } else {
            mHeaderText.setText(mTextFailed);
        }
        // The layout waits this many milliseconds before closing. It equals the progressStop
        // delay, so the GIF keeps running exactly while the result text is shown.
        return 500;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // None and PullDownToRefresh share the pulling text and (re)start the GIF, so a layout
        // reset after a finished refresh revives the animation stopped by progressStop.
        // ReleaseToRefresh and Refreshing change only the text, and all other states are ignored.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText(mTextPulling);
                progressStart();
                break;
            case ReleaseToRefresh:
                mHeaderText.setText(mTextRelease);
                break;
            case Refreshing:
                mHeaderText.setText(mTextRefreshing);
                break;
            case RefreshFinish:
                progressStop();
                break;
            default:
                break;
        }
    }

    public void progressStart() {
        // Starts the GIF only when it is not already running, so repeated pull callbacks do not
        // restart it.
        GifDrawable drawable = (GifDrawable) mProgressView.getDrawable();
        if (drawable != null && !drawable.isRunning()) {
            drawable.start();
        }
    }

    public void progressStop() {
        // Does nothing if the GIF is already stopped. Otherwise it posts the stop through the
        // view's handler 500 ms later, matching the onFinish return value.
        GifDrawable gifDrawable = (GifDrawable) mProgressView.getDrawable();
        if (gifDrawable != null && gifDrawable.isRunning()) {
            mProgressView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifDrawable.stop();
                }
            }, 500);
        }
    }


    /**
     * Called by SimpleSmartRefreshLayout right after construction to apply its configured text
     * color.
     */
    public void setHeaderTextColor(int textColor) {
        mHeaderText.setTextColor(textColor);
    }

}
