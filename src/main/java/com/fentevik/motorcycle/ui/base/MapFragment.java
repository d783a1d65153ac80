/*
 * Shows a map whose wrapper MapFactory creates. The options given to newInstance travel in the
 * fragment arguments under ARG_MAP_OPTIONS, and onCreateView builds the wrapper from
 * getMapOptions, or from a new MapOptions when that gives null.
 */
package com.fentevik.motorcycle.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.maplib.map.AbstractMapFragment;
import cn.selrora.maplib.map.MapOptions;

/**
 * 地图 Fragment, 地图由 {@link MapFactory} 按设置中的地图类型创建.
 */
public class MapFragment extends AbstractMapFragment {

    /**
     * @param options 地图选项, 为 null 时使用默认选项
     */
    public static MapFragment newInstance(MapOptions options) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        // A null options value is stored as it is; the default is chosen only when the view is
        // created.
        args.putParcelable(ARG_MAP_OPTIONS, options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapOptions options = getMapOptions();
        // A new wrapper is made on each view creation and kept in mWrapper before its map view is
        // returned.
        mWrapper = MapFactory.createMapWrapper(getContext(), options != null ? options : new MapOptions());
        return mWrapper.getMapView();
    }
}
