/*
 * Sets a fixed text size on the spanned text, then moves its baseline so the resized text lines up
 * with the surrounding text at the top, the bottom or the middle. Measuring and drawing both go
 * through updateState, so layout and rendering use the same size and shift.
 */
package com.fentevik.motorcycle.widget.style;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 一个字体垂直对齐的Span
 */

public class AlignAbsoluteSizeSpan extends MetricAffectingSpan {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ALIGN_TOP, ALIGN_BOTTOM, ALIGN_CENTER, ALIGN_BASELINE})
    public @interface AlignType {}

    public static final int ALIGN_TOP = 1;
    public static final int ALIGN_BOTTOM = 1 << 1;
    public static final int ALIGN_CENTER = 3;
    public static final int ALIGN_BASELINE = 4;

    private int mAlign;
    private float mSize;

    public AlignAbsoluteSizeSpan(float size, @AlignType int align) {
        mAlign = align;
        mSize = size;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        updateState(p);
    }

    @Override
    public void updateDrawState(TextPaint p) {
        updateState(p);
    }

    private void updateState(TextPaint p) {
        // The metrics must be read before setTextSize, because they describe the surrounding text
        // that the span aligns against.
        float oldAscent = p.ascent();
        float oldDescent = p.descent();
        p.setTextSize(mSize);
        float newAscent = p.ascent();
        float newDescent = p.descent();

        // ALIGN_BASELINE, or any value not listed, matches no case, so only the size changes.
        switch (mAlign) {
            case ALIGN_TOP:
                // Ascent is negative, so with an old ascent of -20 and a new one of -10 the shift
                // drops by 10, moving the text up until the tops meet.
                p.baselineShift -= (newAscent - oldAscent);
                break;
            case ALIGN_BOTTOM:
                p.baselineShift -= (newDescent - oldDescent);
                break;
            case ALIGN_CENTER:
                // Matches the midpoints of ascent and descent. With old -20/5 and new -10/2.5 the
                // shift drops by 3.75, moving the new middle from -3.75 to the old -7.5.
                p.baselineShift += (oldAscent - newAscent + oldDescent - newDescent) / 2;
                break;
        }
    }
}
