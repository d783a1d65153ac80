/*
 * Makes thumbnails of local videos for Picasso. Picasso calls canHandleRequest first and calls
 * load only for requests it accepted, and load asks ThumbnailUtils for a mini-kind thumbnail of
 * the file.
 */
package com.fentevik.motorcycle.data.api;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.Locale;

/**
 * Lets Picasso load a local video file (file: URI) as the thumbnail of its first frames.
 */
public class VideoThumbnailRequestHandler extends RequestHandler {

    @Override
    public boolean canHandleRequest(Request data) {
        String path = data.uri.getPath();
        // The lower-cased path must end in a listed extension, so "/a/B.MP4" matches but
        // "clip.mp4.txt" does not.
        return "file".equals(data.uri.getScheme()) && path != null
                && path.toLowerCase(Locale.US).matches(".*\\.(mp4|3gp|mkv|mov|avi|ts)");
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(request.uri.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            // A null thumbnail becomes an IOException, so Picasso treats the request as failed.
            throw new IOException("no thumbnail for " + request.uri);
        }
        return new Result(bitmap, Picasso.LoadedFrom.DISK);
    }
}
