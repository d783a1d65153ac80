// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * An icon image for markers, made by {@link BitmapDescriptorFactory}.
 */
public final class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
