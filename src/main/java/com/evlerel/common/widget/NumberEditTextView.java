/*
 * A quantity stepper: an inflated layout holds an edit field between plus and minus buttons, and
 * every text change is clamped to the range minNumBer to maxNumBer. The buttons and setData only
 * write text into the field. onTextChanged, registered on the field, is where values are
 * validated, clamped and checked against the bounds, where button states are updated and where
 * changeListener is notified. decNum picks the step size, the allowed keys and the format passed
 * to DoubleUtil.format. The range and decNum setters do not recheck the current text; they take
 * effect on the next change.
 */
package com.evlerel.common.widget;

import text.StringUtils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.R;
import com.evlerel.common.utils.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NumberEditTextView extends RelativeLayout implements TextWatcher {
    /**
     * The enabled states of the plus and minus buttons are recomputed by onTextChanged on every
     * numeric change.
     */
    public ImageView iv_trade_amount_plus;
    public ImageView iv_trade_amount_minus;
    public EditText et_number;
    /**
     * 是否可以输入小数
     */
    public int decNum = 0;
    /**
     * 最小验证数量
     */
    public double minNumBer = 1;
    /**
     * 最大验证数量
     */
    public double maxNumBer = 999999;
    /**
     * +的监听器
     */
    public View.OnClickListener addListener;
    /**
     * 当数量的值发生改变时的监听
     */
    public NumberEditTextView.changeListener changeListener;
    /**
     * 到达最大值的时候是否弹出toast提示
     */
    public boolean showMaxHint = false;

    public NumberEditTextView(Context context) {
        this(context, null);
    }

    public NumberEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run right after super(), so init already sees decNum 0 and the range
        // 1 to 999999.
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_number_edittext, this);
        et_number = (EditText) view.findViewById(R.id.et_number);
        iv_trade_amount_plus = (ImageView) view.findViewById(R.id.iv_trade_amount_plus);
        iv_trade_amount_minus = (ImageView) view.findViewById(R.id.iv_trade_amount_minus);
        addListener = new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Empty text steps to the formatted minimum, because Double.valueOf would throw on
                // an empty string.
                if (StringUtils.isEmpty(et_number.getText().toString())) {
                    et_number.setText(DoubleUtil.format(Double.valueOf(minNumBer), decNum));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Double num = Double.valueOf(et_number.getText().toString());
                // The step is 1 when decNum is 0, 0.1 when it is 1 and 0.01 otherwise. The upper bound is
                // applied afterwards in onTextChanged, e.g. max 10, text "10": plus gives 11,
                // which is replaced by "10" with plus disabled.
                Double add = decNum == 0 ? DoubleUtil.add(num, 1) : DoubleUtil.add(num, decNum == 1 ? 0.1 : 0.01);
                et_number.setText(DoubleUtil.format(add, decNum));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        iv_trade_amount_plus.setOnClickListener(addListener);
        iv_trade_amount_minus.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (StringUtils.isEmpty(et_number.getText().toString())) {
                    et_number.setText(DoubleUtil.format(Double.valueOf(minNumBer), decNum));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Double aDouble = Double.valueOf(et_number.getText().toString());
                // Uses the same steps as plus, and a result below 0 is clamped to 0. onTextChanged
                // then raises low values to the minimum, e.g. min 1, decNum 1 and text "0.5" give
                // 0.4, which is replaced by the formatted 1 with minus disabled.
                Double subtract = decNum == 0 ? DoubleUtil.subtract(aDouble, 1.0) : DoubleUtil.subtract(aDouble, decNum == 1 ? 0.1 : 0.01);
                if (subtract < 0) {
                    subtract = 0.00D;
                }
                et_number.setText(DoubleUtil.format(subtract, decNum));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Registered before setData, so the starting value also passes through the range check and
        // sets the first button states.
        et_number.addTextChangedListener(this);

        initEditeText();
        setData("1");
    }

    /**
     * 初始化编辑框的类型
     */
    private void initEditeText() {
        // Only 0 limits the field to digits; any other decNum also allows a dot, matching the 0.1
        // or 0.01 steps.
        if (decNum == 0) {
            et_number.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            et_number.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            et_number.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            et_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * 直接点单加号
     */

    public void addNumber() {
        // Calls the plus handler directly, so it runs even while the plus button is disabled.
        addListener.onClick(iv_trade_amount_plus);
    }


    /**
     * 获取数据
     */
    public String getData() {
        // Returns the raw text, which can be empty after non-numeric setData input or after the
        // user clears the field.
        return et_number.getText().toString();
    }


    public void setData(String num) {
        // Non-numeric input clears the field, and onTextChanged ignores empty text, so no listener
        // call follows.
        if (StringUtils.isNumeric(num)) {
            et_number.setText(DoubleUtil.format(Double.valueOf(num), decNum));
        } else {
            et_number.setText("");
        }
    }

    public double getMaxNumBer() {
        return maxNumBer;
    }

    public void setMaxNumBer(double maxNumBer) {
        this.maxNumBer = maxNumBer;
    }

    public double getMinNumBer() {
        return minNumBer;
    }

    public void setMinNumBer(double minNumBer) {
        this.minNumBer = minNumBer;
    }

    public void setOnchangeListener(NumberEditTextView.changeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setDecNum(int decNum) {
        this.decNum = decNum;
        // Only the key listener and input type change; the current text keeps its old format until
        // it is next set.
        initEditeText();
    }

    /**
     * 到达边界值的时候点击右侧+号是否需要弹出提示
     */
    public void showMaxHint(boolean showMaxHint) {
        this.showMaxHint = showMaxHint;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Applies the flag to the field and both buttons; onTextChanged re-enables the buttons on
        // each numeric change regardless of this flag.
        et_number.setEnabled(enabled);
        iv_trade_amount_plus.setEnabled(enabled);
        iv_trade_amount_minus.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String maxNum = s.toString();
        //空不做处理
        if (StringUtils.isEmpty(maxNum.toString())) {
            return;
        }
        //非数字时只保留光标前的内容
        if (!StringUtils.isNumeric(maxNum.toString())) {
            // start is where the edit began, so the inserted characters and everything after them
            // are dropped, e.g. "a" typed after "12" leaves "12". setText re-enters this method
            // with the shorter text.
            CharSequence seq = s.subSequence(0, start);
            et_number.setText(seq);
            et_number.setSelection(seq.length());
            return;
        }
        Double currentValue = Double.valueOf(maxNum);
        // Both buttons are enabled first and disabled below only at a bound, so no state carries
        // over from the previous value.
        iv_trade_amount_plus.setEnabled(true);
        iv_trade_amount_minus.setEnabled(true);
        // Zero is replaced with the watcher detached, so this replacement neither re-enters nor
        // reaches changeListener. When minNumBer is 0, a 0 goes through the range checks below
        // instead.
        if (minNumBer != 0 && currentValue == 0) {
            et_number.removeTextChangedListener(this);
            et_number.setText(DoubleUtil.format(Double.valueOf(minNumBer), decNum));
            et_number.setSelection(et_number.length());
            iv_trade_amount_minus.setEnabled(false);
            et_number.addTextChangedListener(this);
            return;
        }

        if (currentValue > maxNumBer) {
            // setText re-enters this method with the formatted maximum. That pass takes the
            // in-range branch, so changeListener receives the clamped value rather than the typed
            // one.
            et_number.setText(DoubleUtil.format(Double.valueOf(maxNumBer), decNum));
            et_number.setSelection(et_number.length());
            iv_trade_amount_plus.setEnabled(false);
            if (showMaxHint) {
                ToastUtils.showShort("购买数量已达最大值！");
            }
        } else if (currentValue < minNumBer) {
            // Same re-entry as for the maximum: the second pass disables minus and reports the
            // minimum to changeListener.
            et_number.setText(DoubleUtil.format(Double.valueOf(minNumBer), decNum));
            et_number.setSelection(et_number.length());
            iv_trade_amount_minus.setEnabled(false);
        } else {
            if (currentValue == maxNumBer) {
                iv_trade_amount_plus.setEnabled(false);
            }
            if (currentValue == minNumBer) {
                iv_trade_amount_minus.setEnabled(false);
            }
            // Only in-range values reach the listener, which gets the field text exactly as it
            // stands.
            if (changeListener != null) {
                changeListener.onChange(s.toString(), this);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface changeListener {
        void onChange(String currentNumbe, NumberEditTextView numberEditTextView);
    }

}
