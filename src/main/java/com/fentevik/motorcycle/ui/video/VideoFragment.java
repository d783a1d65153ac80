/*
 * Shows a device's live video grid, with a fullscreen mode, a video-count selector, quick tabs and
 * a way to switch devices. start opens the fragment inside a container activity, passing the
 * device as arguments. onCreateView builds the binding and VideoViewModel, then subscribes to its
 * observable properties. Changes to fullscreen reshape the video view, toggle immersive system UI
 * and request a matching orientation. Orientation changes and the back key write fullscreen back,
 * so the property and the screen rotation drive each other. A device picked from the car list is
 * pushed into both VideoViewModel and an activity-scoped QuickTraceViewModel.
 */
package com.fentevik.motorcycle.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.SystemUtil;
import cn.selrora.common.util.ViewModelProviderFactories;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.databinding.CheckableGroup;
import com.fentevik.motorcycle.databinding.FragmentVideoBinding;
import com.fentevik.motorcycle.ui.analyze.DeviceArguments;
import com.fentevik.motorcycle.ui.base.container.OnBackPressedSupportable;
import com.fentevik.motorcycle.ui.base.container.VideoGrayContainerActivity;
import com.fentevik.motorcycle.ui.trace.QuickTraceViewModel;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.activity.CarListActivity;
import com.fentevik.motorcycle.widget.ActionBarPlus;
import com.fentevik.motorcycle.widget.CheckedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public class VideoFragment extends BaseFragment implements OnBackPressedSupportable {

    /**
     * Immersive-sticky is included only when SystemUtil.api19() holds; the remaining flags hide
     * the status and navigation bars and lay content out beneath them.
     */
    public static final int SYSTEM_UI_FULLSCREEN =
            (SystemUtil.api19() ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0)
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * Equals 1; onActivityResult only handles results carrying this code, so it must match the
     * code passed to CarListActivity.startForResult.
     */
    public static final int REQUEST_CODE = 0b1;

    private FragmentVideoBinding mBinding;
    /**
     * Maps each allowed video count key to true; only the presence of a key is checked, never its
     * value.
     */
    private Map<String, Boolean> mVideoCountConfig;

    private RxPermissions mRxPermissions;

    private VideoViewModel mVm;

    private QuickTraceViewModel mQuickTraceViewModel;

    private Transition mVideoControlTransition;

    /**
     * Set when fullscreen or showVideoControl changes and cleared in onPreBind, so the slide
     * transition starts once, just before the binding applies the new values.
     */
    private boolean mPendingTransitionVideoControl = false;

    public static void start(Context context, Device device) {
        VideoGrayContainerActivity.Companion.start(context, R.string.title_realtime_video,
                VideoFragment.class, DeviceArguments.newArgs(device));
    }

    /**
     * Orientation is requested only when it disagrees with the target mode. Entering fullscreen in
     * portrait asks for sensor landscape, and leaving it in landscape asks for sensor portrait.
     * This avoids redundant requests that would fire onConfigurationChanged again.
     */
    public static void setSystemUIFullscreen(Activity activity, View multiVideo, boolean fullscreen) {
        multiVideo.setSystemUiVisibility(fullscreen ? SYSTEM_UI_FULLSCREEN : 0);
        boolean isLandscapeScreen = SystemUtil.isLandscapeScreen(activity);
        if (fullscreen && !isLandscapeScreen) {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        if (!fullscreen && isLandscapeScreen) {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * A null state counts as TALKBACK_STATE_NONE. The view is checked for any state at or above
     * CONNECTING but activated only when CONNECTED, so connecting shows checked but not activated.
     */
    public static void setTalkbackState(CheckedImageView v, Integer state) {
        if (state == null) {
            state = VideoItemViewModel.TALKBACK_STATE_NONE;
        }
        v.setChecked(state >= VideoItemViewModel.TALKBACK_STATE_CONNECTING);
        v.setActivated(state == VideoItemViewModel.TALKBACK_STATE_CONNECTED);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the report menu with the device
        // filter never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        // Builds {"1"=true, "4"=true, "9"=true}, which getVisibleByKey and getSpaceVisibleByIndex
        // read.
        mVideoCountConfig = kotlin.collections.ArraysKt.associate("1 4 9".split(" "), it -> new Pair<>(it, true));

        mRxPermissions = new RxPermissions(getActivity());
        // The view model receives the video count buttons as a CheckableGroup and the
        // RxPermissions instance, and it is rebuilt on every view creation.
        mVm = new VideoViewModel(
                getContext(),
                DeviceArguments.getDevice(getArguments()),
                new CheckableGroup(mBinding.videoCount1, mBinding.videoCount2, mBinding.videoCount4,
                        mBinding.videoCount9, mBinding.videoCount16),
                mRxPermissions
        );

        mBinding.quickPagerTabLayout.setupWithViewPager(mBinding.quickPager);

        mBinding.setVm(mVm);
        mBinding.setView(this);

        // The system may bring the status bar back, for example after a swipe; while still
        // fullscreen, the flags are reapplied to hide it again.
        mBinding.multiVideo.setOnSystemUiVisibilityChangeListener(visibility -> {
            boolean statusBarHidden = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
            if (!statusBarHidden && mVm.fullscreen.get()) {
                mBinding.multiVideo.setSystemUiVisibility(SYSTEM_UI_FULLSCREEN);
            }
        });

        RxUtil.wrapPropertyChanged(mVm.fullscreen, true).subscribe($ -> {
            boolean f = mVm.fullscreen.get();
            ActionBarPlus.setDefaultShadow(mBinding.toolbar, mBinding.appbarShadow, !f);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                    mBinding.multiVideo.getLayoutParams();
            // In fullscreen the video view is pinned to the parent bottom with no aspect ratio, so
            // it fills the screen. Otherwise the bottom constraint is unset and the height follows
            // the ratio string resource.
            lp.bottomToBottom = f ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET;
            lp.dimensionRatio = f ? null : getString(R.string.multi_video_view_ratio);
            mBinding.multiVideo.requestLayout();

            setSystemUIFullscreen(getActivity(), mBinding.multiVideo, f);
        });

        RxUtil.wrap(mVm.device, true)
                .as(RxUtil.autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
                .subscribe(it -> {
                    FragmentActivity activity = getActivity();
                    // The activity can be null if the fragment is detached when the device emits,
                    // so the title update is skipped then.
                    if (activity != null) {
                        activity.setTitle(it.getNameText());
                    }
                });

        setupVideoControlTransition();

        // The video view follows the view lifecycle, so it is released with the view.
        getViewLifecycleOwner().getLifecycle().addObserver(mBinding.multiVideo);
        return mBinding.getRoot();
    }

    public VideoViewModel getVm() {
        return mVm;
    }

    /**
     * Only "1", "4" and "9" return true; for example, "16" returns false because it is not a key
     * in the map.
     */
    public boolean getVisibleByKey(String key) {
        return mVideoCountConfig.get(key) != null;
    }

    /**
     * With three keys, indexes 0, 1 and 2 return true and index 3 or higher returns false.
     */
    public boolean getSpaceVisibleByIndex(int index) {
        return index < mVideoCountConfig.size();
    }

    private void setupVideoControlTransition() {
        // Each control slides in from or out to its own edge: the toolbar from the bottom, back
        // from the top, previous from the left and next from the right.
        mVideoControlTransition = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM).addTarget(mBinding.videoControlToolbar.videoControlToolbar))
                .addTransition(new Slide(Gravity.TOP).addTarget(mBinding.videoControlToolbar.backButton))
                .addTransition(new Slide(Gravity.LEFT).addTarget(mBinding.toPrev))
                .addTransition(new Slide(Gravity.RIGHT).addTarget(mBinding.toNext));

        Observable.merge(RxUtil.wrapPropertyChanged(mVm.fullscreen), RxUtil.wrapPropertyChanged(mVm.showVideoControl))
                .as(RxUtil.autoDispose(this, Lifecycle.Event.ON_DESTROY))
                .subscribe($ -> mPendingTransitionVideoControl = true);

        // Returning true lets every rebind proceed; the callback only starts the delayed
        // transition so that visibility changes from the binding are animated.
        mBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                if (mPendingTransitionVideoControl) {
                    mPendingTransitionVideoControl = false;
                    TransitionManager.beginDelayedTransition(mBinding.videoControlContainer, mVideoControlTransition);
                }
                return true;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Fullscreen mirrors orientation, so rotating to landscape enters fullscreen and rotating
        // to portrait leaves it.
        mVm.fullscreen.set(SystemUtil.isLandscapeScreen(getContext()));
    }

    @Override
    public boolean onBackPressed() {
        // Back first leaves fullscreen, then closes the map; returning false lets the host
        // activity handle the key normally.
        if (mVm.fullscreen.get()) {
            mVm.fullscreen.set(false);
            return true;
        }
        if (mVm.showMap.get()) {
            mVm.showMap.set(false);
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.report, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_condition) {
            // Opens the car list for a result tagged with REQUEST_CODE; the chosen device arrives
            // in onActivityResult.
            CarListActivity.startForResult(this, DeviceFeature.newInstance(64), REQUEST_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            // The picked device is read from the "device" extra; results without it are ignored.
            Device device = data.getParcelableExtra("device");
            if (device != null) {
                mVm.setDevice(device);

                if (mQuickTraceViewModel == null) {
                    // The quick trace view model is scoped to the activity and fetched once, then
                    // reused. Its factory reads mVm.device only if the provider has to create a
                    // new instance.
                    mQuickTraceViewModel = ViewModelProviders.of(requireActivity(),
                            ViewModelProviderFactories.create(
                                    () -> new QuickTraceViewModel(mVm.device.get())))
                            .get(QuickTraceViewModel.class);
                }
                // Called on every result, so a view model that already existed in the activity
                // also receives the newly picked device.
                mQuickTraceViewModel.setDevice(device);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mVm is created in onCreateView, so it is torn down with the view rather than in
        // onDestroy.
        mVm.onDestroy();
    }
}
