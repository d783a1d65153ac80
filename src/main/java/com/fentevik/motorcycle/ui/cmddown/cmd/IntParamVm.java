/*
 * Integer command parameter bound both ways to a text field, with a range and an optional empty
 * state. toInt turns typed text into a value, keeping the old value or clamping when the input is
 * out of range. toText renders the stored value back through getValue.
 */
package com.fentevik.motorcycle.ui.cmddown.cmd;

import android.widget.TextView;

import androidx.databinding.InverseMethod;
import androidx.databinding.ObservableLong;

import com.fentevik.motorcycle.R;

public class IntParamVm extends ParamVm {

    /**
     * Sentinel kept in intValue for an empty field when empty input is allowed; getValue turns it
     * back into an empty string.
     */
    public static final long VALUE_EMPTY = Long.MAX_VALUE;

    private long min;
    private long max;

    public final ObservableLong intValue;

    private boolean mMaybeEmpty;

    @InverseMethod("toInt")
    public static String toText(TextView v, IntParamVm vm, long value) {
        return vm.getValue();
    }

    public static long toInt(TextView v, IntParamVm vm, String value) {
        // Starting from the current value means that input below the minimum, or a too-large
        // number whose kept digits fall below it, leaves the value unchanged.
        long result = vm.intValue.get();

        boolean parseSuccessfully = true;
        // Clearing the field gives the sentinel when empty input is allowed, otherwise 0, even if
        // 0 lies outside the range.
        if ("".equals(value)) {
            if (vm.mMaybeEmpty) {
                result = VALUE_EMPTY;
            } else {
                result = 0;
            }
        } else {
            try {
                long next = Long.parseLong(value);
                if (next < vm.getMin() || next > vm.getMax()) {
                    if (next > vm.getMax()) {
                        // Too large: keep only the trailing digits, capped at the maximum
                        String text = String.valueOf(next);
                        String valueText = String.valueOf(vm.getMax());
                        String maxText = text.substring(text.length() - valueText.length());
                        // For example, with max 255, input 2567 keeps the last three digits, 567,
                        // which is then capped to 255. Input 1000 gives 0, kept only when the
                        // minimum allows it.
                        next = Math.min(Long.parseLong(maxText), vm.getMax());

                        if (next >= vm.getMin()) {
                            result = next;
                        }
                    }
                } else {
                    result = next;
                }
            } catch (NumberFormatException e) {
                // Unparsable text, such as a lone minus sign or a number beyond the long range,
                // keeps the old value and marks the field with an error.
                parseSuccessfully = false;
                v.setError(v.getContext().getString(R.string.cmd_number_format_error));
            }
        }

        // ObservableLong.set does not notify when the value is unchanged, so this forces the field
        // to be rewritten. For example, with range 10 to 100 and value 50, typing 5 keeps 50 and
        // the field shows 50 again.
        if (result == vm.intValue.get() && parseSuccessfully) {
            vm.intValue.notifyChange();
        }

        return result;
    }

    public IntParamVm(int index, int title, long min, long max, long value) {
        this(index, title, min, max, value, false);
    }

    public IntParamVm(int index, int title, long min, long max, long value, boolean maybeEmpty) {
        super(index, title);

        this.min = min;
        this.max = max;

        intValue = new ObservableLong(value);

        mMaybeEmpty = maybeEmpty;
    }

    @Override
    public String getValue() {
        return mMaybeEmpty && intValue.get() == VALUE_EMPTY
                ? ""
                : Long.toString(intValue.get());
    }


    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }
}
