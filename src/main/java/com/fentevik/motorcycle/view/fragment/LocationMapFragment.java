/*
 * Hosts a child map fragment and layers on it an optional location client, satellite and traffic
 * toggles, and fence and POI overlays loaded through LocationMapVm. newInstance packs Options into
 * the arguments and onCreate reads them back. onCreateView builds the view model and binding and
 * registers property callbacks. onViewCreated finds or adds the child MapFragment and asks for the
 * map, and onMapReady stores mMap, applies the toggle states and draws the overlays. Until
 * onMapReady runs, every setter that needs mMap returns early, and onMapReady then catches up with
 * the values set meanwhile.
 */
package com.fentevik.motorcycle.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.DimenUtil;
import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.location.LocationClient;
import cn.selrora.maplib.location.LocationClientOptions;
import cn.selrora.maplib.map.BitmapDescriptor;
import cn.selrora.maplib.map.CameraPosition;
import cn.selrora.maplib.map.CircleOptions;
import cn.selrora.maplib.map.GetMapAsyncSupportable;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.MarkerOptions;
import cn.selrora.maplib.map.OverlayInterface;
import cn.selrora.maplib.map.PolygonOptions;
import cn.selrora.maplib.map.PolylineOptions;
import cn.selrora.maplib.util.LatLngBounds;
import cn.selrora.maplib.util.Locations;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.FenceInfo;
import com.fentevik.motorcycle.data.api.model.RailShape;
import com.fentevik.motorcycle.databinding.FragmentMyLocationMapBinding;
import com.fentevik.motorcycle.databinding.SimpleOnPropertyChangedCallback;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.base.MapFragment;
import com.fentevik.motorcycle.util.FragmentUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationMapFragment extends Fragment implements MapWrapper.OnMapReadyCallback, LocationClient.OnLocationChangedListener, GetMapAsyncSupportable {
  /**
   * Tag of the child map fragment inside map_container, so a restored child is found instead of a
   * second one being added.
   */
  private static final String FRAGMENT_TAG_MAP = "map";
  /**
   * Combined with the container id, e.g. id 5 gives "__location_map__5", so installToLayout keeps
   * one instance per container.
   */
  private static final String FRAGMENT_TAG_PREFIX = "__location_map__";
  private static final String ARG_ENABLE_MY_LOCATION = "enable_my_location";
  private static final String ARG_LOCATION_ACCURACY = "accuracy";
  private static final String ARG_MAP_OPTIONS = "map_options";
  private static final String ARG_CHECK_LOCATION_SETTINGS = "check_location_settings";
  private static final String TAG = LocationMapFragment.class.getSimpleName();
  private static final boolean PERMISSION_REQUEST_FINISH_ACTIVITY = false;
  private final static int REQUEST_CODE_LOCATION_PERMISSION = 1;
  private final static int REQUEST_CODE_CHECK_LOCATION_SETTING = 2;
  /**
   * Zoom level used by animateToMyLocation.
   */
  public final static int LOCATION_ZOOM = 14;
  /**
   * These public observables reach the layout through setView(this); satelliteEnabled and
   * trafficEnabled also drive the map through callbacks registered in listenerPropertyChanged.
   */
  public ObservableBoolean satelliteEnabled = new ObservableBoolean(false);
  public ObservableBoolean trafficEnabled = new ObservableBoolean(false);
  public ObservableBoolean satelliteButtonShow = new ObservableBoolean(false);
  public ObservableBoolean trafficButtonShow = new ObservableBoolean(false);
  public ObservableBoolean fenceAndPoiButtonShow = new ObservableBoolean(false);
  /**
   * fenceEnabled and poiEnabled control overlay visibility: their callbacks update overlays that
   * already exist, and refreshFenceAndPoi creates new overlays with the current value.
   */
  public ObservableBoolean fenceEnabled = new ObservableBoolean(false);
  public ObservableBoolean poiEnabled = new ObservableBoolean(false);

  /**
   * 创建一个在给定的地图参数下的对象。
   *
   * @param options 地图选项
   */
  public static LocationMapFragment newInstance(MapOptions options) {
    // Uses the Options defaults for everything but the map options: my location enabled, LOW
    // accuracy, no settings check.
    return newInstance(new Options().mapOptions(options));
  }

  /**
   * 创建一个对象。
   */
  public static LocationMapFragment newInstance(Options options) {
    LocationMapFragment fragment = new LocationMapFragment();
    // Options go into the arguments bundle so they survive fragment recreation; onCreate reads
    // each key back.
    Bundle args = new Bundle();
    args.putParcelable(ARG_MAP_OPTIONS, options.getMapOptions());
    args.putBoolean(ARG_ENABLE_MY_LOCATION, options.isEnableMyLocation());
    args.putSerializable(ARG_LOCATION_ACCURACY, options.getAccuracy());
    args.putBoolean(ARG_CHECK_LOCATION_SETTINGS, options.isCheckLocationSettings());
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Install a <code>LocationMapFragment</code> fragment to a container view.
   *
   * @param manager     the fragment manager to use
   * @param containerId the id of the container
   * @param options     the options used when a new instance is created
   * @return the <code>LocationMapFragment</code> instance
   */
  public static LocationMapFragment installToLayout(FragmentManager manager, int containerId, Options options) {
    // Lookup by tag means a repeated call returns the existing fragment and ignores the options
    // passed in.
    LocationMapFragment fragment = (LocationMapFragment) manager.findFragmentByTag(FRAGMENT_TAG_PREFIX + containerId);
    if (fragment == null) {
      fragment = LocationMapFragment.newInstance(options);
      manager.beginTransaction()
              .add(containerId, fragment, FRAGMENT_TAG_PREFIX + containerId)
              .commit();
    }
    return fragment;
  }

  private FragmentMyLocationMapBinding mBinding;
  private boolean mEnableMyLocation;
  private LocationClient.Accuracy mLocationAccuracy;
  private MapOptions mMapOptions;
  private LocationClient mLocationClient;
  private LocationClient.OnLocationChangedListener mOnLocationChangedListener;
  private OnMyLocationButtonClickListener mOnMyLocationButtonClickListener;
  private MapWrapper mMap;
  private android.location.Location mMyLocation;
  private boolean mCheckLocationSettings;
  private MapWrapper.OnMapReadyCallback mOnMapReadyCallback;
  private ObservableBoolean mMyLocationButtonShow = null;
  private LocationMapVm vm;
  private String defaultFenceCarId;
  private BitmapDescriptor poiIcon;
  private List<OverlayInterface> poiOverlays = new ArrayList<>();
  private List<OverlayInterface> fenceOverlays = new ArrayList<>();
  private List<FenceInfo> fenceData = null;
  private Observable.OnPropertyChangedCallback mSatelliteCallback;
  private Observable.OnPropertyChangedCallback mTrafficCallback;
  private Observable.OnPropertyChangedCallback mFenceCallback;
  private Observable.OnPropertyChangedCallback mPoiCallback;

  /**
   * 默认构造函数。
   */
  public LocationMapFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The defaults here apply only when a key is absent; note that Options itself defaults my
    // location to true, but a missing key gives false.
    mEnableMyLocation = BundleUtil.get(getArguments(), ARG_ENABLE_MY_LOCATION, false);
    mLocationAccuracy = BundleUtil.get(getArguments(), ARG_LOCATION_ACCURACY, LocationClient.Accuracy.LOW);
    mMapOptions = BundleUtil.get(getArguments(), ARG_MAP_OPTIONS, new MapOptions());
    mCheckLocationSettings = BundleUtil.get(getArguments(), ARG_CHECK_LOCATION_SETTINGS, false);
    // setMyLocationButtonShow may run before onCreate and create the observable; this check keeps
    // that caller's value instead of overwriting it with mEnableMyLocation.
    if (mMyLocationButtonShow == null) {
      mMyLocationButtonShow = new ObservableBoolean(mEnableMyLocation);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The factory is consulted only when no LocationMapVm exists yet for this fragment, so
    // defaultFenceCarId reaches the constructor only on first creation; later ids go through
    // loadFenceDataByCarId.
    vm = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The unchecked cast holds because only LocationMapVm.class is requested from this
        // provider.
        return (T) new LocationMapVm(defaultFenceCarId);
      }
    }).get(LocationMapVm.class);

    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_location_map, container, false);

    // The binding holds the same observable instance, so later setMyLocationButtonShow calls
    // update the button through set().
    mBinding.setMyLocationShow(mMyLocationButtonShow);
    mBinding.setView(this);

    // 监听指定property，修改提供公开访问onClick事件
    listenerPropertyChanged();
    // listenerPropertyChanged needs both vm and mBinding, which is why it runs after both are
    // assigned.
    return mBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Each onCreateView registers fresh callbacks, so removing them here stops old ones, which
    // touch the old binding, from piling up.
    satelliteEnabled.removeOnPropertyChangedCallback(mSatelliteCallback);
    trafficEnabled.removeOnPropertyChangedCallback(mTrafficCallback);
    fenceEnabled.removeOnPropertyChangedCallback(mFenceCallback);
    poiEnabled.removeOnPropertyChangedCallback(mPoiCallback);
  }

  /**
   * Null before onCreateView.
   */
  public FragmentMyLocationMapBinding getBinding() {
    return mBinding;
  }

  /**
   * 获取工具按钮的父容器布局
   *
   * @return 工具按钮布局
   */
  public ViewGroup getToolButtonLayout() {
    return mBinding != null ? mBinding.toolButtonLayout : null;
  }

  /**
   * 获取其他工具按钮的父容器布局
   *
   * @return 其他工具按钮布局
   */
  public ViewGroup getOtherToolButtonLayout() {
    return mBinding != null ? mBinding.otherToolButtonLayout : null;
  }

  /**
   * 监听指定property，修改提供公开访问onClick事件
   * 此函数必须在mBinding变量初始化之后执行
   *
   */
  private void listenerPropertyChanged() {
    // These callbacks call into mMap. Before onMapReady sets it they do nothing, and onMapReady
    // applies the current values.
    satelliteEnabled.addOnPropertyChangedCallback(mSatelliteCallback = new SimpleOnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        setSatelliteEnabledInternal(satelliteEnabled.get());
      }
    });
    trafficEnabled.addOnPropertyChangedCallback(mTrafficCallback = new SimpleOnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        setTrafficEnabledInternal(trafficEnabled.get());
      }
    });
    fenceEnabled.addOnPropertyChangedCallback(mFenceCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // Iterates only the overlays present now; refreshFenceAndPoi replaces the list when the
        // data changes.
        for (OverlayInterface oi : fenceOverlays) {
          oi.setVisible(fenceEnabled.get());
        }
      }
    });
    poiEnabled.addOnPropertyChangedCallback(mPoiCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        for (OverlayInterface oi : poiOverlays) {
          oi.setVisible(poiEnabled.get());
        }
      }
    });

    // The observation ends with the view lifecycle; setFenceData ignores an emission of the same
    // list instance.
    vm.getFenceData().observe(getViewLifecycleOwner(), this::setFenceData);
  }

  /**
   * 设置地图卫星图显示状态
   *
   * @param enabled 是否启用.
   */
  private void setSatelliteEnabledInternal(boolean enabled) {
    // Before onMapReady there is nothing to change; onMapReady calls this again with the current
    // value.
    if (mMap == null) {
      return;
    }
    if (enabled) {
      mMap.setMapType(MapWrapper.MapType.SATELLITE);
      mBinding.mapSatellite.setImageResource(R.drawable.ico_main_moon);
    } else {
      mMap.setMapType(MapWrapper.MapType.NORMAL);
      mBinding.mapSatellite.setImageResource(R.drawable.ico_main_plane);
    }
  }

  /**
   * 设置路况图显示状态
   *
   * @param enabled 是否启用.
   */
  private void setTrafficEnabledInternal(boolean enabled) {
    if (mMap == null) {
      return;
    }
    mBinding.mapTraffic.setImageResource(enabled
        ? R.drawable.ico_main_traffic_on
        : R.drawable.ico_main_traffic_off);
    mMap.setTrafficEnabled(enabled);
  }

  /**
   * 设置地图卫星图显示状态
   *
   * @param enabled 是否启用.
   */
  public void setSatelliteEnabled(boolean enabled) {
    // ObservableBoolean notifies only when the value actually changes, so setting the same value
    // does not reach the map.
    satelliteEnabled.set(enabled);
  }

  /**
   * 设置路况图显示状态
   *
   * @param enabled 是否启用.
   */
  public void setTrafficEnabled(boolean enabled) {
    trafficEnabled.set(enabled);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The child fragment manager restores the map fragment after recreation, so a tag lookup
    // avoids adding a duplicate.
    MapFragment mapFragment = (MapFragment) getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_MAP);
    if (mapFragment == null) {
      // The last saved camera is applied only when getCameraType() returns CAMERA_TYPE_NONE, and
      // only when the child map fragment is first created. A restored map fragment keeps its own
      // state.
      if (mMapOptions.getCameraType() == MapOptions.CAMERA_TYPE_NONE) {
        CameraPosition last = App.app().getDefPrefManager().getLastCamera();
        if (last != null) {
          // Writes the saved camera into mMapOptions before they are handed to the new
          // MapFragment.
          mMapOptions.latLngZoom(last.target, last.zoom);
        }
      }
      mapFragment = MapFragment.newInstance(mMapOptions);
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.map_container, mapFragment, FRAGMENT_TAG_MAP)
          .commit();
    }
    // Called on every view creation; each resulting onMapReady replaces mMap.
    mapFragment.getMapAsync(this);

    if (mEnableMyLocation) {
      // Must run before onResume, which calls mLocationClient.start() without a null check
      // whenever mEnableMyLocation is set.
      prepareLocationClient();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mEnableMyLocation) {
      mLocationClient.start();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mEnableMyLocation) {
      // Updates pause while the fragment is not resumed and restart in onResume.
      mLocationClient.stop();
    }
  }

  @Override
  public void onMapReady(MapWrapper map) {
    // Order matters: the outside callback sees the map before the toggle states and overlays are
    // applied.
    mMap = map;

    // 启用我的位置图层
    if (mEnableMyLocation) {
      enableMyLocation();
    }
    // Only the one callback stored by getMapAsync is invoked, and only if it was set before this
    // point.
    if (mOnMapReadyCallback != null) {
      mOnMapReadyCallback.onMapReady(map);
    }

    // Applies values changed before the map existed, since their callbacks returned early then.
    setSatelliteEnabledInternal(satelliteEnabled.get());
    setTrafficEnabledInternal(trafficEnabled.get());

    // Draws fence data that arrived before the map was ready.
    refreshFenceAndPoi();
  }

  private void prepareLocationClient() {
    LocationClientOptions options = new LocationClientOptions();
    options.setAccuracy(mLocationAccuracy);
    FragmentActivity context = getActivity();
    // This fragment is the listener, so updates arrive in onLocationChanged.
    mLocationClient = MapFactory.createLocationClient(context, options, this);
    if (mCheckLocationSettings) {
      // 设置位置设置检查
      mLocationClient.setCheckLocationSettings(true, context, this);
    }
  }

  @SuppressWarnings("MissingPermission")
  private void enableMyLocation() {
    // 权限检查
    int permissionStatus = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
    // Without permission it requests it; onRequestPermissionsResult calls this method again on
    // grant, and then the else branch runs.
    if(permissionStatus != PackageManager.PERMISSION_GRANTED) {
      PermissionUtils.requestPermission(getActivity(), this, REQUEST_CODE_LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_REQUEST_FINISH_ACTIVITY);
    }else {
      // Guards the path from the permission result, which can arrive when mMap is not set.
      if (mMap != null) {
        // 开启定位图层
        mMap.setMyLocationConfig(true, false);
      }
    }
  }

  @Override
  public void onLocationChanged(android.location.Location location) {
    // Cached for animateToMyLocation; the outside listener is told before the map's location layer
    // is updated.
    mMyLocation = location;
    if (mOnLocationChangedListener != null) {
      mOnLocationChangedListener.onLocationChanged(location);
    }
    if (mMap != null) {
      mMap.setMyLocationData(location);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case REQUEST_CODE_LOCATION_PERMISSION:
        // 检查获取位置权限是否成功
        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
          // 启用定位图层
          enableMyLocation();
        } else {
          L.w(TAG, "用户拒绝了获取位置权限...");
          // 是否需要显示'不再提示'权限对话框
          if (ActivityCompat.shouldShowRequestPermissionRationale(
              getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Allowing state loss lets the dialog show even if the result arrives after state was
            // saved.
            FragmentUtil.showAllowingStateLoss(PermissionUtils.PermissionDeniedDialog.newInstance(false),
                getChildFragmentManager(), "dialog");
          }
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 位置设置检查
    if (mLocationClient.onActivityResult(requestCode, resultCode, data)) {
      return;
    }
  }

  @Override
  public void getMapAsync(MapWrapper.OnMapReadyCallback callback) {
    // Stores a single callback, replacing any earlier one; onMapReady invokes it.
    mOnMapReadyCallback = callback;
  }

  /**
   * 动画移动到我的位置，级别是<code>LOCATION_ZOOM</code>
   */
  public void animateToMyLocation() {
    // Does nothing until both the map and a first location exist.
    if (mMap != null && mMyLocation != null) {
      mMap.newLatLngZoom(Locations.toLatLng(mMyLocation), LOCATION_ZOOM, 300);
    }
  }

  /**
   * 设置地图卫星图显示按钮状态
   * 即:是否显示卫星图切换按钮
   * @param show 是否显示
   */
  public void setSatelliteButtonShow(boolean show){
    satelliteButtonShow.set(show);
  }

  /**
   * 设置路况图显示按钮状态
   * 即:是否显示路况图切换按钮
   * @param show 是否显示
   */
  public void setTrafficButtonShow(boolean show){
    trafficButtonShow.set(show);
  }

  /**
   * 设置地图填充和内容的填充。默认填充为(0,0,0,0)。建议在ViewLifecycle创建后设置。
   *
   * @param left   左填充，单位像素，坐标系统为平面坐标系
   * @param top    顶部填充，单位像素，坐标系统为平面坐标系
   * @param right  右填充，单位像素，坐标系统为平面坐标系
   * @param bottom 底部填充，单位像素，坐标系统为平面坐标系
   */
  public void setPaddingCompat(int left, int top, int right, int bottom) {
    // Ignored before onMapReady, so call it from the getMapAsync callback or later.
    if (mMap == null || mBinding == null) {
      return;
    }
    // 地图参照view的布局（工具按钮），以达到不被工具遮挡的效果
    mMap.setPaddingCompat(left, top, right, bottom);
    // The same padding on the overlay container keeps tool buttons aligned with the padded map
    // content.
    mBinding.otherContainer.setPadding(left, top, right, bottom);
  }

  @Deprecated
  public void setPadding(int left, int top, int right, int bottom) {
    if (mMap == null || mBinding == null) {
      return;
    }
    // 地图参照view的布局（工具按钮），以达到不被工具遮挡的效果
    mMap.setPadding(left, top, right, bottom);
    mBinding.otherContainer.setPadding(left, top, right, bottom);
  }

  /**
   * 设置除地图外布局的填充。默认填充为(0,0,0,0)。建议在ViewLifecycle创建后设置。
   */
  public void setViewPadding(int left, int top, int right, int bottom) {
    // Changes only the view padding, so it works without a map.
    if (mBinding == null) {
      return;
    }
    mBinding.otherContainer.setPadding(left, top, right, bottom);
  }

  /**
   * 设置我的位置按钮的显示状态。
   *
   * @param show 是否显示
   */
  public void setMyLocationButtonShow(boolean show) {
    // 若空，重新创建
    if (mMyLocationButtonShow == null) {
      // Null only before onCreate; creating it here with the value is what onCreate then keeps.
      mMyLocationButtonShow = new ObservableBoolean(show);
    }
    // 否则，设置新值
    else {
      mMyLocationButtonShow.set(show);
    }
  }

  /**
   * 将一个任意的<code>View</code>（一般是控制面板）的高度设置为地图内容的底部填充。
   * 当此<code>View</code>产生布局改变时，填充也会更改。
   *
   * @param view                   任意view
   * @param moveToCenterDuration   移动到中心的动画时长
   */
  @Deprecated
  public void viewTopAsMapBottomPaddingByListener(View view, int moveToCenterDuration) {
    // 当View产生布局改变时
    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      // -1 marks that no padding has been applied yet, so the first layout always applies one.
      private int mOldPadding = -1;

      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mMap == null || mBinding == null) {
          return;
        }
        int view_top = top;
        int parent_bottom = ((ViewGroup) v.getParent()).getHeight();
        // Bottom padding is the distance from the view's top to the parent's bottom, e.g. parent
        // height 1920 and top 1400 give 520.
        int newBottom = parent_bottom - view_top;
        if (mOldPadding != newBottom) {
          mOldPadding = newBottom;
          // The camera is captured before padding changes because padding shifts the visible
          // center; the target is then restored.
          CameraPosition cameraPosition = mMap.getCameraPosition();

          mMap.setPadding(0, 0, 0, newBottom);
          mBinding.otherContainer.setPadding(0, 0, 0, newBottom);
          L.d(TAG, "view layout change, map to set new padding: %s", newBottom);

          // 地图中心仍在设置之前的位置
          mMap.newLatLng(cameraPosition.target, moveToCenterDuration);
        }
      }
    });
  }

  /**
   * 返回<code>OnLocationChangedListener</code>对象。
   *
   * @return the instance or <code>null</code> if the object does not exist.
   */
  public LocationClient.OnLocationChangedListener getOnLocationChangedListener() {
    return mOnLocationChangedListener;
  }

  /**
   * 设置一个<code>OnLocationChangedListener</code>对象。如果设置了这个监听，你可以
   * 同时使用我的位置图层和定位客户端（LocationClient）。
   *
   * @param onLocationChangedListener 监听
   */
  public void setOnLocationChangedListener(LocationClient.OnLocationChangedListener onLocationChangedListener) {
    // Called from onLocationChanged before the map's location data is updated.
    mOnLocationChangedListener = onLocationChangedListener;
  }

  /**
   * 返回最后接收的<code>Location</code>对象。
   *
   * @return 最后获取的位置，若未获取则为<code>null</code>
   */
  public android.location.Location getMyLocation() {
    return mMyLocation;
  }

  /**
   * 获取点击我的位置按钮监听
   *
   * @return 监听
   */
  public OnMyLocationButtonClickListener getOnMyLocationButtonClickListener() {
    return mOnMyLocationButtonClickListener;
  }

  /**
   * 设置一个点击我的位置按钮监听
   * <p>
   * 当返回true时，不会执行默认的运动到我的此时位置的动作。否则执行动作。
   * </p>
   *
   * @param onMyLocationButtonClickListener 监听
   */
  public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) {
    mOnMyLocationButtonClickListener = onMyLocationButtonClickListener;
  }

  /**
   * 点击事件绑定
   *
   * @param v 控件
   */
  public void onViewClick(View v) {
    // The toggle cases flip observables only; their callbacks do the map work.
    switch (v.getId()) {
      case R.id.map_satellite: // 卫星图切换按钮
        satelliteEnabled.set(!satelliteEnabled.get());
        break;
      case R.id.map_traffic: // 路况图切换按钮
        trafficEnabled.set(!trafficEnabled.get());
        break;
      case R.id.my_location: // 我的位置按钮
        // A listener returning true suppresses the default animation; with no listener the map
        // always animates.
        if (mOnMyLocationButtonClickListener == null
                || !mOnMyLocationButtonClickListener.onMyLocationButtonClick()) {
          animateToMyLocation();
        }
        break;
    }
  }

  /**
   * 按车辆加载围栏数据，若ViewModel尚未创建则保存车辆id供创建时使用
   *
   * @param carId 车辆id
   */
  public void loadFenceDataByCarId(String carId) {
    // vm exists from onCreateView on; before that the id is stored for the view model constructor,
    // and only the last id is kept.
    if (vm != null) {
      vm.loadFenceData(carId);
    } else {
      this.defaultFenceCarId = carId;
    }
  }

  public void setFenceData(List<FenceInfo> fenceInfos) {
    // Reference comparison: the same list instance is ignored even if its contents changed, while
    // a new list with equal contents redraws.
    if (this.fenceData != fenceInfos) {
      this.fenceData = fenceInfos;
      this.refreshFenceAndPoi();
    }
  }

  public void setFenceAndPoiButtonShow(boolean show) {
    fenceAndPoiButtonShow.set(show);
  }

  public void setFenceEnabled(boolean enable) {
    fenceEnabled.set(enable);
  }

  public void setPoiEnabled(boolean enable) {
    poiEnabled.set(enable);
  }

  private void refreshFenceAndPoi() {
    // Without a map nothing can be drawn; onMapReady calls this again.
    if (mMap == null) {
      return;
    }
    // 清除栅栏和poi信息
    for (OverlayInterface overlay : fenceOverlays) {
      overlay.remove();
    }
    fenceOverlays.clear();
    for (OverlayInterface overlay :poiOverlays) {
      overlay.remove();
    }
    poiOverlays.clear();

    // Null data leaves the map cleared of fences and POIs.
    if (this.fenceData == null) {
      return;
    }
    if (poiIcon == null) {
      // Created once and reused, and only once a map exists because it comes from the map's icon
      // factory.
      poiIcon = mMap.getIconFactory().fromResource(R.drawable.ico_map_poi_position);
    }

    boolean visibilityFence = fenceEnabled.get();
    boolean visibilityPoi = poiEnabled.get();

    // 遍历栅栏信息
    for (FenceInfo fenceInfo : this.fenceData) {
      // 有poi点，作为一个标识
      if (fenceInfo.isHasPoi()) {
        MarkerOptions poiOptions = new MarkerOptions()
                .visible(visibilityPoi)
                .position(fenceInfo.getLatLng())
                .icon(poiIcon);
        poiOverlays.add(mMap.addMarker(poiOptions));
      }
      // 带多个坐标点的围栏，绘制在地图上
      List<LatLng> fenceData = ListUtil.map(fenceInfo.getShapes(), shape -> LatLng.fromWgs84(shape.getLat(), shape.getLng()));
      // 1.2 dp converted to pixels for the current density, shared by polygons, polylines and
      // circles.
      int strokeWith =  DimenUtil.dp2px(getContext(), 1.2f);
      // Type 4 draws nothing, 1 and 11 draw a bounding rectangle, 3 and 13 a polyline, 0 and 10 a
      // circle, and any other value a polygon.
      switch (fenceInfo.getType()) {
        case 4: // 不绘制
          break;
        case 1:
        case 11:
          // 计算一个矩形范围
          LatLngBounds latLngBounds = LatLngBounds.fromIterable(LatLng.CoordType.WGS84, fenceData);
          // 替换要展示的坐标点
          fenceData = Arrays.asList(latLngBounds.northeast,
                  LatLng.fromWgs84(latLngBounds.northeast.getLat(), latLngBounds.southwest.getLng()),
                  latLngBounds.southwest,
                  LatLng.fromWgs84(latLngBounds.southwest.getLat(), latLngBounds.northeast.getLng()));
          // 不写break，矩形与多边形使用相同的渲染方式
        default:
          // 添加多边形
          OverlayInterface overlay = mMap.addPolygon(new PolygonOptions()
                  .visible(visibilityFence)
                  .points(fenceData)
                  .strokeWidth(strokeWith)
                  .fillColor(0x333F0000)
                  .strokeColor(0xffff0000));
          fenceOverlays.add(overlay);
          break;
        case 3:
        case 13:
          // 添加折线
          OverlayInterface polyline = mMap.addPolyline(new PolylineOptions()
                  .visible(visibilityFence)
                  .points(fenceData)
                  .color(0xffff0000)
                  .width(strokeWith));
          fenceOverlays.add(polyline);
          break;
        case 0:
        case 10:
          // 添加圆形
          RailShape defaultShape = fenceInfo.getDefaultShape();
          OverlayInterface circle = mMap.addCircle(new CircleOptions()
                  .visible(visibilityFence)
                  .center(LatLng.fromWgs84(defaultShape.getLat(), defaultShape.getLng()))
                  .radius(defaultShape.getRadius())
                  .strokeWidth(strokeWith)
                  .fillColor(0x333F0000)
                  .strokeColor(0xffff0000));
          fenceOverlays.add(circle);
          break;
      }
    }
  }

  /**
   * 点击我的位置按钮监听
   */
  public interface OnMyLocationButtonClickListener {
    /**
     * @return true 表示已处理，不执行默认的运动到我的位置的动作
     */
    boolean onMyLocationButtonClick();
  }

  /**
   * 创建地图图层的选项。
   * 创建<code>LocationMapFragment</code>时需要一个选项。
   */
  public static class Options {
    private MapOptions mMapOptions = null;
    /**
     * My location is on by default here, unlike the false default onCreate uses when the key is
     * missing.
     */
    private boolean mEnableMyLocation = true;
    private LocationClient.Accuracy mAccuracy = LocationClient.Accuracy.LOW;
    private boolean mCheckLocationSettings = false;

    public Options() {
    }

    /**
     * Leaves the location settings check at false.
     */
    public Options(MapOptions mapOptions, boolean enableMyLocation, LocationClient.Accuracy accuracy) {
      mMapOptions = mapOptions;
      mEnableMyLocation = enableMyLocation;
      mAccuracy = accuracy;
    }

    /**
     * Each setter returns this so calls can be chained, as newInstance(MapOptions) does.
     */
    public Options mapOptions(MapOptions mapOptions) {
      mMapOptions = mapOptions;
      return this;
    }

    public Options enableMyLocation(boolean enableMyLocation) {
      mEnableMyLocation = enableMyLocation;
      return this;
    }

    public Options accuracy(LocationClient.Accuracy accuracy) {
      mAccuracy = accuracy;
      return this;
    }

    public Options checkLocationSettings(boolean checkLocationSettings) {
      mCheckLocationSettings = checkLocationSettings;
      return this;
    }

    /**
     * 是否检查位置设置
     */
    public boolean isCheckLocationSettings() {
      return mCheckLocationSettings;
    }

    public MapOptions getMapOptions() {
      return mMapOptions;
    }

    public boolean isEnableMyLocation() {
      return mEnableMyLocation;
    }

    /**
     * 定位精度是指定位信息中的精度
     */
    public LocationClient.Accuracy getAccuracy() {
      return mAccuracy;
    }
  }
}
