package com.media.tool.render;

import android.graphics.Bitmap;

/**
 * Receives the bitmaps MediaProcess makes (thumbnails), on the main thread.
 */
public interface BitmapListener {
    void onBitmapReady(int what, int arg1, Bitmap bitmap);
}
