/*
 * Stand-in for com.linchaolong.android:imagepicker (not served): takes a picture with the camera
 * app or picks one with the system's picker, then crops it (see CropImage) and hands it to the
 * callback. Written from the calls in the app's personal-info screen.
 */
package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePicker {

    public static final int REQUEST_CAMERA = 0x1c01;
    public static final int REQUEST_GALLERY = 0x1c02;
    private static final int REQUEST_CAMERA_PERMISSION = 0x1c03;

    private boolean mCropImage;
    private Callback mCallback;

    public void setCropImage(boolean cropImage) {
        mCropImage = cropImage;
    }

    /**
     * The camera app returns its preview picture. The app declares the camera permission, so it
     * has to be granted first.
     */
    public void startCamera(Activity activity, Callback callback) {
        mCallback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void startGallery(Activity activity, Callback callback) {
        mCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || mCallback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(activity, mCallback);
        } else {
            mCallback.onPermissionDenied(requestCode, permissions, grantResults);
        }
    }

    /**
     * Takes the results of its own requests and ignores all others.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || mCallback == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri imageUri;
        if (requestCode == REQUEST_GALLERY) {
            imageUri = data.getData();
        } else {
            imageUri = saveCameraPicture(activity, data);
        }
        if (imageUri == null) {
            return;
        }
        mCallback.onPickImage(imageUri);
        if (!mCropImage) {
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        mCallback.cropConfig(builder);
        try {
            mCallback.onCropImage(builder.crop(activity));
        } catch (IOException | RuntimeException e) {
            // A picture that can't be read gives no crop.
        }
    }

    private static Uri saveCameraPicture(Activity activity, Intent data) {
        Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
        if (picture instanceof Bitmap) {
            File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, os);
                return Uri.fromFile(file);
            } catch (IOException e) {
                return null;
            }
        }
        return data.getData();
    }

    public abstract static class Callback {

        /**
         * Called with the picture as taken or picked, before any crop.
         */
        public abstract void onPickImage(Uri imageUri);

        /**
         * Called with the cropped picture when cropping is on.
         */
        public void onCropImage(Uri imageUri) {
        }

        /**
         * Lets the caller change the crop settings.
         */
        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
