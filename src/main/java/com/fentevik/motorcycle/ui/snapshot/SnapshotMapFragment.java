/*
 * Shows one snapshot image as a marker on a map at the position where it was taken. onCreateView
 * installs a child LocationMapFragment with the my-location layer off, requests the map
 * asynchronously and reads the snapshot detail from the arguments. When the map is ready,
 * onMapReady adds a placeholder marker, zooms to it and has Picasso load the image into the marker
 * through a MarkerTarget. onDestroyView cancels that load by its tag.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.map.MarkerOptions;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.SnapshotDetailData;
import com.fentevik.motorcycle.databinding.FragmentSnapshotMapBinding;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;
import com.squareup.picasso.Picasso;

/**
 * 单张抓拍图片对应的地图
 */
public class SnapshotMapFragment extends BaseFragment implements MapWrapper.OnMapReadyCallback {
    public static final String ARG_SNAPSHOT_DETAIL = "xx";

    private LocationMapFragment mMapFragment;
    private Marker mMarker;
    private SnapshotDetailData mSnapshotDetail;
    /**
     * The target is held in a field because Picasso keeps only a weak reference to a Target. A
     * target held only in a local variable could be collected before the image arrives.
     */
    private MarkerTarget mMarkerTarget;

    public static void start(Context context, SnapshotDetailData snapshotDetail) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SNAPSHOT_DETAIL, snapshotDetail);
        SimpleFragmentContainerGrayActivity.start(
                context,
                R.string.title_snapshot_map,
                SnapshotMapFragment.class,
                args
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSnapshotMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_snapshot_map, container, false);

        mMapFragment = LocationMapFragment.installToLayout(getChildFragmentManager(),
                R.id.mapContainer,
                new LocationMapFragment.Options().enableMyLocation(false)
        );
        mMapFragment.getMapAsync(this);
        mSnapshotDetail = BundleUtil.get(getArguments(), ARG_SNAPSHOT_DETAIL, null);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(MapWrapper map) {
        // The stored coordinates are read as WGS84 and converted by LatLng.fromWgs84 for the map.
        LatLng latLng = LatLng.fromWgs84(mSnapshotDetail.getLat(), mSnapshotDetail.getLng());
        mMarker = map.addMarker(
                new MarkerOptions()
                        .iconResId(R.drawable.snapshot_img_placeholder)
                        .position(latLng)
        );
        map.newLatLngZoom(latLng, 15, 0);
        mMarkerTarget = new MarkerTarget(mMarker);
        // Tagging the request with this fragment lets onDestroyView cancel it, so the marker is
        // not updated after the view is gone.
        Picasso.with(getContext())
                .load(mSnapshotDetail.getImgUrl())
                .resizeDimen(R.dimen.snapshot_img_size, R.dimen.snapshot_img_size)
                .tag(this)
                .into(mMarkerTarget);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Picasso.with(getContext()).cancelTag(this);
    }
}
