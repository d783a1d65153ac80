/*
 * Shows a panorama whose wrapper MapFactory creates. newInstance puts the z-order flag into the
 * fragment arguments, which the fragment keeps when it is recreated. onCreateView makes a new
 * wrapper each time and applies that flag to it before returning its view.
 */
package com.fentevik.motorcycle.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.common.util.BundleUtil;
import cn.selrora.maplib.panorama.AbstractPanoramaFragment;

/**
 * 全景 Fragment, 全景由 {@link MapFactory} 按设置中的地图类型创建.
 */
public class PanoramaFragment extends AbstractPanoramaFragment {
    private static final String ARG_Z_ORDER_MEDIA_OVERLAY = "z_order_media_overlay";

    /**
     * @param zOrderMediaOverlay 全景盖在另一个 SurfaceView(如地图)上方时为 true
     */
    public static PanoramaFragment newInstance(boolean zOrderMediaOverlay) {
        PanoramaFragment fragment = new PanoramaFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_Z_ORDER_MEDIA_OVERLAY, zOrderMediaOverlay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWrapper = MapFactory.createPanoramaWrapper(getContext());
        // false is the fallback passed for arguments that lack the flag. The flag is set before
        // the view is returned and attached.
        mWrapper.setZOrderMediaOverlay(BundleUtil.get(getArguments(), ARG_Z_ORDER_MEDIA_OVERLAY, false));
        return mWrapper.getPanoramaView();
    }
}
