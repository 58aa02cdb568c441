/*
 * Provides a cover layer for the video controller that shows a cover image, a start button and a
 * progress bar. Each constructor inflates player_prepare_layout into this frame and looks up the
 * three child views, so they exist before any state callback arrives. Once attached, the
 * controller calls onPlayStateChanged, which switches this layer and its children between the
 * idle, loading and hidden looks. The other callbacks of the component interface do nothing here.
 */
package com.galnovex.tmyc.player.view;

import prepare.PrepareClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.galnovex.tmyc.R;

public class PlayerPrepareView extends FrameLayout implements IControlComponent {

    public ControlWrapper controlWrapper;

    public ImageView ivCover, ivStart;

    public ProgressBar progressBar;

    public PlayerPrepareView(@NonNull Context context) {
        super(context);
        // Passing true as the last argument adds the inflated layout as children of this frame, so
        // the findViewById calls that follow find the views in it.
        LayoutInflater.from(getContext()).inflate(R.layout.player_prepare_layout, this, true);
        ivCover = findViewById(R.id.iv_cover);
        ivStart = findViewById(R.id.iv_start);
        progressBar = findViewById(R.id.progress_bar);
    }

    public PlayerPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.player_prepare_layout, this, true);
        ivCover = findViewById(R.id.iv_cover);
        ivStart = findViewById(R.id.iv_start);
        progressBar = findViewById(R.id.progress_bar);
    }

    public PlayerPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.player_prepare_layout, this, true);
        ivCover = findViewById(R.id.iv_cover);
        ivStart = findViewById(R.id.iv_start);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stored when the controller adds this component. Nothing else in this class reads it.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * In states 3, 4, 5, 6, 7 and -1 the whole layer hides, and in state 8 it shows again without
     * touching its children. State 1 raises the layer, hides the start button and shows the
     * spinner, but leaves the cover as it was. State 0 shows the cover and the start button and
     * hides the spinner. Any state not listed leaves every visibility unchanged.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case -1:
                this.setVisibility(GONE);
                break;
            case 8:
                setVisibility(VISIBLE);
                break;
            case 1://开始加载，直接看
                // Raising the layer before showing it keeps the spinner above sibling components
                // that the controller added later.
                bringToFront();
                setVisibility(VISIBLE);
                ivStart.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            case 0://未开始播放，准备
                setVisibility(VISIBLE);
                bringToFront();
                progressBar.setVisibility(GONE);
                ivStart.setVisibility(VISIBLE);
                ivCover.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Installs a PrepareClickListener for this view. Any later setOnClickListener call replaces
     * it, because a view holds one click listener.
     */
    public void bindClick() {
        setOnClickListener(new PrepareClickListener(this));
    }
}
