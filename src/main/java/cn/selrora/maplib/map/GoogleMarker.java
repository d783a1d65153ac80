/*
 * Exposes a Google Maps marker through the library's Marker interface, delegating most calls to
 * the wrapped marker held in mOverlay. On write, positions are converted into the owning map's
 * current coordinate type, and that type is recorded in mCoordType so that reads label the raw
 * position correctly. Extra info is kept in the marker's tag as a Bundle.
 */
package cn.selrora.maplib.map;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.DrawableRes;

import cn.selrora.maplib.LatLng;

public class GoogleMarker extends Overlay<com.google.android.gms.maps.model.Marker> implements Marker {
    public GoogleMarker(MapWrapper mapWrapper, com.google.android.gms.maps.model.Marker marker, LatLng.CoordType originType) {
        super(mapWrapper, marker, originType);
    }

    @Override
    public void setIconBitmap(Bitmap bitmap) {
        mOverlay.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    public void setIconResId(@DrawableRes int resId) {
        mOverlay.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resId));
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        mOverlay.setIcon(icon.toGoogle());
    }

    @Override
    public boolean isVisible() {
        return mOverlay.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        mOverlay.setVisible(visible);
    }

    /**
     * Google stores the z-index as a float; Math.round turns 2.5 into 3 and 2.4 into 2.
     */
    @Override
    public int getZIndex() {
        return Math.round(mOverlay.getZIndex());
    }

    @Override
    public void setZIndex(int zIndex) {
        mOverlay.setZIndex(zIndex);
    }

    /**
     * The tag is cast to Bundle, so a tag of any other type set elsewhere throws
     * ClassCastException here.
     */
    @Override
    public Bundle getExtraInfo() {
        return (Bundle) mOverlay.getTag();
    }

    @Override
    public void setExtraInfo(Bundle extraInfo) {
        mOverlay.setTag(extraInfo);
    }

    @Override
    public void remove() {
        mOverlay.remove();
    }

    @Override
    public String getTitle() {
        return mOverlay.getTitle();
    }

    @Override
    public String getSnippet() {
        return mOverlay.getSnippet();
    }

    @Override
    public void showInfoWindow() {
        mOverlay.showInfoWindow();
    }

    /**
     * mMap is the wrapper passed at construction, cast to the Google implementation.
     */
    @Override
    protected GoogleMapWrapper getMap() {
        return (GoogleMapWrapper) mMap;
    }

    @Override
    public boolean isInfoWindowShown() {
        return mOverlay.isInfoWindowShown();
    }

    @Override
    public void hideInfoWindow() {
        mOverlay.hideInfoWindow();
    }

    /**
     * The raw Google position is labelled with the coordinate type recorded at creation or at the
     * last setPosition.
     */
    @Override
    public LatLng getPosition() {
        return LatLng.from(mCoordType, mOverlay.getPosition());
    }

    /**
     * The map's coordinate type is read once and used both for the conversion and for the recorded
     * type, so later reads stay consistent even if the map type has changed since creation.
     */
    @Override
    public void setPosition(LatLng position) {
        LatLng.CoordType mapCoordType = mMap.getCoordType();
        mOverlay.setPosition(position.toGoogle(mapCoordType));
        mCoordType = mapCoordType;
    }

    @Override
    public float getRotation() {
        return mOverlay.getRotation();
    }

    @Override
    public void setRotation(float degrees) {
        mOverlay.setRotation(degrees);
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        mOverlay.setAnchor(anchorU, anchorV);
    }
}
