/*
 * Implements the filter-condition container binding by collecting changes as bits in mDirtyFlags
 * and applying them in one pass. Setting vm, invalidation, or a change in the view model's loadVm
 * or its failed, loading and noData ObservableBooleans sets bits through setVm or onFieldChange.
 * requestRebind then leads to executeBindings, which snapshots and clears the mask, re-reads only
 * the affected properties, re-registers observers, sets the chart container's visibility and
 * passes loadVm to the included load-state binding. Every write to the mask happens under the
 * object's lock.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.ui.analyze.FilterConditionViewModel;
import com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel;

public class FragmentFilterConditionContainerBindingImpl extends FragmentFilterConditionContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: slot 0 is the root ConstraintLayout, which hosts the included
    // layout_chart_load_state bound at slot 2; slot 1 is the chart FrameLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_chart_load_state"},
        new int[] {2},
        new int[] {com.fentevik.motorcycle.R.layout.layout_chart_load_state});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 loadVm, 0x2 failed, 0x4 noData, 0x8 included binding, 0x10 loading, 0x20 vm, 0x40
   * loadVm field 39, 0x80 full invalidation; 0x100 and 0x200 are set only inside executeBindings,
   * for a false or true successState.
   */
  private long mDirtyFlags = -1L;

  public FragmentFilterConditionContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFilterConditionContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five observable slots, matching onFieldChange cases 0 to 4: loadVm, failed, noData, the
    // included binding and loading.
    super(bindingComponent, root, 5
        , (android.widget.FrameLayout) bindings[1]
        , (com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) bindings[2]
        );
    // Clears the tags used to locate views during mapping, then tags the root with this binding.
    this.chartContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings reads every property.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 is in every test mask (0xf7, 0xe5, 0xa3, 0xb1, 0xa1), so
        // all properties are re-read.
        mDirtyFlags = 0x80L;
    }
    loadStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, since this binding's pass runs it.
    if (loadStateBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled; any other id returns false so the caller knows it was not
    // applied.
    if (3 == variableId) {
      setVm((com.fentevik.motorcycle.ui.analyze.FilterConditionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FilterConditionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    // The 0x20 bit makes the next executeBindings re-read loadVm, all its states and push it to
    // the included binding.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    loadStateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoadVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) object, fieldId);
      case 1 :
        return onChangeVmLoadVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeVmLoadVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeLoadStateBinding((com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) object, fieldId);
      case 4 :
        return onChangeVmLoadVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoadVm(HoldDataLoadViewModel VmLoadVm, int fieldId) {
    // Field id 0 means the whole object changed. Id 39 sets only 0x40, which passes 0xe5 but not
    // 0xa3, 0xb1 or 0xa1, so it re-reads successState and visibility without re-registering or
    // calling setLoadVm.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 39) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoadVmFailed(ObservableBoolean VmLoadVmFailed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x42 adds 0x40, so a change in failed also re-reads successState and chart visibility.
          mDirtyFlags |= 0x42L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoadVmNoData(ObservableBoolean VmLoadVmNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadStateBinding(LayoutChartLoadStateBinding LoadStateBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: a loading change sets 0x50; 0x50 & 0xe5 re-reads successState, 0x50 & 0xb1
   * re-registers loading, while 0x50 & 0xa3 and 0x50 & 0xa1 are zero.
   */
  private boolean onChangeVmLoadVmLoading(ObservableBoolean VmLoadVmLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x50L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; bits set after this point wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterConditionViewModel vm = mVm;
    HoldDataLoadViewModel VmLoadVm = null;
    ObservableBoolean VmLoadVmNoData = null;
    boolean successState = false;
    boolean VmLoadVmNoDataGet = false;
    boolean chartVisible = false;

    // 0xf7 excludes only 0x8, so a change in the included binding alone skips reading vm.
    if ((dirtyFlags & 0xf7L) != 0) {

        if (vm != null) {
            // read vm.loadVm
            VmLoadVm = vm.getLoadVm();
        }
        // Points slot 0 at the current loadVm, so changes on a replaced loadVm stop reaching this
        // binding.
        updateRegistration(0, VmLoadVm);

        if ((dirtyFlags & 0xe5L) != 0) {

            if (VmLoadVm != null) {
                // read vm.loadVm.successState
                successState = VmLoadVm.isSuccessState();
            }
            // Records the outcome as 0x200 or 0x100 so later blocks can branch on it.
            if (successState) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // Failed and loading observers are refreshed only when loadVm may differ (0x1, 0x20, 0x80)
        // or that observable itself fired.
        if ((dirtyFlags & 0xa3L) != 0) {
            // read vm.loadVm.failed
            updateRegistration(1, VmLoadVm != null ? VmLoadVm.failed : null);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // read vm.loadVm.loading
            updateRegistration(4, VmLoadVm != null ? VmLoadVm.loading : null);
        }
    }
    // noData is read and observed only when successState is true; for example, vm set with
    // successState true and noData false gives VmLoadVmNoDataGet true, so the chart is shown.
    if ((dirtyFlags & 0x200L) != 0) {

        if (VmLoadVm != null) {
            // read vm.loadVm.noData
            VmLoadVmNoData = VmLoadVm.noData;
        }
        updateRegistration(2, VmLoadVmNoData);

        // read !(vm.loadVm.noData.get())
        VmLoadVmNoDataGet = !(VmLoadVmNoData != null ? VmLoadVmNoData.get() : false);
    }

    // chart is shown only on success with data
    if ((dirtyFlags & 0xe5L) != 0 && successState) {
        chartVisible = VmLoadVmNoDataGet;
    }
    // If successState is false, chartVisible stays false, and the visibility is rewritten on every
    // pass that matched 0xe5.
    if ((dirtyFlags & 0xe5L) != 0) {
        ViewBindingAdapter.setVisibility(this.chartContainer, chartVisible);
    }

    // Only a new loadVm, a new vm or full invalidation pushes loadVm into the included binding.
    if ((dirtyFlags & 0xa1L) != 0) {
        this.loadStateBinding.setLoadVm(VmLoadVm);
    }
    // Runs the included binding's pending work now, after its loadVm was updated above.
    executeBindingsOn(loadStateBinding);
  }
}
