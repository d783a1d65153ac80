/*
 * An edit text that keeps the cursor the same distance from the end of the text whenever the text
 * is replaced.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

/**
 * 设置文字后保持光标位置稳定的{@link EditText}
 */

public class CursorSteadyEditText extends AppCompatEditText {
    private static final Logger logger = L.withTag(CursorSteadyEditText.class);

    public CursorSteadyEditText(Context context) {
        super(context);
    }

    public CursorSteadyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorSteadyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Distance from the end is measured before the change and reapplied after. For example,
        // "hello" with the cursor at 3 is 2 from the end, so new text of length 7 puts the cursor
        // at 5.
        int cursorIndex = getSelectionEndSafely(this);
        // A result of -1 (no selection, or a failed read) counts as distance 0, so the cursor goes
        // to the end.
        int cursorDistanceToEnd = cursorIndex == -1 ? 0 : length() - cursorIndex;
        super.setText(text, type);
        int textLength = length();
        // Clamped to 0 when the new text is shorter than the old distance.
        setSelection(Math.max(0, textLength - cursorDistanceToEnd));
    }

    public static int getSelectionEndSafely(EditText editText) {
        try {
            return editText.getSelectionEnd();
        } catch (Exception e) {
            // Any exception from getSelectionEnd is logged and reported as -1.
            logger.i(e.toString());
            return -1;
        }
    }
}
