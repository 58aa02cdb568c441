/*
 * A SmartRefreshLayout that installs its own ClassicsHeader on construction, needs a full-height
 * pull to trigger, and tints the header text from the srlHeaderTextColor attribute, which is white
 * by default.
 */
package com.evlerel.common.widget.refreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galnovex.tmyc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimpleSmartRefreshLayout extends SmartRefreshLayout {

    /**
     * Created by initView in each constructor and exposed so callers can reach the header
     * directly.
     */
    public ClassicsHeader header;

    public SimpleSmartRefreshLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public SimpleSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // With a rate of 1, releasing triggers a refresh only once the drag reaches the full
        // header height.
        setHeaderTriggerRate(1f);

        // The header is built with the one-argument constructor and so gets no XML attributes. Its
        // strings come from the library or resource fallbacks.
        header = new ClassicsHeader(getContext());
        setRefreshHeader(header);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleRefreshLayout);
        // Falls back to the app's white color resource when the attribute is absent.
        int headerTextColor = ta.getColor(R.styleable.SimpleRefreshLayout_srlHeaderTextColor, getResources().
                getColor(R.color.white));
        ta.recycle();

        // This must come after the header is created, because the color is pushed into its text
        // view.
        header.setHeaderTextColor(headerTextColor);
    }
}
