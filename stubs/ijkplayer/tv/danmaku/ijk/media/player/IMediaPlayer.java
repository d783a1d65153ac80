// Stand-in for tv.danmaku.ijk.media.player.IMediaPlayer of ijkplayer-java (Bilibili's FFmpeg-based
// player), written for this project: only the constants, listeners and calls the app uses.
package tv.danmaku.ijk.media.player;

/**
 * A media player as IjkVideoView hands it to its listeners.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;
    int MEDIA_ERROR_UNSUPPORTED = -1010;

    /**
     * Volume of each channel, 0 (silent) to 1 (full).
     */
    void setVolume(float leftVolume, float rightVolume);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
