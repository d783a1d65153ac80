/*
 * Callback that receives the one tapped item that is not grouped.
 */
package cn.selrora.maplib.clustering;

/**
 * 点击未聚合的单个点的监听.
 */
public interface OnClusterItemClickListener {
    void onClusterItemClick(ClusterItem item);
}
