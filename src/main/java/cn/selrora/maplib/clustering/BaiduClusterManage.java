/*
 * Adapts the library-neutral ClusterManage interface to the Baidu map clustering utility. Each
 * ClusterItem passed in is wrapped as a BaiduItem, which converts its position using the
 * coordinate type of the map wrapper. Clicks coming back from the library are unwrapped to the
 * caller's ClusterItem. The manager only re-clusters and handles marker taps when the owner
 * forwards onCameraChange and onMarkerClick to this object.
 */
package cn.selrora.maplib.clustering;

import android.content.Context;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.BaiduMapWrapper;
import cn.selrora.maplib.map.BaiduMarker;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;

import com.baidu.mapapi.clusterutil.clustering.ClusterManager;

import java.util.Collection;
import java.util.List;

public class BaiduClusterManage implements ClusterManage, MapWrapper.OnCameraChangeListener {

    private final ClusterManager<ClusterItem.BaiduItem> mManage;
    BaiduMapWrapper mMap;

    private Context mContext;


    public BaiduClusterManage(Context context, BaiduMapWrapper map) {
        mContext = context;
        mMap = map;
        mManage = new ClusterManager<>(mContext, mMap.getMap());
    }


    @Override
    public void addItems(List<ClusterItem> items) {
        mManage.addItems(ListUtil.map(items, i -> i.toBaiduItem(mMap)));
    }

    @Override
    public void addItem(ClusterItem item) {
        mManage.addItem(item.toBaiduItem(mMap));
    }

    @Override
    public void removeItem(ClusterItem item) {
        mManage.removeItem(item.toBaiduItem(mMap));
    }

    @Override
    public void clearItems() {
        mManage.clearItems();
    }

    @Override
    public void cluster() {
        mManage.cluster();
    }

    @Override
    public void setRenderer(DefaultClusterRenderer renderer) {
        // The renderer is built against this same manager and map, so the markers it draws belong
        // to the clusters this object computes.
        mManage.setRenderer(renderer.toBaiduDefaultClusterRenderer(mContext, mMap.getMap(), mManage));
    }

    @Override
    public Object getClusterManage() {
        return mManage;
    }

    @Override
    public void setOnClusterItemClickListener(OnClusterItemClickListener listener) {
        mManage.setOnClusterItemClickListener(item -> {
            listener.onClusterItemClick(item.getClusterItem());
            // Returning true reports the tap as handled to the clustering library.
            return true;
        });
    }


    @Override
    public void setOnClusterClickListener(OnClusterClickListener<ClusterItem> listener) {
        mManage.setOnClusterClickListener(cluster -> {
            // A new adapter is built for each click and reads the Baidu cluster live: the position
            // is converted with the map's current coordinate type, and items are unwrapped into a
            // new collection on every getItems call.
            listener.onClusterClick(new Cluster<ClusterItem>() {
                @Override
                public LatLng getPosition() {
                    return LatLng.from(mMap.getCoordType(), cluster.getPosition());
                }

                @Override
                public Collection<ClusterItem> getItems() {
                    return ListUtil.map(cluster.getItems(), ClusterItem.BaiduItem::getClusterItem);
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
        // Passes the map's current status so the manager can recompute clusters for the new zoom
        // and bounds.
        mManage.onMapStatusChange(mMap.getMap().getMapStatus());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast needs markers created by the Baidu wrapper; any other Marker type throws
        // ClassCastException.
        return mManage.onMarkerClick(((BaiduMarker) marker).getOverlay());
    }
}
