package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for contrarywind's OnOptionsSelectListener (com.contrarywind:Android-PickerView), which no registry
 * serves: told the three positions confirmed in a {@link com.bigkoo.pickerview.view.OptionsPickerView}.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
