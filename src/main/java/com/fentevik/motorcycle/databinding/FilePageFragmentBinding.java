/*
 * View binding for the file_page_fragment layout. It keeps typed references to the selection
 * buttons, their container, the header container and the list, plus the FilePageViewModel bound as
 * vm. The static inflate and bind methods all build the concrete binding through ViewDataBinding
 * for that layout id. The default-component overloads pass DataBindingUtil's default component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.FilePageViewModel;

public abstract class FilePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllSelection;

  @NonNull
  public final TextView btnInvertSelection;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FilePageViewModel mVm;

  /**
   * The views come from the inflated layout and are assigned once, so the public fields never
   * change after construction.
   */
  protected FilePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllSelection, TextView btnInvertSelection, LinearLayout btnLayout,
      FrameLayout headContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllSelection = btnAllSelection;
    this.btnInvertSelection = btnInvertSelection;
    this.btnLayout = btnLayout;
    this.headContainer = headContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete subclass stores the model in mVm and schedules the layout expressions to rebind.
   */
  public abstract void setVm(@Nullable FilePageViewModel vm);

  @Nullable
  public FilePageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.file_page_fragment and returns the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FilePageFragmentBinding>inflateInternal(inflater, R.layout.file_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilePageFragmentBinding>inflateInternal(inflater, R.layout.file_page_fragment, null, false, component);
  }

  public static FilePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from file_page_fragment, so the binding
    // created for that layout is of this type.
    return (FilePageFragmentBinding)bind(component, view, R.layout.file_page_fragment);
  }
}
