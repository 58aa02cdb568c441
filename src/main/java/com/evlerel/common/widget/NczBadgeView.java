/*
 * Numeric badge that adds nothing to QBadgeView beyond the context constructor.
 */
package com.evlerel.common.widget;

import android.content.Context;

import q.rorbin.badgeview.QBadgeView;

/**
 * 数字角标
 */
public class NczBadgeView extends QBadgeView {

    public NczBadgeView(Context context) {
        super(context);
    }
}
