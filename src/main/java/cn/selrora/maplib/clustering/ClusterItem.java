/*
 * Holds a position and an arbitrary tag, and hands out per-library wrappers so the same item can
 * be clustered by either the Google or the Baidu clustering utility. Each wrapper is an inner
 * class that reads the outer item's position and converts it with the coordinate type its supplier
 * reports at call time. Each wrapper maps back to the outer item through getClusterItem, which is
 * how click listeners recover the original object.
 */
package cn.selrora.maplib.clustering;

import cn.selrora.maplib.CoordTypeSupplier;
import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

public class ClusterItem {

    private LatLng mLatLng;
    /**
     * The tag's type and contents are left to the caller; the renderer's item hook receives it
     * through Options.setTag.
     */
    private Object mTag;

    public ClusterItem(LatLng latLng, Object tag) {
        mLatLng = latLng;
        mTag = tag;
    }

    public ClusterItem() {
    }

    public Object getTag() {
        return mTag;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    /**
     * Returns a new wrapper bound to this item on every call. Wrappers of one item are equal, so
     * a fresh wrapper finds and removes the one added before.
     */
    public GoogleItem toGoogleItem(CoordTypeSupplier coordTypeSupplier) {
        return new GoogleItem(coordTypeSupplier);
    }

    /**
     * Same contract as toGoogleItem, for the Baidu library.
     */
    public BaiduItem toBaiduItem(CoordTypeSupplier coordTypeSupplier) {
        return new BaiduItem(coordTypeSupplier);
    }

    class GoogleItem implements com.google.maps.android.clustering.ClusterItem {

        private CoordTypeSupplier mCoordTypeSupplier;

        public GoogleItem(CoordTypeSupplier coordTypeSupplier) {
            mCoordTypeSupplier = coordTypeSupplier;
        }

        @Override
        public com.google.android.gms.maps.model.LatLng getPosition() {
            // Computed on each call, so a change in the supplier's coordinate type shows up at the
            // next clustering pass.
            return mLatLng.toGoogle(mCoordTypeSupplier.getCoordType());
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }

        public ClusterItem getClusterItem() {
            return ClusterItem.this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GoogleItem)) return false;
            // Equality and hashCode both defer to the outer item. ClusterItem does not override
            // equals, so two wrappers match only when they wrap the very same instance.
            return getClusterItem().equals(((GoogleItem) o).getClusterItem());
        }

        @Override
        public int hashCode() {
            return getClusterItem().hashCode();
        }
    }

    class BaiduItem implements com.baidu.mapapi.clusterutil.clustering.ClusterItem {

        private CoordTypeSupplier mCoordTypeSupplier;

        public BaiduItem(CoordTypeSupplier coordTypeSupplier) {
            mCoordTypeSupplier = coordTypeSupplier;
        }

        @Override
        public com.baidu.mapapi.model.LatLng getPosition() {
            return mLatLng.toBaidu(mCoordTypeSupplier.getCoordType());
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // Every Baidu item reports the same platform drawable; a renderer built by
            // DefaultClusterRenderer sets its own icon on the marker options afterwards.
            return BitmapDescriptorFactory.fromResource(android.R.drawable.ic_input_get);
        }

        public ClusterItem getClusterItem() {
            return ClusterItem.this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BaiduItem)) return false;
            return getClusterItem().equals(((BaiduItem) o).getClusterItem());
        }

        @Override
        public int hashCode() {
            return getClusterItem().hashCode();
        }
    }
}
