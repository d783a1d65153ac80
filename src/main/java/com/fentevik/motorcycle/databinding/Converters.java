/*
 * Static converters for data-binding expressions, including a linear two-way mapping between a
 * float in [min, max] and a ProgressBar's progress.
 */
package com.fentevik.motorcycle.databinding;

import android.widget.ProgressBar;

import androidx.databinding.InverseMethod;

import com.fentevik.motorcycle.util.NumUnit;

import java.util.Arrays;
import java.util.List;

public class Converters {
    public static <T> List<T> convertArrayToList(T[] array) {
        return Arrays.asList(array);
    }

    public static CharSequence convertNumUnitToText(NumUnit unit) {
        return unit.toString();
    }

    @InverseMethod("toFactor")
    public static int toProgress(ProgressBar progressBar, float min, float max, float factor) {
        // Example: with min 0, max 10, factor 2.5 and getMax 100 the result is 25, and toFactor
        // maps 25 back to 2.5. A factor that falls between steps is rounded, so toFactor may not
        // return it exactly.
        return Math.round((factor - min) / (max - min) * progressBar.getMax());
    }

    public static float toFactor(ProgressBar progressBar, float min, float max, int newProgress) {
        return ((newProgress * 1f / progressBar.getMax()) * (max - min)) + min;
    }
}
