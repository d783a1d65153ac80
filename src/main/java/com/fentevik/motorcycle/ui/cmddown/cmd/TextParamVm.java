/*
 * Free-text command parameter whose value is the bound text with surrounding whitespace removed,
 * plus the input type for its field.
 */
package com.fentevik.motorcycle.ui.cmddown.cmd;

import android.text.InputType;

import androidx.databinding.ObservableField;

public class TextParamVm extends ParamVm {

    public final ObservableField<String> text;

    private int mInputType;

    public TextParamVm(int index, int title) {
        // Starts empty, with plain text input.
        this(index, title, "", InputType.TYPE_CLASS_TEXT);
    }

    public TextParamVm(int index, int title, String text, int inputType) {
        super(index, title);

        this.text = new ObservableField<>(text);

        mInputType = inputType;
    }

    public int getInputType() {
        return mInputType;
    }

    @Override
    public String getValue() {
        return text.get().trim();
    }
}
