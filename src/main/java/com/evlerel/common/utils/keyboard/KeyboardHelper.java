/*
 * Attaches a custom BaseKeyboardView, shown in a PopupWindow, to an EditText in place of the
 * system keyboard, in either a province mode or a letters mode. bind installs key, touch, focus,
 * back-key and text listeners. Gaining focus hides the system input and calls showCustomInput,
 * while losing focus, the back key or the close key call hideCustomInput. The popup is cached on
 * the EditText under the R.id.keyboard tag. The static temp holds the total upward scroll applied
 * to the content view, so that hideCustomInput can undo it.
 */
package com.evlerel.common.utils.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.R;

public class KeyboardHelper {
    /**
     * Characters that count as province keys in PROVINCES mode; the code only tests membership
     * with contains.
     */
    public static final String PROVINCES = "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领警学港澳";

    /**
     * Running total of pixels the content view was scrolled up by showCustomInput. It is shared by
     * every bound EditText and reset to 0 when hideCustomInput scrolls back.
     */
    public static int temp;

    /**
     * The convenience overloads create a fresh BaseKeyboardView from the EditText's context and
     * pass no key listener, so the default handler in the full bind is used.
     */
    public static void bind(final EditText et, KeyboardEnum keyboardEnum, View.OnFocusChangeListener onFocusChangeListener) {
        bind(et, keyboardEnum, BaseKeyboardView.newInstance(et.getContext()), null, onFocusChangeListener);
    }

    public static void bind(final EditText et, KeyboardEnum keyboardEnum) {
        bind(et, keyboardEnum, BaseKeyboardView.newInstance(et.getContext()));
    }

    public static void bind(final EditText et, KeyboardEnum keyboardEnum, final BaseKeyboardView keyboard) {
        bind(et, keyboardEnum, keyboard, null, null);
    }

