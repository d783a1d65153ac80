/*
 * Lists files of one MIME type, image or video, with an edit mode for selecting and deleting. The
 * abstract base inflates the binding and obtains a FilePageViewModel through the injected factory,
 * initialised with the page's file type. It then wires a pinned header and an edit-mode
 * transition. Video and Image differ only in the layout manager they install after the base setup.
 * The delete menu item and back presses go to the view model.
 */
package com.fentevik.motorcycle.ui.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.ChangeBounds;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FilePageFragmentBinding;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment;
import com.fentevik.motorcycle.ui.base.container.OnBackPressedSupportable;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.widget.recycle.GridSpacingItemDecoration;
import com.fentevik.motorcycle.widget.recycle.PinnedHeadScrollListener2;
import com.fentevik.motorcycle.widget.recycle.RemovePaddingItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;

public abstract class FilePageFragment extends AutoInjectFragment implements OnBackPressedSupportable {
  public static final String FILE_TYPE_IMAGE = "image/*";
  public static final String FILE_TYPE_VIDEO = "video/*";
  /**
   * Set in onCreateView, which runs before onActivityCreated, so subclasses may use it once they
   * have called super.onActivityCreated().
   */
  protected FilePageFragmentBinding mBinding;
  protected FilePageViewModel mVm;
  private String mFileType;
  private RxPermissions mRxPermissions;

  /**
   * Subclasses fix the type in their no-argument constructors, which the pager needs in order to
   * instantiate them by class name.
   */
  public FilePageFragment(String fileType) {
    mFileType = fileType;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the delete action never appears.
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.file_page_fragment, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mRxPermissions = new RxPermissions(getActivity());
    // The view model gets only a weak reference to RxPermissions because it can outlive this
    // fragment and its activity. init runs again with the same type each time the fragment is
    // recreated.
    mVm = ViewModelProviders.of(this, mViewModelFactory).get(FilePageViewModel.class)
        .init(new WeakReference<>(mRxPermissions), mFileType);
    mBinding.setVm(mVm);
    mBinding.recyclerView.addOnScrollListener(new PinnedHeadScrollListener2(mBinding.headContainer, R.layout.item_date));
    // Animates the list's bounds and slides the button bar from the bottom edge.
    Transition transition = new TransitionSet()
        .addTransition(new ChangeBounds().addTarget(mBinding.recyclerView))
        .addTransition(new Slide(Gravity.BOTTOM).addTarget(mBinding.btnLayout));
    // The stream is built from the binding and mVm.editing. Each emission begins a delayed
    // transition on the root so the next layout change animates. The subscription ends at
    // ON_DESTROY so it does not outlive the binding.
    RxUtil.onShouldBeginDelayedTransition(mBinding, mVm.editing).as(RxUtil.autoDispose(this, Lifecycle.Event.ON_DESTROY))
        .subscribe(o -> TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot(), transition));
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.file_manager, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // Consumes only the delete action; other items fall through to the default handling.
      case R.id.action_editing_del:
        mVm.onDeleteClick();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onBackPressed() {
    // Returns whether the view model consumed the press.
    return mVm.onBackPressed();
  }

  public static class Video extends FilePageFragment {

    public Video() {
      super(FilePageFragment.FILE_TYPE_VIDEO);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Runs after super so mBinding is already inflated and bound to the view model.
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
  }

  public static class Image extends FilePageFragment {
    public Image() {
      super(FilePageFragment.FILE_TYPE_IMAGE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
      GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          // Image cells take one of the two spans; every other view type takes getSpanCount(), a
          // full row of 2.
          if (mBinding.recyclerView.getAdapter().getItemViewType(position) == R.layout.item_page_image) {
            return 1;
          }
          return layoutManager.getSpanCount();
        }
      };
      // Caches computed span indices so a row's position is not recomputed from position 0 on each
      // layout.
      spanSizeLookup.setSpanIndexCacheEnabled(true);
      layoutManager.setSpanSizeLookup(spanSizeLookup);
      mBinding.recyclerView.setLayoutManager(layoutManager);
      int spacing = getResources().getDimensionPixelSize(R.dimen.page_image_item_spacing);
      mBinding.recyclerView.addItemDecoration(new RemovePaddingItemDecoration(true, true).setOnlyForCardView(false));
      mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true, true)
          .setSpanMode(1));
    }
  }
}
