/*
 * An EditText that keeps a suffix, "km" by default, after the typed value. The watcher rebuilds
 * the text as value plus suffix after every change, and onSelectionChanged keeps the hidden cursor
 * at the boundary between the two. The value part is cut to valMaxNum characters, and the suffix
 * is coloured when mSuffixColor is non-zero. Text that is blank or equals the suffix alone is
 * cleared.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 带后缀的自定义EditText
 */

public class SuffixEditText extends EditText {
    public String mSuffix = "km";
    public int mSuffixColor;
    /**
     * 输入的值的最大长度
     */
    public int valMaxNum = 6;

    public boolean hasInit;

    public SuffixEditText(Context context) {
        super(context);
        initView();
    }

    public SuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SuffixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView();
    }

    private void initView() {
        setCursorVisible(false);
        addTextChangedListener(textWatcher);

    }

    /**
     * 将光标限制在后缀之前
     *
     * @param selStart 选中的起始位置
     * @param selEnd   选中的结束位置
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // The boundary is the text length minus the suffix length, e.g. 2 for "31km", and it never
        // goes below 0.
        int start = getText().toString().isEmpty() ? 0 : getText().toString().length() - mSuffix.length();
        start = start < 0 ? 0 : start;
        // For non-empty text, the first three branches together collapse any selection to the
        // boundary, so the value can only be edited at its end.
        if (!getText().toString().isEmpty() && selStart != getText().toString().length() - mSuffix.length()) {
            //该判断为判断 输入第一个文字后末尾光标的位置
            setSelection(start);
        } else if (!getText().toString().isEmpty() && selEnd == getText().toString().length()) {
            //选中到末尾时，光标应回到后缀之前
            setSelection(start);
        } else if (getText().length() > selStart) {
            setSelection(selStart);
        } else if(!getText().toString().isEmpty()) {
            setSelection(start);
        }


    }

    /**
     * 内容变化时重新拼接后缀
     */
    public TextWatcher textWatcher = new TextWatcher() {
        /**
         * 缓存的新输入字符
         */
        public String firstInputStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // firstInputStr holds the characters just inserted, or an empty string on deletion,
            // and is recorded only while hasInit is true.
            if (hasInit) {
                if (count > 0) {
                    firstInputStr = s.toString().substring(start, start + count);
                } else {
                    firstInputStr = "";
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mSuffix.trim().isEmpty()) {
                return;
            }
            if (s != null) {
                //这里需要移除监听，否则会死循环
                removeTextChangedListener(this);
                String text;
                int length;
                //去掉后缀并截断到最大长度后重新拼接后缀，例如 3千米->31千米
                if (!s.toString().trim().equals(mSuffix) && !s.toString().trim().equals("")) {
                    // replace removes every occurrence of the suffix before the value part is cut,
                    // e.g. valMaxNum 6 and "1234567km" give "123456km".
                    text = s.toString().replace(mSuffix, "");
                    length = text.length();
                    if (length > valMaxNum) {
                        text = text.substring(0, valMaxNum);
                    }

                    text += mSuffix;
                    // A colour of 0 means no span; otherwise only the last mSuffix.length()
                    // characters are coloured.
                    if (mSuffixColor != 0) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(mSuffixColor)
                                , text.length() - mSuffix.length(), text.length()
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        setText(spannableStringBuilder);
                    } else {
                        setText(text);
                    }
                } else {
                    // Deleting down to the bare suffix empties the field, so no suffix shows until
                    // something is typed.
                    setText("");
                }
                // Re-registered after setText, so the next user edit is processed again.
                addTextChangedListener(this);
            }
        }
    };

    public void setSuffix(String suffix) {
        // Existing text is not rewritten here; the new suffix is applied on the next text change.
        mSuffix = suffix;
        invalidate();
    }

    public void setSuffixTextColor(int color) {
        mSuffixColor = color;
    }
}
