/*
 * Adds two-way binding of a SearchView query. setQuery writes a bound query into the view.
 * setQueryListener installs one OnQueryTextListener that both forwards to a bound listener and
 * signals the inverse binding, which then reads the text back through getQuery.
 */
package com.fentevik.motorcycle.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SearchViewBindingAdapter {

    @BindingAdapter(value = {"android:query", "submit"}, requireAll = false)
    public static void setQuery(SearchView searchView, CharSequence newQuery, Boolean submit) {

        // A null query leaves the current text alone.
        if (newQuery == null) {
            return;
        }

        String oldQuery = searchView.getQuery().toString();

        // Skipping identical text breaks a loop. setQuery fires onQueryTextChange, which calls
        // attrChanged, which updates the bound value and calls this setter again.
        if (oldQuery.equals(newQuery.toString())) {
            return;
        } else {
            // A missing submit value counts as false, so the query is only shown and not
            // submitted.
            searchView.setQuery(newQuery, submit == null ? false : submit);
        }
    }

    @InverseBindingAdapter(attribute = "android:query")
    public static String getQuery(SearchView searchView) {
        return searchView.getQuery().toString();
    }

    @BindingAdapter(value = {"android:onQueryTextListener", "android:queryAttrChanged"}, requireAll = false)
    public static void setQueryListener(final SearchView searchView, final SearchView.OnQueryTextListener onQueryTextListener,
                                          final InverseBindingListener attrChanged) {

        // A SearchView keeps one query listener, so this wrapper serves both the bound listener
        // and the change notification.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Without a bound listener this returns false, leaving the submit to the
                // SearchView's default handling.
                return onQueryTextListener != null && onQueryTextListener.onQueryTextSubmit(newText);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The bound listener runs first, and attrChanged is signalled whatever it returns.
                boolean ret = onQueryTextListener != null && onQueryTextListener.onQueryTextChange(newText);
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
                return ret;
            }
        });
    }
}
