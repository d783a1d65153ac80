/*
 * Google Maps counterpart of the Baidu adapter. ClusterItems are wrapped as GoogleItems that read
 * the coordinate type from the map wrapper, and clicks are unwrapped back to the caller's
 * ClusterItem. The manager only re-clusters and handles marker taps when the owner forwards
 * onCameraChange and onMarkerClick to it.
 */
package cn.selrora.maplib.clustering;

import android.content.Context;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.GoogleMapWrapper;
import cn.selrora.maplib.map.GoogleMarker;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;

import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.List;

public class GoogleClusterManage implements ClusterManage, MapWrapper.OnCameraChangeListener {

    private final ClusterManager<ClusterItem.GoogleItem> mManager;
    GoogleMapWrapper mMap;
    private Context mContext;

    public GoogleClusterManage(Context context, GoogleMapWrapper map) {
        mContext = context;
        mMap = map;
        mManager = new ClusterManager<>(mContext, mMap.getMap());
    }

    @Override
    public void addItems(List<ClusterItem> items) {
        mManager.addItems(ListUtil.map(items, i -> i.toGoogleItem(mMap)));
    }

    @Override
    public void addItem(ClusterItem item) {
        mManager.addItem(item.toGoogleItem(mMap));
    }

    @Override
    public void removeItem(ClusterItem item) {
        // Removal goes by wrapper equality, so it only finds entries added from this same
        // ClusterItem instance.
        mManager.removeItem(item.toGoogleItem(mMap));
    }

    @Override
    public void clearItems() {
        mManager.clearItems();
    }

    @Override
    public void cluster() {
        mManager.cluster();
    }

    @Override
    public void setRenderer(DefaultClusterRenderer renderer) {
        // Built against this manager and map, so the renderer draws the clusters this manager
        // computes.
        mManager.setRenderer(renderer.toGoogleDefaultClusterRenderer(mContext, mMap.getMap(), mManager));
    }

    @Override
    public Object getClusterManage() {
        return mManager;
    }

    @Override
    public void setOnClusterItemClickListener(OnClusterItemClickListener listener) {
        mManager.setOnClusterItemClickListener(item -> {
            listener.onClusterItemClick(item.getClusterItem());
            // Reports the tap as handled to the clustering library.
            return true;
        });
    }

    @Override
    public void setOnClusterClickListener(OnClusterClickListener<ClusterItem> listener) {
        mManager.setOnClusterClickListener(cluster -> {
            // The adapter reads the library cluster on each call: the position is converted with
            // the map's current coordinate type, and items are unwrapped into a new collection per
            // getItems call.
            listener.onClusterClick(new Cluster<ClusterItem>() {
                @Override
                public LatLng getPosition() {
                    return LatLng.from(mMap.getCoordType(), cluster.getPosition());
                }

                @Override
                public Collection<ClusterItem> getItems() {
                    return ListUtil.map(cluster.getItems(), i -> i.getClusterItem());
                }

                @Override
                public int getSize() {
                    return cluster.getSize();
                }
            });
            return true;
        });
    }

    @Override
    public void onCameraChangeStart(int reason) {
    }

    @Override
    public void onCameraChangeFinish(int reason) {

    }

    @Override
    public void onCameraChange() {
        // Any camera movement reuses the library's idle handler, which re-clusters for the current
        // view.
        mManager.onCameraIdle();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast fails with ClassCastException for markers not created by the Google wrapper.
        return mManager.onMarkerClick(((GoogleMarker) marker).getOverlay());
    }
}