    /**
     * 将{@link BaseKeyboardView} 绑定到编辑框上
     *
     * @param et            编辑框
     * @param keyboard      键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void bind(final EditText et, final KeyboardEnum keyboardEnum, final BaseKeyboardView keyboard,
                            @Nullable KeyboardView.OnKeyboardActionListener listener,
                            final View.OnFocusChangeListener focusListener) {
        // Any null argument makes the call a no-op, leaving the EditText without listeners.
        if (et == null) {
            return;
        }
        if (keyboard == null) {
            return;
        }
        if (keyboardEnum == null) {
            return;
        }
        // The mode sets the initial key layout and also decides which key and text rules apply
        // below.
        switch (keyboardEnum) {
            // 键盘切换到英文
            case LETTERS:
                keyboard.switchToLetters();
                break;
            // 键盘切换到中文
            case PROVINCES:
                keyboard.switchToProvinces();
                break;
            default:
                return;
        }
        // 设置键盘监听器
        keyboard.setOnKeyboardActionListener(
                listener == null
                        ? new OnKeyboardActionAdapter(et) {
                    @Override
                    public void close() {
                        hideCustomInput(et);
                    }

                    // Default key handling, used only when no listener was passed; keys not caught
                    // by a rule here fall through to the adapter's own onKeyEvent.
                    @Override
                    public boolean onKeyEvent(int primaryCode, int[] keyCodes) {
                        String mNumber = et.getText().toString();
                        // Key code 23436 is checked before the length limit, so it closes the
                        // keyboard even when the text is full.
                        if (23436 == primaryCode) {
                            close();
                            return true;
                        } else if (primaryCode != Keyboard.KEYCODE_DELETE && mNumber.length() >= 7) {
                            // Once the text holds 7 or more characters, every key except delete
                            // stops here without reaching the adapter. For example, with "AB12345"
                            // a letter key stops here, while delete still falls through.
                            return true;
                        } else if (
                                keyboardEnum.equals(KeyboardEnum.PROVINCES)
                                        && PROVINCES.contains(String.valueOf((char) primaryCode))) {
                            // 编辑框为空时选中省区即关闭键盘
                            if (mNumber.length() == 0) {
                                close();
                            }
                            // Province keys return false here and never reach the adapter's
                            // onKeyEvent.
                            return false;
                        }
                        return super.onKeyEvent(primaryCode, keyCodes);
                    }
                }
                        : listener);
        // 屏蔽触摸事件
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The input type is TYPE_NULL only while the touch is dispatched and is then
                // restored, so the field still takes focus without raising the system keyboard.
                // The cursor is then forced to the end and the event is consumed.
                int inputType = et.getInputType();
                et.setInputType(InputType.TYPE_NULL);
                et.onTouchEvent(event);
                et.setInputType(inputType);
                et.setSelection(et.getText().length());
                return true;
            }
        });
        // 绑定焦点
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The caller's focus listener runs first, before the custom keyboard is shown or
                // hidden.
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
                if (hasFocus) {
                    // 获取到焦点
                    hideSysInput(et);
                    showCustomInput(et, keyboard);
                } else {
                    // 取消焦点
                    hideCustomInput(et);
                }
            }
        });
        // 绑定返回键
        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on the EditText closes only the custom keyboard and consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideCustomInput(et);
                    return true;
                }
                return false;
            }
        });

        // 监听文字变化
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In PROVINCES mode the field keeps at most one character: when a second arrives,
                // the first is dropped and the keyboard closed, e.g. "XY" leaves "Y". Because
                // setText re-enters this watcher, longer text is trimmed one character per pass
                // until one remains.
                if (s.length() > 1 && keyboardEnum.equals(KeyboardEnum.PROVINCES)) {
                    LogUtils.d("onTextChanged", "onTextChanged =" + s);
                    et.setText(s.subSequence(1, s.length()));
                    hideCustomInput(et);
                }
            }
        });
    }

    /**
     * 显示自定义键盘
     */
    public static void showCustomInput(final EditText et, final BaseKeyboardView keyboard) {
        PopupWindow mKeyboardWindow;
        // One PopupWindow per EditText is created on first show and stored in its R.id.keyboard
        // tag, so later shows reuse it.
        Object temp = et.getTag(R.id.keyboard);
        if (temp == null) {
            mKeyboardWindow = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mKeyboardWindow.setAnimationStyle(R.style.WindowAnimation);
            et.setTag(R.id.keyboard, mKeyboardWindow);
        } else {
            mKeyboardWindow = (PopupWindow) temp;
        }
        // An already visible popup returns early, which also keeps the scroll below from being
        // added to temp twice.
        if (mKeyboardWindow.isShowing()) {
            return;
        }
        mKeyboardWindow.setOutsideTouchable(false);

        final PopupWindow keyboardWindow = mKeyboardWindow;
        // Back pressed while the keyboard view receives keys hides the popup through the same path
        // as the EditText's back key.
        keyboard.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyboardWindow != null && keyboardWindow.isShowing()) {
                    hideCustomInput(et);
                    return true;
                }
                return false;
            }
        });

        // Showing needs a live Activity window; without one, or while the Activity is finishing,
        // the popup is not shown and the page is not scrolled.
        Window windows = getWindow(et);
        if (windows == null) {
            return;
        }
        final View rootView = windows.getDecorView();
        if (rootView == null) {
            return;
        }
        if (!isActivityRunning(et.getContext())) {
            return;
        }

        // The show is posted to the decor view's queue rather than done inline, while the scroll
        // below runs right away.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                keyboardWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                keyboardWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                keyboardWindow.update();
            }
        });

        View v = getWindow(et).findViewById(android.R.id.content);
        WindowManager manager = ((WindowManager) et.getContext().getSystemService(Context.WINDOW_SERVICE));
        int height = manager.getDefaultDisplay().getHeight(); //获取当前屏幕的高度
        keyboard.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int keyboardHeight = keyboard.getMeasuredHeight(); //获取键盘总高度

        int[] location = new int[2];
        et.getLocationOnScreen(location);
        int y = location[1]; // 获取编辑框在屏幕上的y坐标
        LogUtils.d("屏幕与键盘高度 = " + height + ";" + y + ";" + keyboardHeight + ";" + et.getHeight());
        if (y + keyboardHeight + et.getHeight() > height) { //判断编辑框是否被键盘挡住
            // Overlap amount, e.g. screen 1920, field top 1500, keyboard 600, field 100: 1500 +
            // 600 + 100 = 2200 > 1920, so the content scrolls up 280 and temp grows by 280.
            int action = y + keyboardHeight - height + et.getHeight();
            v.scrollBy(0, action);  //伴随键盘弹出页面自动上移
            KeyboardHelper.temp = KeyboardHelper.temp + action;
        }
    }

    /**
     * 隐藏系统键盘
     */
    public static void hideSysInput(EditText et) {
        // Skipped when the view has no window token, that is, when it is not attached to a window.
        IBinder windowToken = et.getWindowToken();
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏自定义键盘
     */
    public static void hideCustomInput(EditText et) {
        // No-op for a null field, or for a context that is finishing or is not an Activity.
        if (null == et) {
            return;
        }
        if (!isActivityRunning(et.getContext())) {
            return;
        }
        // Clearing focus may re-enter this method through the focus listener installed by bind.
        // The isShowing and temp > 0 checks keep the nested and outer passes from dismissing or
        // scrolling back twice.
        et.clearFocus();
        Object temp = et.getTag(R.id.keyboard);
        if (temp == null) {
            return;
        }
        if (temp instanceof PopupWindow) {
            PopupWindow mKeyboardWindow = (PopupWindow) temp;
            if (mKeyboardWindow.isShowing()) {
                mKeyboardWindow.dismiss();
            }
        }
        // Undoes the whole recorded scroll in one step, e.g. a temp of 280 scrolls the content
        // down 280. temp is then reset, so a later hide does nothing.
        View content = getWindow(et).findViewById(android.R.id.content);
        if (KeyboardHelper.temp > 0) {
            content.scrollBy(0, -KeyboardHelper.temp);
            KeyboardHelper.temp = 0;
        }
    }

    /**
     * Resolves the hosting Activity's window by unwrapping at most one ContextWrapper level; any
     * other context is logged and yields null.
     */
    public static Window getWindow(EditText editText) {
        Context context = editText.getContext();
        if (context instanceof Activity) {
            return ((Activity) context).getWindow();
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == null || !(baseContext instanceof Activity)) {
                //此时context已不是Activity
                Log.e("VehicleEditText", "EditText must have a Context which is a Activity.");
                return null;
            }
            return ((Activity) baseContext).getWindow();
        } else {
            Log.e("VehicleEditText", "EditText must have a Context which is a Activity.");
            return null;
        }
    }

    /**
     * True only for an Activity that is not finishing, whether it is the context itself or one
     * ContextWrapper deep; null or other contexts give false.
     */
    public static boolean isActivityRunning(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == null || !(baseContext instanceof Activity)) {
                //此时context已不是Activity
                Log.e("VehicleEditText", "EditText must have a Context which is a Activity.");
                return false;
            }
            return !((Activity) baseContext).isFinishing();
        } else {
            return false;
        }
    }
}
