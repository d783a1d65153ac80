/*
 * Fragment that hosts a map wrapper and hands its readiness to one client callback given to
 * getMapAsync. After the view is created it registers itself with the wrapper as the ready
 * listener and forwards onMapReady to the stored callback; map options are read from the fragment
 * arguments.
 */
package cn.selrora.maplib.map;

import android.os.Bundle;
import android.view.View;

import cn.selrora.common.util.BundleUtil;
import cn.selrora.maplib.ViewWrapperFragment;

public abstract class AbstractMapFragment extends ViewWrapperFragment<MapWrapper> implements MapWrapper.OnMapReadyCallback, GetMapAsyncSupportable {

    public static final String ARG_MAP_OPTIONS = "map_options";

    private MapWrapper.OnMapReadyCallback mOnMapReadyCallback;

    @Override
    public void getMapAsync(MapWrapper.OnMapReadyCallback callback) {
        // When the wrapper already reports ready, the callback is posted to the map view and runs
        // after this call returns; otherwise it is stored and replaces any earlier one.
        if (mWrapper != null && mWrapper.isReady()) {
            mWrapper.getMapView().post(() -> callback.onMapReady(mWrapper));
        } else {
            mOnMapReadyCallback = callback;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWrapper.getMapAsync(this);
    }

    @Override
    public void onMapReady(MapWrapper mapWrapper) {
        if (mOnMapReadyCallback != null) {
            mOnMapReadyCallback.onMapReady(mapWrapper);
        }
    }

    protected MapOptions getMapOptions() {
        return BundleUtil.get(getArguments(), ARG_MAP_OPTIONS, null);
    }
}
