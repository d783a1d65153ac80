/*
 * Declares the view fields and the bindable ShortcutCmdFragment reference for the
 * fragment_cmd_shortcut layout, plus static factories that inflate or bind that layout. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_cmd_shortcut, and bind casts the base bind result for a view that already
 * exists. The subclass fills the final fields through the constructor and implements setView.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment;
import com.fentevik.motorcycle.widget.recycle.EmptyRecyclerView;

public abstract class FragmentCmdShortcutBinding extends ViewDataBinding {

    @NonNull
    public final Button btFragmentQurey;

    @NonNull
    public final EmptyRecyclerView erlFragmentQuery;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvFragmentQuery;

    /**
     * Holds the fragment last passed to setView; it is protected so the subclass can read it
     * directly while binding, and getView returns it unchanged.
     */
    @Bindable
    protected ShortcutCmdFragment mView;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for expressions
     * that the subclass tracks.
     */
    protected FragmentCmdShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btFragmentQurey, EmptyRecyclerView erlFragmentQuery, ConstraintLayout linearLayout,
        TextView textView16, TextView tvFragmentQuery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFragmentQurey = btFragmentQurey;
        this.erlFragmentQuery = erlFragmentQuery;
        this.linearLayout = linearLayout;
        this.textView16 = textView16;
        this.tvFragmentQuery = tvFragmentQuery;
    }

    public abstract void setView(@Nullable ShortcutCmdFragment View);

    @Nullable
    public ShortcutCmdFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentCmdShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmdShortcutBinding>inflateInternal(inflater, R.layout.fragment_cmd_shortcut, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmdShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentCmdShortcutBinding>inflateInternal(inflater, R.layout.fragment_cmd_shortcut, null, false, component);
    }

    public static FragmentCmdShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCmdShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from fragment_cmd_shortcut.
        return (FragmentCmdShortcutBinding)bind(component, view, R.layout.fragment_cmd_shortcut);
    }
}
