/*
 * Hosts the playback screen for one channel of a device. start() packs the device and channel into
 * arguments for a container activity, and onActivityCreated builds and binds the
 * VideoPlaybackViewModel. The remaining callbacks forward user actions into that ViewModel's
 * observable fields. Switching between the normal and fullscreen layouts depends only on the
 * ViewModel's fullscreen flag, which both orientation changes and the back key write. One
 * subscription then swaps the constraint sets, the toolbar shadow and the system UI. The options
 * menu lists the device's channels, and the calendar activity's result replaces the selected date.
 */
package com.fentevik.motorcycle.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import cn.selrora.common.util.BundleBuilder;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Channel;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.VideoPlaybackFragmentBinding;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment;
import com.fentevik.motorcycle.ui.base.container.OnBackPressedSupportable;
import com.fentevik.motorcycle.ui.base.container.VideoContainerActivity;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.activity.CalendarActivity;
import com.fentevik.motorcycle.widget.ActionBarPlus;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VideoPlaybackFragment extends AutoInjectFragment implements OnBackPressedSupportable {
    private static final String ARG_CHANNEL_ID = "channelId";

    private static final String TAG = "VideoPlaybackFragment";

    private VideoPlaybackFragmentBinding mBinding;
    private VideoPlaybackViewModel mVm;
    private static final String ARG_DEVICE = "device";

    /**
     * The device and channel id travel as fragment arguments, and onActivityCreated reads them
     * back under the same keys.
     */
    public static void start(Context context, Device device, int channelId) {
        Bundle bundle = new BundleBuilder()
                .put(ARG_DEVICE, device)
                .put(ARG_CHANNEL_ID, channelId)
                .build();

        VideoContainerActivity.Companion.start(context, R.string.title_playback, VideoPlaybackFragment.class, bundle);
    }

    private ConstraintSet mDefaultConstraintSet;
    private ConstraintSet mFullscreenConstraintSet;
    private RxPermissions mRxPermissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the options menu callbacks below are never invoked and the channel
        // switcher does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_playback_fragment, container, false);

        // The default set is cloned from the inflated layout itself, and the fullscreen set comes
        // from a separate layout resource. Both must use the same view ids, because applyTo only
        // repositions children of mBinding.constraintLayout whose ids match.
        mDefaultConstraintSet = new ConstraintSet();
        mDefaultConstraintSet.clone(mBinding.constraintLayout);
        mFullscreenConstraintSet = new ConstraintSet();
        mFullscreenConstraintSet.clone(getContext(), R.layout.video_playback_fragment_fullscreen);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel receives this only through a weak reference, so the longer-lived ViewModel
        // does not keep the activity reachable.
        mRxPermissions = new RxPermissions(getActivity());

        // Missing arguments fall back to a null device and channel 0. init only acts on its first
        // call for a given ViewModel instance, so a ViewModel kept across recreation keeps the
        // values it was first given.
        mVm = ViewModelProviders.of(this, mViewModelFactory)
                .get(VideoPlaybackViewModel.class)
                .init(
                        BundleUtil.get(getArguments(), ARG_DEVICE, null),
                        BundleUtil.get(getArguments(), ARG_CHANNEL_ID, 0),
                        new WeakReference<>(mRxPermissions)
                );

        mBinding.setVm(mVm);
        mBinding.setView(this);

        // 绑定 VideoView 生命周期至此 Fragment 的视图
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        lifecycle.addObserver(mBinding.video);

        // The handler reads fullscreen directly rather than using the emitted item. It shows the
        // toolbar shadow only outside fullscreen, applies the matching constraint set and switches
        // the system UI. Disposal is tied to ON_DESTROY.
        RxUtil.wrapPropertyChanged(mVm.fullscreen, true)
                .as(RxUtil.autoDispose(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(changed -> {
                    boolean fullscreen = mVm.fullscreen.get();

                    ActionBarPlus.setDefaultShadow(mBinding.toolbar, mBinding.appbarShadow, !fullscreen);

                    (fullscreen ? mFullscreenConstraintSet : mDefaultConstraintSet)
                            .applyTo(mBinding.constraintLayout);

                    VideoFragment.setSystemUIFullscreen(getActivity(), mBinding.constraintLayout, fullscreen);
                });

        // Each control slides in and out from its own edge: the ruler and control toolbar from the
        // bottom, and the back button from the top.
        TransitionSet slideTransition = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM)
                        .addTarget(mBinding.rulerLayout)
                        .addTarget(mBinding.videoControlToolbar.videoControlToolbar))
                .addTransition(new Slide(Gravity.TOP)
                        .addTarget(mBinding.videoControlToolbar.backButton));

        // Each emission begins a delayed transition on the root constraint layout. The next layout
        // change under it, such as showing or hiding the controls, is then animated with
        // slideTransition.
        RxUtil.onShouldBeginDelayedTransition(mBinding, mVm.showVideoControl)
                .as(RxUtil.autoDispose(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(beginDelayed -> TransitionManager.beginDelayedTransition(mBinding.constraintLayout, slideTransition));

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.playback, menu);

        // The channel switcher is a submenu declared in the menu resource. If the item has no
        // submenu, nothing is added.
        MenuItem item = menu.findItem(R.id.action_switch_channel);
        SubMenu subMenu = item.getSubMenu();
        if (subMenu == null) {
            L.w(TAG, "没有子菜单...");
            return;
        }
        // 添加通道
        List<Channel> channels = mVm.getDevice().getChannels();
        for (int i = 0; i < channels.size(); i++) {
            subMenu.add(SWITCH_CHANNEL_GROUP_ID, Menu.NONE, i, channels.get(i).getName());
        }

    }

    /**
     * Marks the channel items added at runtime, so onOptionsItemSelected can tell them apart from
     * items in the menu resource.
     */
    public static final int SWITCH_CHANNEL_GROUP_ID = 111;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getGroupId() == SWITCH_CHANNEL_GROUP_ID) {
            int order = item.getOrder();
            // For example, picking the third item (order 2) writes the id of channels.get(2) into
            // channelId, not the number 2.
            mVm.channelId.set(mVm.getDevice().getChannels().get(order).getId());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape means fullscreen. Writing the flag triggers the subscription set up in
        // onActivityCreated.
        mVm.fullscreen.set(SystemUtil.isLandscapeScreen(getContext()));
    }

    @Override
    public boolean onBackPressed() {
        // In fullscreen, the first back press only leaves fullscreen and is consumed. Returning
        // false lets the container handle the press normally.
        if (mVm.fullscreen.get()) {
            mVm.fullscreen.set(false);
            return true;
        }

        return false;
    }

    public static final int REQUEST_CODE_CALENDAR = 1;

    public void onTimeClick(android.view.View view) {
        // The chosen day comes back through onActivityResult with this request code.
        CalendarActivity.startForResult(this, REQUEST_CODE_CALENDAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CALENDAR) {
            // The calendar returns a Date under the "date" extra. Wrapped in a Calendar, it
            // becomes the ViewModel's selected day. Any other result falls through to the
            // superclass.
            Date date = (Date) data.getSerializableExtra("date");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            mVm.date.set(calendar);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
