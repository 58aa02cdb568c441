package com.evlerel.common.utils.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

/**
 * Types the keys of a {@link BaseKeyboardView} into an EditText: the delete key removes the
 * character before the cursor, any other key inserts its character at the cursor.
 */
public abstract class OnKeyboardActionAdapter implements KeyboardView.OnKeyboardActionListener {

    public final EditText et;

    public OnKeyboardActionAdapter(EditText et) {
        this.et = et;
    }

    /** 关闭键盘 */
    public abstract void close();

    /**
     * Returns true when the key is handled here and must not be typed.
     */
    public boolean onKeyEvent(int primaryCode, int[] keyCodes) {
        return false;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (onKeyEvent(primaryCode, keyCodes)) {
            return;
        }
        Editable text = et.getText();
        int start = et.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.insert(start, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
