/*
 * Wraps one native map overlay of type T together with the map wrapper it was added to and the
 * coordinate type of that map. Equality and hashing use only the wrapped overlay, so two wrappers
 * of the same class around one native overlay compare equal.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

public class Overlay<T> {
    protected MapWrapper mMap;
    protected LatLng.CoordType mCoordType;
    protected T mOverlay;

    protected MapWrapper getMap() {
        return mMap;
    }

    public T getOverlay() {
        return mOverlay;
    }

    public Overlay(MapWrapper map, T overlay, LatLng.CoordType coordType) {
        mMap = map;
        mOverlay = overlay;
        mCoordType = coordType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so wrappers of different subclasses are
        // never equal, even around the same native object.
        if (o == null || getClass() != o.getClass()) return false;
        Overlay<T> lib = (Overlay<T>) o;
        return mOverlay.equals(lib.mOverlay);
    }

    @Override
    public int hashCode() {
        return this.mOverlay.hashCode();
    }
}
