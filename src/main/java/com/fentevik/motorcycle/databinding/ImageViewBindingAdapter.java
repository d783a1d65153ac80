/*
 * Loads an image URL into an ImageView with Picasso, filling in a default for each missing
 * argument before building the request. It also sets image tint lists through ImageViewCompat.
 */
package com.fentevik.motorcycle.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageViewBindingAdapter {
    public static final String IMG_ERROR_URL = "http://www.imagehost.example/error";

    public static void setUrl(ImageView imageView, String url, Drawable holder, Drawable error, ImageView.ScaleType scaleType, Object tag) {
        // A null or empty URL becomes IMG_ERROR_URL, so Picasso still receives a non-empty path to
        // load.
        if (TextUtils.isEmpty(url)) {
            url = IMG_ERROR_URL;
        }

        if (holder == null) {
            holder = ContextCompat.getDrawable(imageView.getContext(), android.R.color.transparent);
        }

        // With no error drawable, a failed load keeps showing the placeholder, which is
        // transparent when none was given.
        if (error == null) {
            error = holder;
        }
        // Picasso rejects a null tag, so the empty string is used when no tag is given.
        if (tag == null)
            tag = "";
        RequestCreator creator = Picasso.with(imageView.getContext())
                .load(url)
                .placeholder(holder)
                .error(error)
                .tag(tag);

        if (scaleType != null)
            switch (scaleType) {
                case FIT_XY:
                    creator.fit();
                    break;
                case CENTER_CROP:
                    creator.centerCrop();
                    break;
                case CENTER_INSIDE:
                    creator.centerInside();
                    break;
                default:
                    break;
            }
        creator.into(imageView);
    }

    public static void setTintList(ImageView imageView, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(imageView, tintList);
    }
}
