/*
 * Keyboard view for two XML key layouts, letters and provinces. Each switch method builds a new
 * Keyboard from its resource and replaces the current one.
 */
package com.evlerel.common.utils.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.evlerel.common.R;

/**
 * 车牌输入键盘: 省区简称或字母数字两套按键 (res/xml/keyboard_*.xml)
 */
public class BaseKeyboardView extends KeyboardView {

    public BaseKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Key press previews are turned off once here, so they stay off for every layout set
        // later.
        setPreviewEnabled(false);
    }

    public static BaseKeyboardView newInstance(Context context) {
        return new BaseKeyboardView(context, null);
    }

    public void switchToLetters() {
        setKeyboard(new Keyboard(getContext(), R.xml.keyboard_letters));
    }

    public void switchToProvinces() {
        setKeyboard(new Keyboard(getContext(), R.xml.keyboard_provinces));
    }
}
