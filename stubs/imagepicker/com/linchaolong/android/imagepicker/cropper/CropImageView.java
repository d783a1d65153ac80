/*
 * Stand-in for com.linchaolong.android:imagepicker (not served): the crop options the app sets.
 */
package com.linchaolong.android.imagepicker.cropper;

/**
 * The crop options the app names. Only the aspect ratio and the requested size change the result
 * of {@link CropImage}; the others have no view to act on here.
 */
public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }
}
