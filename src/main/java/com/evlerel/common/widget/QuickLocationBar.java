/*
 * A vertical letter index. onDraw places the entries of characters in equal slots centred in the
 * view and highlights the entry at choose, and dispatchTouchEvent maps a touch height back to an
 * entry. onDraw stores the slot height and top margin, and touch handling reuses them, so touches
 * are mapped against the geometry of the last draw. While a finger moves, each newly touched entry
 * is reported to both listeners and shown in the optional mTextDialog. Lifting or cancelling
 * clears the highlight and hides the dialog.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evlerel.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条
 */
public class QuickLocationBar extends View {
    public List<String> mCharacters = new ArrayList<>();
    // 触摸事件
    public OnTouchLetterChangedListener mOnTouchLetterChangedListener;
    public LetterChangedListener mLetterChangedListener;
    // 索引字符
    public String[] characters = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is highlighted. It is reset on ACTION_UP and ACTION_CANCEL.
     */
    public int choose = -1;// 选中
    public Paint paint = new Paint();
    public TextView mTextDialog;
    public int standardSize = 27;  //字母索引数
    public int singleHeight = 0;  //字母高度
    public float yMarginTop = 0; //头部间距

    public QuickLocationBar(Context context) {
        super(context);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Example: a height of 540 gives singleHeight 20, and with 27 entries yMarginTop is 0, so
        // a touch at y 45 maps to index 2, "B".
        final int c_index = (int) ((event.getY() - yMarginTop) / singleHeight);// 触摸位置对应的索引
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Callbacks fire only when the touched entry changes, so dragging within one slot
                // reports once; indexes outside the array are ignored.
                if (choose != c_index && c_index >= 0 && c_index < characters.length) {
                    if (mOnTouchLetterChangedListener != null) {
                        mOnTouchLetterChangedListener.touchLetterChanged(characters[c_index]);
                    }

                    if (mLetterChangedListener != null) {
                        mLetterChangedListener.letterChanged(characters[c_index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(characters[c_index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c_index;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                setBackgroundColor(Color.TRANSPARENT);
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.GONE);
                }
                break;
        }
        // Returning true for every event keeps the whole gesture here, including moves that leave
        // the view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();

        // The slot height divides by the fixed standardSize, not by the entry count. A shorter
        // list keeps the same spacing and is centred by yMarginTop, e.g. 10 entries in 540 pixels
        // leave a margin of 170.
        singleHeight = height / standardSize;//获取每一个字母的高度
        for (int i = 0; i < characters.length; i++) {
            paint.setColor(getResources().getColor(R.color.text_color_333));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);

            // Text size scales with width, e.g. a bar 32 pixels wide draws 15 pixel text.
            paint.setTextSize((float) (width * 150) / 320);

            // 选中的状态
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.text_color_ff0036));
                paint.setFakeBoldText(true);
            }

            float xPos = width / 2 - paint.measureText(characters[i]) / 2;
            yMarginTop = (height - singleHeight * characters.length) / 2;
            // The baseline sits at the bottom of slot i, one slot height below the slot's top.
            float yPos = singleHeight * i + singleHeight + yMarginTop;
            canvas.drawText(characters[i], xPos, yPos, paint);
            // Reset drops the bold and colour of a highlighted entry so they do not carry over to
            // the next entry.
            paint.reset();
        }
    }

    public void setCharacters(List<String> characters) {
        // The previous list is cleared unless it is the same instance, and the caller's list is
        // kept by reference. Nothing invalidates here, so new entries appear on the next draw, and
        // choose keeps its old index.
        if (mCharacters != characters) {
            mCharacters.clear();
        }
        mCharacters = characters;
        this.characters = mCharacters.toArray(new String[mCharacters.size()]);
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener onTouchLetterChangedListener) {
        mOnTouchLetterChangedListener = onTouchLetterChangedListener;
    }

    public interface LetterChangedListener {
        void letterChanged(String letter);
    }

    public void setOnLitterChangedListener(LetterChangedListener letterChangedListener) {
        mLetterChangedListener = letterChangedListener;
    }

    public void setTextDialog(TextView textDialog) {
        this.mTextDialog = textDialog;
    }
}
