/*
 * When the animation ends, moves the layout directly into the loading state using the flag given
 * at construction. The state change therefore waits until the animation has run out.
 */
package refresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadingAnimatorListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;
    public final boolean loading;

    public LoadingAnimatorListener(SmartRefreshLayout layout, boolean loading) {
        super();
        this.layout = layout;
        this.loading = loading;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setStateDirectLoading(loading);
    }
}
