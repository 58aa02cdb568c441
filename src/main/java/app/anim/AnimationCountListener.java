/*
 * Tracks one animation set's lifecycle by counting per-view callbacks and forwarding one start and
 * one end to the set's own listener. The first onAnimationStart sets started and notifies that
 * listener. Each onAnimationEnd raises endedCount. When endedCount equals the number of animators,
 * the listener gets onAnimationEnd(null), and reset clears the state and reports the set as ended.
 */
package app.anim;

import android.view.View;

import androidx.appcompat.view.AnimatorSetAccess;
import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Use the count of animator lifetime callback to determine is current animation completed.
 */

public class AnimationCountListener extends ViewPropertyAnimatorListenerAdapter {
    public final ViewPropertyAnimatorCompatSet animatorSet;
    public boolean started = false;
    public int endedCount = 0;

    public AnimationCountListener(ViewPropertyAnimatorCompatSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void reset() {
        this.endedCount = 0;
        this.started = false;
        AnimatorSetAccess.onAnimationsEnded(animatorSet);
    }

    @Override
    public void onAnimationEnd(View view) {
        ViewPropertyAnimatorListener mListener = null;
        // Example: with three animators, the third end callback brings endedCount to 3 and fires
        // the set-wide end. Earlier ends only count.
        if ((endedCount = endedCount + 1) == AnimatorSetAccess.animators(animatorSet).size()) {
            mListener = AnimatorSetAccess.listener(animatorSet);
            if (mListener != null) {
                mListener.onAnimationEnd(null);
            }
            reset();
        }
    }

    @Override
    public void onAnimationStart(View view) {
        ViewPropertyAnimatorListener mListener = null;
        if (!this.started) {
            this.started = true;
            mListener = AnimatorSetAccess.listener(animatorSet);
            if (mListener != null) {
                mListener.onAnimationStart(null);
            }
        }
    }

}
