/*
 * Shows a licence plate in an inflated layout, with a middle dot inserted after the first two
 * characters. The three-argument constructor reads the plate and a text size from XML attributes,
 * then calls init to inflate the layout, size the two side labels and display the plate.
 * setCarNumber later replaces the plate, or shows a placeholder text when it is given an empty
 * value. Plates are upper-cased before display.
 */
package com.evlerel.common.widget;

import text.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evlerel.common.R;

public class CarNumberView extends RelativeLayout {

    public TextView tvCarNumber;
    public TextView tvFirst;
    public TextView tvLast;
    public String mCarNumber;
    public int textSize;

    public CarNumberView(Context context) {
        this(context, null);
    }

    public CarNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 读取自定义属性
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CarNumberView);
        mCarNumber = t.getString(R.styleable.CarNumberView_cnv_car_number);
        if (!StringUtils.isEmpty(mCarNumber)) {
            mCarNumber = mCarNumber.toUpperCase();
        }
        // The default is 10sp converted to pixels; init converts it back to sp because
        // TextView.setTextSize takes sp.
        textSize = t.getDimensionPixelOffset(R.styleable.CarNumberView_cnv_text_size, ConvertUtils.sp2px(10));
        // 释放资源
        t.recycle();

        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_car_number, this);
        tvFirst = view.findViewById(R.id.tv_first);
        tvLast = view.findViewById(R.id.tv_last);
        tvCarNumber = view.findViewById(R.id.tv_car_number);
        tvFirst.setTextSize(ConvertUtils.px2sp(textSize));
        tvLast.setTextSize(ConvertUtils.px2sp(textSize));
        showCarNumber(mCarNumber);
    }

    private void showCarNumber(String carNumber) {
        if (StringUtils.isEmpty(carNumber)) {
            return;
        }
        // Example: "abc1234" is stored as "ABC1234" and shown as "AB·C1234". A one-character value
        // makes substring(0, 2) throw.
        tvCarNumber.setText(carNumber.substring(0, 2) + "·" + carNumber.substring(2, carNumber.length()));
    }

    public void setCarNumber(String carNumber) {
        if (TextUtils.isEmpty(carNumber)) {
            // mCarNumber keeps its previous value in this branch.
            tvCarNumber.setText("暂无车牌");
        } else {
            mCarNumber = carNumber.toUpperCase();
            showCarNumber(mCarNumber);
        }
    }
}
