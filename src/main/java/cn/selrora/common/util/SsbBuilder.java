/*
 * Builds styled text by appending plain or spanned pieces in sequence onto one
 * SpannableStringBuilder.
 */
package cn.selrora.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 链式构建带样式的文本({@link SpannableStringBuilder})<br/>
 */
public class SsbBuilder {
    /**
     * build() hands back this same object rather than a copy, so appends made after build() still
     * change the built text.
     */
    private final SpannableStringBuilder mSsb = new SpannableStringBuilder();

    public SsbBuilder append(CharSequence text) {
        mSsb.append(text);
        return this;
    }

    /**
     * The span covers exactly the appended text.
     */
    public SsbBuilder append(CharSequence text, Object span) {
        // The length before appending is where the new text begins. For example, after "ab",
        // append("cd", span) covers 2 to 4.
        int start = mSsb.length();
        mSsb.append(text);
        mSsb.setSpan(span, start, mSsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return mSsb;
    }
}
