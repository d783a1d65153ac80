/*
 * Lets callers customise cluster and item markers once, whichever map library is in use. A
 * subclass fills in an Options object in two hooks, and the two factory methods wrap it in a
 * Google or Baidu library renderer. That renderer calls the hooks and copies the chosen icon and
 * anchor into the library's MarkerOptions. Items get an Options carrying their tag and clusters
 * one carrying their size, so a subclass can pick icons per tag or draw the count onto a bitmap
 * with drawTextToImage. Groups of two or more items are drawn as clusters.
 */
package cn.selrora.maplib.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import cn.selrora.common.util.DimenUtil;
import cn.selrora.maplib.map.BitmapDescriptor;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

public abstract class DefaultClusterRenderer {


    /**
     * Called once per single item before its marker is drawn. The implementation must set an icon,
     * because the icon is converted without a null check. It may also set an anchor, which
     * otherwise stays at 0,0.
     */
    protected abstract void onBeforeClusterItemRendered(Options options);

    /**
     * Called per cluster with Options.getSize holding the item count; only the icon is read back,
     * so an anchor set here has no effect.
     */
    protected abstract void onBeforeClusterRendered(Options options);


    public com.google.maps.android.clustering.view.DefaultClusterRenderer<ClusterItem.GoogleItem> toGoogleDefaultClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<ClusterItem.GoogleItem> clusterManage) {
        return new com.google.maps.android.clustering.view.DefaultClusterRenderer<ClusterItem.GoogleItem>(context, googleMap, clusterManage) {

            @Override
            protected void onBeforeClusterItemRendered(ClusterItem.GoogleItem item, MarkerOptions markerOptions) {
                // The library's default setup runs first, so the icon and anchor set after it take
                // precedence.
                super.onBeforeClusterItemRendered(item, markerOptions);
                Options options = new Options().setTag(item.getClusterItem().getTag());
                DefaultClusterRenderer.this.onBeforeClusterItemRendered(options);
                markerOptions.anchor(options.x, options.y).icon(options.getIcon().toGoogle());
            }

            @Override
            protected void onBeforeClusterRendered(com.google.maps.android.clustering.Cluster cluster, MarkerOptions markerOptions) {
                super.onBeforeClusterRendered(cluster, markerOptions);
                Options options = new Options().size(cluster.getSize());
                DefaultClusterRenderer.this.onBeforeClusterRendered(options);
                markerOptions.icon(options.getIcon().toGoogle());
            }

            @Override
            protected boolean shouldRenderAsCluster(com.google.maps.android.clustering.Cluster<ClusterItem.GoogleItem> cluster) {
                // A cluster of 2 is drawn as one cluster marker, while a cluster of 1 falls
                // through to item rendering.
                return cluster.getSize() > 1;
            }

            @Override
            public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<ClusterItem.GoogleItem> listener) {
                super.setOnClusterItemClickListener(listener);
            }
        };
    }


    public com.baidu.mapapi.clusterutil.clustering.view.DefaultClusterRenderer<ClusterItem.BaiduItem> toBaiduDefaultClusterRenderer(Context context, BaiduMap baiduMap, com.baidu.mapapi.clusterutil.clustering.ClusterManager<ClusterItem.BaiduItem> clusterManage) {
        return new com.baidu.mapapi.clusterutil.clustering.view.DefaultClusterRenderer<ClusterItem.BaiduItem>(context, baiduMap, clusterManage) {
            @Override
            protected void onBeforeClusterItemRendered(ClusterItem.BaiduItem item, com.baidu.mapapi.map.MarkerOptions markerOptions) {
                super.onBeforeClusterItemRendered(item, markerOptions);
                Options options = new Options().setTag(item.getClusterItem().getTag());
                DefaultClusterRenderer.this.onBeforeClusterItemRendered(options);
                // Mirrors the Google path but converts the icon with toBaidu.
                markerOptions.anchor(options.x, options.y).icon(options.getIcon().toBaidu());
            }

            @Override
            protected void onBeforeClusterRendered(com.baidu.mapapi.clusterutil.clustering.Cluster cluster, com.baidu.mapapi.map.MarkerOptions markerOptions) {
                super.onBeforeClusterRendered(cluster, markerOptions);
                Options options = new Options().size(cluster.getSize());
                DefaultClusterRenderer.this.onBeforeClusterRendered(options);
                markerOptions.icon(options.getIcon().toBaidu());
            }

            @Override
            protected boolean shouldRenderAsCluster(com.baidu.mapapi.clusterutil.clustering.Cluster<ClusterItem.BaiduItem> cluster) {
                return cluster.getSize() > 1;
            }

            @Override
            public void setOnClusterItemClickListener(com.baidu.mapapi.clusterutil.clustering.ClusterManager.OnClusterItemClickListener<ClusterItem.BaiduItem> listener) {
                super.setOnClusterItemClickListener(listener);
            }
        };
    }

    public static class Options {

        /**
         * Item count of the cluster being rendered; stays 0 for single items.
         */
        private int size;

        private BitmapDescriptor icon;
        public float x;
        public float y;
        /**
         * Tag of the single item being rendered; stays null for clusters.
         */
        private Object tag;

        public Options anchor(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Options icon(BitmapDescriptor icon) {
            this.icon = icon;
            return this;
        }

        public BitmapDescriptor getIcon() {
            return icon;
        }

        public Object getTag() {
            return tag;
        }

        public Options setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public int getSize() {
            return size;
        }

        public Options size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Returns a mutable ARGB_8888 copy with white text centred on it, leaving the source
         * bitmap unchanged; size is in dp and converted to pixels.
         */
        public Bitmap drawTextToImage(Context context, Bitmap bitmap, String text, int size) {
            Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bmp);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect rect = new Rect();
            paint.setTextSize(DimenUtil.dp2px(context, size));

            paint.getTextBounds(text, 0, text.length(), rect);
            paint.setColor(Color.WHITE);

            // x is the left gap that centres the text and y is the baseline that centres its
            // bounds vertically, both using integer division; for a 100x100 bitmap and 30x20 text
            // bounds, x = 35 and y = 60.
            canvas.drawText(text, (bitmap.getWidth() - rect.width()) / 2, (bitmap.getHeight() + rect.height()) / 2, paint);

            return bmp;
        }
    }
}
