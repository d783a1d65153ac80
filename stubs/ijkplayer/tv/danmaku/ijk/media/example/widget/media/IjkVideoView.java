// Stand-in for tv.danmaku.ijk.media.example.widget.media.IjkVideoView of ijkplayer's example module
// (not published as an artifact; snapshot and setAspectRatio are additions the app relies on),
// written for this project. It decodes nothing: it opens the path on a worker thread and reports
// prepared (a readable local file or http(s) stream) or an error (anything else, e.g. rtmp://)
// through its listeners on the main thread, keeps the play/pause/mute state, and hands out a
// black placeholder Bitmap as a snapshot.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private static final int OPEN_TIMEOUT = 5_000;
    private static final int SNAPSHOT_DEFAULT_WIDTH = 320;
    private static final int SNAPSHOT_DEFAULT_HEIGHT = 180;

    /**
     * Receives a snapshot of the current frame, or null when nothing is being shown.
     */
    public interface SnapshotCallback {
        void onSnapshot(@Nullable Bitmap bitmap);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private String mPath;
    private IjkMediaPlayer mMediaPlayer;
    private int mCurrentState = STATE_IDLE;
    private boolean mTargetPlaying = false;
    private boolean mRenderingStarted = false;
    /**
     * Bumped whenever the player is opened or released, so a late open result of an older player
     * is dropped.
     */
    private int mGeneration = 0;

    private int mRender = RENDER_TEXTURE_VIEW;
    private int mAspectRatio = 0;
    private TableLayout mHudView;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;

    public IjkVideoView(Context context) {
        super(context);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
    }

    public void setRender(int render) {
        mRender = render;
    }

    /**
     * 0 fits the frame in the view, 4 forces 16:9 and 5 forces 4:3.
     */
    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    public void setHudView(TableLayout hudView) {
        mHudView = hudView;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    /**
     * Drops any current player and opens the path. Playback begins once it is prepared if
     * start() has been called.
     */
    public void setVideoPath(String path) {
        mPath = path;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mPath == null) {
            return;
        }
        release(false);
        final IjkMediaPlayer player = new IjkMediaPlayer();
        final String path = mPath;
        final int generation = ++mGeneration;
        mMediaPlayer = player;
        mCurrentState = STATE_PREPARING;
        new Thread(() -> {
            Exception error = null;
            try (InputStream in = openStream(path)) {
                if (in.read() < 0) {
                    throw new IOException("no data: " + path);
                }
            } catch (Exception e) {
                error = e;
            }
            final Exception finalError = error;
            mMainHandler.post(() -> {
                if (generation != mGeneration) {
                    return;
                }
                if (finalError == null) {
                    onPrepared(player);
                } else {
                    onError(player, finalError instanceof UnsupportedOperationException
                            ? IMediaPlayer.MEDIA_ERROR_UNSUPPORTED : IMediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }, "IjkVideoView-open").start();
    }

    /**
     * Opens a local file (a plain path or file://) or an http(s) URL. Other schemes such as rtmp
     * are not supported.
     */
    static InputStream openStream(String path) throws IOException {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            File file = new File(scheme == null ? path : uri.getPath());
            return new FileInputStream(file);
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            URLConnection connection = new URL(path).openConnection();
            connection.setConnectTimeout(OPEN_TIMEOUT);
            connection.setReadTimeout(OPEN_TIMEOUT);
            return connection.getInputStream();
        }
        throw new UnsupportedOperationException("unsupported scheme: " + scheme);
    }

    private void onPrepared(IjkMediaPlayer player) {
        mCurrentState = STATE_PREPARED;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(player);
        }
        if (mTargetPlaying && mMediaPlayer == player) {
            start();
        }
    }

    private void onError(IjkMediaPlayer player, int extra) {
        mCurrentState = STATE_ERROR;
        mTargetPlaying = false;
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, extra);
        }
    }

    public void start() {
        mTargetPlaying = true;
        if (mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED)) {
            mCurrentState = STATE_PLAYING;
            if (!mRenderingStarted) {
                mRenderingStarted = true;
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(mMediaPlayer, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        }
    }

    public void pause() {
        mTargetPlaying = false;
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mCurrentState == STATE_PLAYING;
    }

    /**
     * True when the current player's volume is 0 on both channels.
     */
    public boolean isMuted() {
        return mMediaPlayer != null && mMediaPlayer.isMuted();
    }

    public void stopPlayback() {
        release(true);
    }

    /**
     * Drops the player; a pending open result is ignored. With clearTargetState a later prepare
     * does not start playing by itself.
     */
    public void release(boolean clearTargetState) {
        mGeneration++;
        mMediaPlayer = null;
        mCurrentState = STATE_IDLE;
        mRenderingStarted = false;
        if (clearTargetState) {
            mTargetPlaying = false;
        }
    }

    /**
     * Posts a black bitmap of the view's size to the callback while a frame is shown (playing or
     * paused), otherwise null.
     */
    public void snapshot(SnapshotCallback callback) {
        mMainHandler.post(() -> {
            Bitmap bitmap = null;
            if (mMediaPlayer != null && mRenderingStarted
                    && (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSED)) {
                int width = getWidth() > 0 ? getWidth() : SNAPSHOT_DEFAULT_WIDTH;
                int height = getHeight() > 0 ? getHeight() : SNAPSHOT_DEFAULT_HEIGHT;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLACK);
            }
            callback.onSnapshot(bitmap);
        });
    }

    /**
     * The path being shown, for MediaRecorder; null when nothing is playing.
     */
    String getPlayingPath() {
        return isPlaying() ? mPath : null;
    }
}
