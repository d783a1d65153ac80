/*
 * Plays a URL in an IjkVideoView. A null or empty URL leaves the view untouched; otherwise it sets
 * render 2, then the video path, then starts playback, in that order.
 */
package com.fentevik.motorcycle.databinding;

import android.text.TextUtils;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public class IjkVideoViewBindingAdapter {

    public static void setUrl(IjkVideoView videoView, String url) {
        if (!TextUtils.isEmpty(url)) {
            videoView.setRender(2);
            videoView.setVideoPath(url);
            videoView.start();
        }
    }

}
