/*
 * Two-way converters that trim surrounding whitespace between a text or search view and a string
 * value; toValue trims what the user typed, and toText, its declared inverse, decides what to put
 * back into the view.
 */
package com.fentevik.motorcycle.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.InverseMethod;

import java8.util.function.Supplier;

public class TrimmedTextConverter {
    @InverseMethod("toValue")
    public static String toText(TextView view, String value) {
        return toTextImpl(view::getText, value);
    }

    @InverseMethod("toValue")
    public static String toText(SearchView view, String value) {
        return toTextImpl(view::getQuery, value);
    }

    public static String toValue(TextView view, String text) {
        return text.trim();
    }

    public static String toValue(SearchView view, String query) {
        return query.trim();
    }

    /**
     * Keeps the view's current text when it matches the new value after trimming, so writing the
     * value back does not strip spaces the user is still typing. Example: the view shows "abc "
     * and the value is "abc", so "abc " is returned; a null value counts as "".
     */
    private static String toTextImpl(Supplier<CharSequence> textSupplier, String value) {
        String newValue = value != null ? value.trim() : "";
        String oldValue = textSupplier.get().toString();
        String oldTrimmedValue = oldValue.trim();
        return oldTrimmedValue.equals(newValue) ? oldValue : newValue;
    }
}
