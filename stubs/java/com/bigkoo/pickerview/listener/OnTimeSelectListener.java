package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for contrarywind's OnTimeSelectListener (com.contrarywind:Android-PickerView), which no registry serves:
 * told the date confirmed in a {@link com.bigkoo.pickerview.view.TimePickerView}.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
