/*
 * Callback that receives the tapped cluster with all its items.
 */
package cn.selrora.maplib.clustering;

/**
 * 点击聚合点的监听.
 */
public interface OnClusterClickListener<T> {
    void onClusterClick(Cluster<T> cluster);
}
