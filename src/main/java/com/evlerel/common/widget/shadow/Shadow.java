/*
 * Declares a chainable shadow setup: each setter returns a Shadow so calls can be strung together,
 * and commit, which returns nothing, ends the chain.
 */
package com.evlerel.common.widget.shadow;

import androidx.annotation.ColorRes;

public interface Shadow {

    Shadow setShadowColor(int color);

    Shadow setShadowColorRes(@ColorRes int color);

    Shadow setShadowRadius(float shadowRadius);

    Shadow setShadowRadius(int unit, float shadowRadius);

    Shadow setXOffset(float value);

    Shadow setXOffset(int unit, float value);

    Shadow setYOffset(float value);

    Shadow setYOffset(int unit, float value);

    Shadow setBlurRadius(float blurRadius);

    Shadow setBlurRadius(int unit, float blurRadius);

    void commit();
}
