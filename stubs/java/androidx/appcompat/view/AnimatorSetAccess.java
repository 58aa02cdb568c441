package androidx.appcompat.view;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.List;

/**
 * Not part of appcompat: reaches the package-private state of ViewPropertyAnimatorCompatSet for
 * app.anim.AnimationCountListener, a copy of the set's own proxy listener.
 */
public final class AnimatorSetAccess {

    public static List<ViewPropertyAnimatorCompat> animators(ViewPropertyAnimatorCompatSet set) {
        return set.mAnimators;
    }

    public static ViewPropertyAnimatorListener listener(ViewPropertyAnimatorCompatSet set) {
        return set.mListener;
    }

    public static void onAnimationsEnded(ViewPropertyAnimatorCompatSet set) {
        set.onAnimationsEnded();
    }
}
