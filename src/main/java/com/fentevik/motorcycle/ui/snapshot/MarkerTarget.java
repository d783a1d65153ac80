/*
 * Picasso Target that sets the loaded image as a map marker's icon. While loading it shows the
 * placeholder, and on failure the error drawable, each converted to a bitmap.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import cn.selrora.common.util.BitmapUtil;
import cn.selrora.maplib.map.Marker;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class MarkerTarget implements Target {
    private static final String TAG = "MarkerTarget";

    private Marker mMarker;

    public MarkerTarget(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Log.d(TAG, "onBitmapLoaded() called with: bitmap = [" + bitmap + "], from = [" + from + "]");
        mMarker.setIconBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // A null drawable leaves the marker's current icon unchanged, and the placeholder callback
        // below follows the same rule.
        if (errorDrawable != null) {
            mMarker.setIconBitmap(BitmapUtil.drawable2bitmap(errorDrawable));
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (placeHolderDrawable != null) {
            mMarker.setIconBitmap(BitmapUtil.drawable2bitmap(placeHolderDrawable));
        }
    }
}
