/*
 * Runs the main screen, which shows devices as markers on a map and details of the selected device
 * in a panel below it. In onCreateView, change callbacks on the view model's observable fields
 * drive the refresh indicator, the countdown text, the camera mode, the selected marker and the
 * marker list. The marker manager is created inside a LiveData combination of the map (pushed in
 * onMapReady) and the tree state, so every marker path returns early until it exists. The options
 * menu wires refresh, alarm and maintenance actions, a child fragment acts as a device filter, and
 * the camera position is saved on each stop.
 */
package com.fentevik.motorcycle.view.fragment;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.LiveDatas;
import cn.selrora.maplib.map.CameraPosition;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.AlarmManager;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.DataBindingsKt;
import com.fentevik.motorcycle.databinding.FragmentMainBinding;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.databinding.SimpleOnPropertyChangedCallback;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.device.DeviceInfoFragment;
import com.fentevik.motorcycle.ui.main.DeviceFilterFragment;
import com.fentevik.motorcycle.ui.main.DeviceMarkerManager;
import com.fentevik.motorcycle.ui.trace.TraceActivity;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.MapUtil;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.WithEmptyValueUnitHelper;
import com.fentevik.motorcycle.view.activity.AlarmActivity;
import com.fentevik.motorcycle.viewmodel.MainViewModel;
import com.fentevik.motorcycle.widget.anim.SimpleAnimatorListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MainFragment extends BaseFragment implements MapWrapper.OnMapReadyCallback {

  private static final String TAG = "MainFragment";
  /**
   * Set in mState by showDevices just before the activity is recreated, so the new view can show
   * the "clustering enabled" tooltip.
   */
  private static final String KEY_RECREATE_FOR_AUTO_OPEN_CLUSTER =
      "RECREATE_FOR_AUTO_OPEN_CLUSTER";

  /**
   * Used both to add the filter fragment and to find one the child fragment manager restored after
   * recreation.
   */
  public static final String TAG_DEVICE_FILTER = "device-filter";

  /**
   * With clustering off, a list larger than this switches clustering on and recreates the
   * activity: 201 devices trigger it, 200 do not.
   */
  public static final int MAX_MARKER_SIZE = 200;

  // 首次拿到非空设备列表时刷新地图镜头
  private boolean isFirstShowDevices = true;
  private FragmentMainBinding mBinding;
  private MainViewModel mVm;
  private DeviceMarkerManager mDeviceMarkerManager;
  /**
   * Extra state merged into the saved bundle in onSaveInstanceState; only the auto-cluster flag is
   * ever put in it.
   */
  private Bundle mState = new Bundle();
  private TextView mRefreshView;
  /**
   * Created on the first refresh and reused afterwards; it repeats until cancelled.
   */
  private ObjectAnimator mRefreshAnimator;
  private AlarmManager mAlarmManager = App.app().getAlarmManager();
  private DeviceFilterFragment mDeviceFilterFragment;
  public ImageView switchMapCameraBtn;
  /**
   * Null until onMapReady; saveCamera and the padding update after the slide animation check for
   * this.
   */
  MapWrapper mMap;
  private MapUtil.MapUrlsHelper mMapUrlsHelper;
  private LocationMapFragment mMapFragment;
  /**
   * Receives the map in onMapReady and feeds the combined LiveData that builds the marker manager.
   */
  private MutableLiveData<MapWrapper> mMapLiveData = new MutableLiveData<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mVm = new MainViewModel(getActivity());
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
    DataBindingsKt.setLifecycleOwnerFuck(mBinding, getViewLifecycleOwner());

    mMapUrlsHelper = new MapUtil.MapUrlsHelper(getContext(), MapFactory.createMapUrls(getContext()));
    // The countdown text is blank while refreshing, so a change in refreshing state updates both
    // the animation and the text.
    mVm.isRefreshing.addOnPropertyChangedCallback(new SimpleOnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        updateRefreshAnimatorAndCountDown();
      }
    });

    mVm.countDown.addOnPropertyChangedCallback(new SimpleOnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        updateCountDownUi();
      }
    });

    mVm.switchMapCameraBtnStatus.addOnPropertyChangedCallback(new SimpleOnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        refreshMapCamera();
      }
    });

    // Before the marker manager exists this does nothing; the combined callback then applies the
    // current index itself.
    mVm.index.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (mDeviceMarkerManager == null) {
          return;
        }
        mDeviceMarkerManager.setSelectedDeviceIndex(mVm.index.get());
        mDeviceMarkerManager.zoomToShowSelected(false);
      }
    });

    mVm.list.addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<Device>>() {
      @Override
      public void onChanged(ObservableList<Device> sender) {
        showDevices(mVm.list);
      }
    });

    // True only when the previous activity was recreated by showDevices for too many markers. The
    // tooltip appears after 1 second and hides 3 seconds later, so 4 seconds after view creation,
    // and the chain is disposed when the view is destroyed.
    if (BundleUtil.get(savedInstanceState, KEY_RECREATE_FOR_AUTO_OPEN_CLUSTER, false)) {
      // 重建后短暂显示“已开启聚合”提示
      RxUtil.empty().delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
          .doOnNext(o -> mVm.showClusterEnabledTooltip.set(true))
          .delay(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
          .doOnNext(o -> mVm.showClusterEnabledTooltip.set(false))
          .as(RxUtil.autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
          .subscribe(RxUtil::nothing);
    }

    // Reuses a filter fragment restored by the child fragment manager, so toggleDeviceFilter does
    // not add a second copy.
    mDeviceFilterFragment = (DeviceFilterFragment) getChildFragmentManager().findFragmentByTag(
        TAG_DEVICE_FILTER);

    mBinding.setVm(mVm);
    mBinding.setView(this);
    // A long press on the device name in the panel opens or closes the device filter.
    mBinding.mainName.setOnLongClickListener(this::toggleDeviceFilterFromView);
    // The first helper treats values as empty when there is no current device or it has no state;
    // the second does so when the list is empty.
    mBinding.setUh(
        new WithEmptyValueUnitHelper(getContext(),
            () -> mVm.getCurrentDevice() == null || !mVm.getCurrentDevice().isHasState()));
    mBinding.setUh2(
        new WithEmptyValueUnitHelper(getContext(), () -> mVm.list.size() == 0));

    // On the first combined value the marker manager is created, and the list and index are
    // applied then, because the earlier callbacks skipped them. Later values only pass the new
    // tree state to the manager and the view model.
    LiveDatas.INSTANCE.combineLatest(mMapLiveData,
        App.app().getTreeStateRepository().getLiveData(), (mapWrapper, treeState) -> {
          if (mDeviceMarkerManager == null) {
            mDeviceMarkerManager = DeviceMarkerManager.create(getContext(), mapWrapper);
            mDeviceMarkerManager.setOnDeviceSelectedListener(index -> mVm.setIndexEnsureValid(index));
            showDevices(mVm.list);
            mDeviceMarkerManager.setSelectedDeviceIndex(mVm.index.get());
          }
          mDeviceMarkerManager.setTreeState(treeState);
          mVm.setTreeState(treeState);
          L.i(TAG, "LiveData: treeState: %s", treeState);
          return Unit.INSTANCE;
        })
        .observe(getViewLifecycleOwner(), RxUtil::nothing);

    return mBinding.getRoot();
  }
  public Device getCurrentDevice(){
    return mVm.getCurrentDevice();
  }

  /**
   * Returns the first device in the list, or null when the list is empty.
   */
  public Device getDefaultDevice(){
    if(mVm.list.size() > 0){
      return mVm.list.get(0);
    }
    return null;
  }

  /**
   * When the status is true, the camera focuses on the selected device and a toast reports an
   * invalid position if that zoom returns false. When it is false, the camera fits every marker.
   * The button icon follows the mode.
   */
  private void refreshMapCamera() {
    if (mDeviceMarkerManager == null) {
      return;
    }
    if (mVm.switchMapCameraBtnStatus.get()) {
      if (!mDeviceMarkerManager.zoomToShowSelected(true)) {
        L.t(getContext(), R.string.invalid_position);
      }
      switchMapCameraBtn.setImageResource(R.drawable.ico_main_one_device);
    } else {
      mDeviceMarkerManager.zoomToShowAll();
      switchMapCameraBtn.setImageResource(R.drawable.ico_main_my_location);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The map fragment checks location settings and prefers a TextureView. getMapAsync later calls
    // onMapReady on this fragment.
    LocationMapFragment.Options options = new LocationMapFragment.Options()
        .checkLocationSettings(true)
        .mapOptions(new MapOptions().preferTextureView(true));
    mMapFragment = LocationMapFragment.installToLayout(getChildFragmentManager(), R.id.map_layout,
        options);
    mMapFragment.getMapAsync(this);

    setupAnimator();

  }

  @Override
  public void onFirstStart() {
    super.onFirstStart();
    // The map's tool buttons are set up from the BaseFragment first-start hook rather than on
    // every start.
    initMapFunction();

  }

  private void initMapFunction() {
    mMapFragment.setMyLocationButtonShow(true);
    mMapFragment.setTrafficButtonShow(true);
    mMapFragment.setSatelliteButtonShow(true);
    new MapToolButtonHelper(getContext()).init4Main(this, mVm, mMapFragment);
  }

  private void setupAnimator() {
    long duration;
    TimeInterpolator interpolator;
    final ViewGroup root = (ViewGroup) mBinding.getRoot();
    Slide slide = new Slide(Gravity.TOP);
    slide.addTarget(mBinding.clusterEnabledTooltip);
    TransitionSet set = new TransitionSet().addTransition(slide);
    // The tooltip slides in from the top whenever showClusterEnabledTooltip changes.
    RxUtil.onShouldBeginDelayedTransition(mBinding, mVm.showClusterEnabledTooltip)
        .as(RxUtil.autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
        .subscribe(o ->
            TransitionManager.beginDelayedTransition(mBinding.overlayLayout, set));

    LayoutTransition transition = new LayoutTransition();
    // bottom margins changing
    transition.enableTransitionType(LayoutTransition.CHANGING);
    // The CHANGING transition's duration and interpolator are reused for the map animations below,
    // so they move in step with the panel's layout change.
    duration = transition.getDuration(LayoutTransition.CHANGING);
    interpolator = transition.getInterpolator(LayoutTransition.CHANGING);

    // 首次布局后固定 mapLayout 的高度
    mBinding.mapLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        // remove the ABOVE rule
        lp.addRule(RelativeLayout.ABOVE, 0);
        lp.height = bottom - top;
        v.removeOnLayoutChangeListener(this);
      }
    });

    mBinding.shadowLine.addOnLayoutChangeListener(
        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
          // Skips layouts where the line did not move, and the first layout, where oldBottom is 0.
          if (oldBottom == bottom || oldBottom == 0) {
            return;
          }
          int delta = bottom - oldBottom;//负数表示高度变高了
          L.i("map-anim", "shadowLine> layout change: %s", delta);
          // 随 shadowLine 的位置变化平移地图容器和悬浮按钮
          mMapFragment.getBinding().mapContainer.animate()
              .setDuration(duration).setInterpolator(interpolator)
              .translationYBy(delta)
              .setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  L.i("map-anim", "mapContainer> animation end & set padding.");
                  // delta 为负数时, 地图顶部留出 -delta 的 padding
                  if (mMap != null) {
                    mMap.setPadding(0, delta < 0 ? -delta : 0, 0, 0);
                  }
                }
              })
              .start();
          mMapFragment.getBinding().myLocation.animate()
              .setDuration(duration).setInterpolator(interpolator)
              .translationYBy(delta)
              .start();
          //工具箱动画
          mMapFragment.getBinding().otherToolButtonLayout.animate()
              .setDuration(duration).setInterpolator(interpolator)
              .translationYBy(delta)
              .start();
        });
    // Only logs the start and end of the shadow line's transitions.
    transition.addTransitionListener(new LayoutTransition.TransitionListener() {
      @Override
      public void startTransition(LayoutTransition transition, ViewGroup container, View view,
          int transitionType) {
        if (view == mBinding.shadowLine) {
          L.i("map-anim", "shadowLine> startTransition");
        }
      }

      @Override
      public void endTransition(LayoutTransition transition, ViewGroup container, View view,
          int transitionType) {
        if (view == mBinding.shadowLine) {
          L.i("map-anim", "shadowLine> endTransition");
        }
      }
    });
    root.setLayoutTransition(transition);
  }

  @Override
  public void onMapReady(final MapWrapper map) {
    mMap = map;
    mMapLiveData.setValue(map);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Merges mState into the saved bundle so the auto-cluster flag reaches the recreated fragment.
    outState.putAll(mState);
  }

  /**
   * Returns early until the map and marker manager exist; the combined callback calls this again
   * once they do.
   */
  private void showDevices(List<Device> list) {
    if (mDeviceMarkerManager == null) {
      return;
    }

    // When clustering is off and there are too many markers, this stores the preference, flags
    // mState and recreates the activity. Markers are still set on the current manager in the
    // meantime.
    if (!App.app().getGlobalPrefManager().isClusterEnable() && list.size() > MAX_MARKER_SIZE) {
      App.app().getGlobalPrefManager().setClusterEnable(true);
      mState.putBoolean(KEY_RECREATE_FOR_AUTO_OPEN_CLUSTER, true);
      getActivity().recreate();
    }
    mDeviceMarkerManager.setDevices(list);

    // The camera is refreshed once, for the first non-empty list.
    if (isFirstShowDevices && list.size() > 0) {
      refreshMapCamera();
      isFirstShowDevices = false;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    mVm.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    mVm.onStop();
    // Stores the camera position on each stop.
    saveCamera();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The manager is released and nulled so the next view's combined callback builds a new one for
    // its map.
    if (mDeviceMarkerManager != null) {
      mDeviceMarkerManager.onDestroy();
      mDeviceMarkerManager = null;
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.main, menu);

    MenuItem alarmItem = menu.findItem(R.id.action_alarm);
    // The alarm icon shows the unread variant whenever the unread count is above 0.
    mAlarmManager.getUnreadAlarmCountLiveData()
        .observe(getViewLifecycleOwner(), count -> alarmItem.setIcon(count > 0 ? R.drawable
            .ic_action_alarm_unread : R.drawable.ic_action_alarm));

    MenuItem refreshItem = menu.findItem(R.id.action_refresh);
    // Clicks on the refresh and maintenance action views are routed through onOptionsItemSelected,
    // so those actions have one handler. updateRefreshAnimatorAndCountDown runs now because
    // earlier calls did nothing while mRefreshView was null.
    mRefreshView = (TextView) refreshItem.getActionView();
    mRefreshView.setOnClickListener(v -> onOptionsItemSelected(refreshItem));
    updateRefreshAnimatorAndCountDown();

    MenuItem maintainItem = menu.findItem(R.id.action_maintain);
    maintainItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(maintainItem));
    // This observer uses the fragment as its lifecycle owner, not the view lifecycle owner.
    mVm.hasMaintain.observe(this, has -> maintainItem.setVisible(has));
  }

  private boolean toggleDeviceFilterFromView(View view) {
    toggleDeviceFilter();
    // Returning true consumes the long press.
    return true;
  }

  /**
   * Does nothing before the menu exists. Shows an empty string while refreshing, otherwise the
   * countdown value.
   */
  private void updateCountDownUi() {
    if (mRefreshView == null) {
      return;
    }
    String str = mVm.isRefreshing.get() ? "" : String.valueOf(mVm.countDown.get());
    mRefreshView.setText(str);
  }

  private void updateRefreshAnimatorAndCountDown() {
    if (mRefreshView == null) {
      return;
    }
    updateCountDownUi();
    if (mVm.isRefreshing.get()) {
      if (mRefreshAnimator == null) {
        // Animates the background drawable's level across Android's full 0 to 10000 range every 2
        // seconds, linearly and without end. If an animator already exists it is cancelled first,
        // so the sweep restarts from 0.
        mRefreshAnimator = ObjectAnimator.ofInt(mRefreshView.getBackground(), "level", 0, 10000);
        mRefreshAnimator.setDuration(2000);
        mRefreshAnimator.setInterpolator(new LinearInterpolator());
        mRefreshAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      } else {
        mRefreshAnimator.cancel();
      }
      mRefreshAnimator.start();
    } else {
      if (mRefreshAnimator != null) {
        mRefreshAnimator.cancel();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_refresh:
        mVm.refreshMessage();
        // Refreshes messages and then reloads the device list with argument 0.
        mVm.loadDeviceList(0);
        return true;
      case R.id.action_alarm:
        AlarmActivity.start(getContext());
        return true;
      case R.id.action_maintain:
        MaintainFragment.start(getContext());
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void onScrimTouchDownAction() {
    // A touch on the scrim only closes the filter; it never opens it.
    if ((mDeviceFilterFragment != null && !mDeviceFilterFragment.isHidden())) {
      toggleDeviceFilter();
    }
  }

  /**
   * The first call adds the filter fragment; later calls show or hide it. All use the same enter
   * and exit animations.
   */
  private void toggleDeviceFilter() {
    FragmentTransaction tx = getChildFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.device_filter_enter, R.anim.device_filter_exit);
    if (mDeviceFilterFragment == null) {
      mDeviceFilterFragment = DeviceFilterFragment.Companion.newInstance();
      tx.add(R.id.deviceFilterContainer, mDeviceFilterFragment, TAG_DEVICE_FILTER);
    } else if (mDeviceFilterFragment.isHidden()) {
      tx.show(mDeviceFilterFragment);
    } else {
      tx.hide(mDeviceFilterFragment);
    }
    tx.commit();
  }

  private void saveCamera() {
    if (mMap == null) {
      return;
    }
    CameraPosition position = mMap.getCameraPosition();
    App.app().getDefPrefManager().setLastCamera(position);
  }

  /**
   * The handled ids return true even when there is no current device, so onViewClicked stops
   * there. Other ids return false and fall through to onGotoClicked.
   */
  public boolean onActionClicked(View view) {
    Device device = mVm.getCurrentDevice();
    switch (view.getId()) {
      case R.id.main_google_info:
        if (null != device) {
          mMapUrlsHelper.startShow(device.getLatLng());
        }
        return true;
      case R.id.main_location:
        // Flipping this status fires the callback that runs refreshMapCamera.
        mVm.switchMapCameraBtnStatus.set(!mVm.switchMapCameraBtnStatus.get());
        return true;
      case R.id.main_navigation:
        if (device != null) {
          mMapUrlsHelper.startNavigation(device.getLatLng());
        }
        return true;
      case R.id.to_next:
        // The view model adjusts the index by delta and keeps it valid; the index callback then
        // reselects the marker.
        mVm.setIndexEnsureValidByDelta(1);
        return true;
      case R.id.to_prev:
        mVm.setIndexEnsureValidByDelta(-1);
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns false when there is no current device, so neither trace nor device info opens.
   */
  public boolean onGotoClicked(View view) {
    Device device = mVm.getCurrentDevice();
    if (device == null) {
      return false;
    }
    switch (view.getId()) {
      case R.id.cl_car:
      case R.id.iv_main_console:
        TraceActivity.start(getContext(), device, false);
        return true;
      case R.id.btn_more:
        DeviceInfoFragment.start(getContext(), device);
        return true;
      default:
        return false;
    }
  }

  /**
   * Entry point for panel clicks: action ids are tried first, then navigation ids, and unmatched
   * views are ignored.
   */
  public void onViewClicked(View view){
    if(onActionClicked(view)){
      return;
    }
    if(onGotoClicked(view)){
      return;
    }
  }

  public MainViewModel getVm() {
    return mVm;
  }
}
