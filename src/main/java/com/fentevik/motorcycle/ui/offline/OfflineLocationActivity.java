/*
 * Opens a view intent whose URI carries a device's reported time, IMEI, coordinates, heading and
 * speed, and shows that device as one marker on a map. onCreate parses the query parameters into
 * an OfflineLocationViewModel, stores it in mVm, binds it to the layout and requests the map
 * asynchronously. onMapReady later reads mVm to draw the marker and move the camera. If the intent
 * is not a view, has no data or fails to parse, mVm stays null and the activity finishes, and
 * onMapReady then draws nothing.
 */
package com.fentevik.motorcycle.ui.offline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.MarkerOptions;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.DateConverterFactory;
import com.fentevik.motorcycle.databinding.ActivityOfflineLocationBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.WarningFlags;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;
import com.fentevik.motorcycle.view.fragment.MarkerBitmapGenerator;

/**
 * 处理离线推送内容
 */

public class OfflineLocationActivity extends BaseActivity implements MapWrapper.OnMapReadyCallback {
  /**
   * Null means the URI was absent or malformed; onMapReady checks it so no marker is built from
   * missing data.
   */
  private OfflineLocationViewModel mVm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityOfflineLocationBinding b = DataBindingUtil.setContentView(
        this, R.layout.activity_offline_location);
    b.setUh(App.app().getDefaultUnitHelper());

    // The map fragment is installed and its async request made before parsing, so the callback is
    // already pending even if parsing then fails.
    LocationMapFragment.installToLayout(getSupportFragmentManager(), R.id.container, new
        LocationMapFragment.Options()).getMapAsync(this);

    Intent intent = getIntent();
    // Cleared here so every failure path below leaves it null and reaches the finish check.
    mVm = null;

    if (Intent.ACTION_VIEW.equals(intent.getAction())) {
      Uri uri = intent.getData();

      if (uri != null) {
        String time = uri.getQueryParameter("time");
        String imei = uri.getQueryParameter("imei");
        String lat = uri.getQueryParameter("lat");
        String lng = uri.getQueryParameter("lng");
        String angle = uri.getQueryParameter("angle");
        String speed = uri.getQueryParameter("speed");

        // A missing or non-numeric lat, lng, angle or speed makes its parse throw, as can the date
        // conversion; the broad catch sends all of these to the null path, so ?lat=abc ends in
        // finish() rather than a crash.
        try {
          OfflineDeviceInfo info = new OfflineDeviceInfo(
              DateConverterFactory.DateConverter.INSTANCE.reverse(time), imei,
              Double.parseDouble(lat), Double.parseDouble(lng),
              Integer.parseInt(angle), Integer.parseInt(speed));
          mVm = new OfflineLocationViewModel(info);
          b.setVm(mVm);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    // Reached when the action is not ACTION_VIEW, when the URI is null, and when the parse above
    // threw.
    if (mVm == null) {
      L.t(this, R.string.data_format_error);
      finish();
    }
  }

  @Override
  public void onMapReady(MapWrapper m) {
    if (mVm != null) {
      OfflineDeviceInfo info = mVm.getDeviceInfo();
      LatLng position = info.getLatLng();

      // generate() writes the anchor into this point, and the marker uses those coordinates so the
      // bitmap is placed relative to its own anchor.
      PointF anchor = new PointF();
      Bitmap bitmap = new MarkerBitmapGenerator(this).
          set(info.getImei(), "motor", DeviceState.newInstance(51), info.getAngle(), WarningFlags.EMPTY).
          generate(anchor);

      m.addMarker(new MarkerOptions().iconBitmap(bitmap).anchor(anchor.x, anchor.y).position
          (position));
      // Centres on the device at zoom level 15, passing 0 as the third argument.
      m.newLatLngZoom(position, 15, 0);
    }
  }

  /**
   * Holds the parsed info for data binding and for onMapReady; the reference is set once, in the
   * constructor.
   */
  public static class OfflineLocationViewModel {
    private OfflineDeviceInfo mDeviceInfo;

    public OfflineLocationViewModel(OfflineDeviceInfo deviceInfo) {
      mDeviceInfo = deviceInfo;
    }

    public OfflineDeviceInfo getDeviceInfo() {
      return mDeviceInfo;
    }
  }
}
