/*
 * Stand-in for com.linchaolong.android:imagepicker (not served): the crop settings and a crop
 * without a crop screen (the centre of the picture at the requested aspect ratio and size).
 */
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cropping runs at once in crop() on the caller's thread, which decodes the whole picture into
 * memory before cutting it. The multi-touch, guideline and shape settings are stored but never
 * read, whereas the library applies them to its interactive crop window.
 */
public final class CropImage {

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The crop settings. {@link #crop(Context)} cuts the largest centred part of the picture with
     * the aspect ratio and scales it to the requested size.
     */
    public static final class ActivityBuilder {
        private final Uri mSource;
        private boolean mMultiTouchEnabled;
        private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape mCropShape = CropImageView.CropShape.RECTANGLE;
        private int mAspectRatioX;
        private int mAspectRatioY;
        private int mRequestedWidth;
        private int mRequestedHeight;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            mMultiTouchEnabled = multiTouchEnabled;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            mCropShape = cropShape;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mAspectRatioX = aspectRatioX;
            mAspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            mRequestedWidth = width;
            mRequestedHeight = height;
            return this;
        }

        /**
         * Writes the cropped picture as a JPEG into the cache folder and returns its file URI.
         */
        public Uri crop(Context context) throws IOException {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(mSource)) {
                source = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("cannot decode " + mSource);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (mAspectRatioX > 0 && mAspectRatioY > 0) {
                if ((long) width * mAspectRatioY > (long) height * mAspectRatioX) {
                    width = Math.max(1, height * mAspectRatioX / mAspectRatioY);
                } else {
                    height = Math.max(1, width * mAspectRatioY / mAspectRatioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            if (mRequestedWidth > 0 && mRequestedHeight > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, mRequestedWidth, mRequestedHeight, true);
            }
            File out = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
            }
            return Uri.fromFile(out);
        }
    }
}
