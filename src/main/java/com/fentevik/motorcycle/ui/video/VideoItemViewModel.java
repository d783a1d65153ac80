/*
 * Holds the bindable state and click actions of one video tile, used either by a live multi-video
 * grid or by a record playback screen. Each of the two public constructors wires a different
 * flavour of full-screen, aspect-ratio and gesture behaviour. Flags such as loading, playing,
 * error and prepared are always written together through setState. Snapshot, recording, talkback
 * and quality switching use the weakly held video view, recorder and permission helper, so
 * setVideoView and setRecorder must be called before the matching click handlers. Background
 * results are moved back to the main thread before flags change or toasts show.
 */
package com.fentevik.motorcycle.ui.video;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.selrora.common.util.Observables;
import cn.selrora.common.util.RunTimeAssert;
import cn.selrora.common.util.SystemUtil;
import cn.selrora.common.util.TimeUtil;
import cn.selrora.jt808.Jt808Connection;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.RecordPlayData;
import com.fentevik.motorcycle.data.api.model.TalkData;
import com.fentevik.motorcycle.data.api.tg.LiveControlParams;
import com.fentevik.motorcycle.data.rx.NoPermissionException;
import com.fentevik.motorcycle.data.rx.NullResultException;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.ui.video.talkback.Talkback;
import com.fentevik.motorcycle.ui.video.talkback.TalkbackListener;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.function.Supplier;

import okio.ByteString;

import tv.danmaku.ijk.media.example.widget.media.EncodeException;
import tv.danmaku.ijk.media.example.widget.media.IjkConstant;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.example.widget.media.MediaRecorder;

public class VideoItemViewModel {
    /**
     * Playback states consumed by setState(int, ...); STATE_FINISH matches none of its
     * comparisons, so it clears loading, playing, stopping, error and prepared all at once.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_STOPPING = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_FINISH = 5;

    /**
     * isTalking is true for both CONNECTING and CONNECTED; CONNECTED is only reached once the
     * first audio packet arrives from the device.
     */
    public static final int TALKBACK_STATE_NONE = 0;
    public static final int TALKBACK_STATE_CONNECTING = 1;
    public static final int TALKBACK_STATE_CONNECTED = 2;

    /**
     * Used when the playback constructor receives a null record; getVideoInfo then returns an
     * empty string instead of a number.
     */
    public static final int CHANNEL_ID_INVALID = Integer.MIN_VALUE;

    /**
     * Read once from the global preferences at construction; this class never updates it
     * afterwards.
     */
    public final ObservableBoolean showInfo = new ObservableBoolean(
            App.app().getGlobalPrefManager().isShowVideoInfo4Debug());

    /**
     * createLoadingVideoItems marks only the first placeholder as activated.
     */
    public final ObservableBoolean activated; // for selection
    /**
     * Starts muted; in the grid constructor every change is forwarded to the screen view model
     * through onVideoItemMutingChanged.
     */
    public final ObservableBoolean muting;

    public final ObservableBoolean playing;
    public final ObservableBoolean stopping;
    public final ObservableBoolean recording;

    public final ObservableBoolean show;
    public final ObservableBoolean error;
    public final ObservableBoolean loading;
    public final ObservableBoolean hdVideo;
    public final ObservableInt playClickEvent = new ObservableInt(0);
    public final ObservableInt talkbackState = new ObservableInt(TALKBACK_STATE_NONE);

    public final ObservableField<CharSequence> message;
    public final ObservableBoolean prepared;
    private final int channelId;
    private final String mDeviceId;
    private String url;
    /**
     * Weak references keep this view model from holding the view, recorder or permission helper
     * alive; handlers return silently once they have been cleared.
     */
    private WeakReference<IjkVideoView> mVideoViewRef;
    private WeakReference<MediaRecorder> mRecorderRef;
    private WeakReference<RxPermissions> mRxPermissionsRef;
    /**
     * Assigned by each constructor: a constant true for playback, or a derived value that
     * recomputes from the grid state.
     */
    public ObservableBoolean singleFullscreen;
    /**
     * Stays null for playback items; only the grid constructor builds it.
     */
    public ObservableInt aspectRatio;
    public GestureDetector.SimpleOnGestureListener onGestureListener;
    /**
     * Shared by every quality-switch request through RxUtil.disposePrev.
     */
    private final SingleDisposableContainer mSwitchQualitySerialDisposable = new SingleDisposableContainer();
    /**
     * When set, createOnRetryClickListener returns this listener instead of building its own.
     */
    private View.OnClickListener mOnRetryClickListener = null;
    private TgService mTgService = App.app().getTgService();
    private Context mAppContext = App.app().getContext();
    private Talkback mTalkback = null;
    /**
     * Kept so stopTalk can dispose a permission request or server call that is still pending.
     */
    private Disposable startTalkDisposable = null;

    /**
     * Requested before saving a snapshot and before starting a recording.
     */
    public static final String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static File getImageDir(Context context) {
        return getFileDir(context, Environment.DIRECTORY_PICTURES, "Snapshots");
    }

    public static File getVideoDir(Context context) {
        return getFileDir(context, Environment.DIRECTORY_MOVIES, "Records");
    }

    /**
     * Falls back to the app's internal files directory when external storage is not mounted.
     * Example: type Pictures and name Snapshots give the public Pictures/Snapshots directory when
     * mounted, or filesDir/Pictures/Snapshots otherwise. An empty type gives the storage root or
     * filesDir itself, and an empty name returns the directory without a subfolder.
     */
    private static File getFileDir(Context context, String type, String name) {
        File dir;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getFilesDir();
            if (!TextUtils.isEmpty(type)) {
                dir = new File(dir, type);
            }

        } else {
            if (TextUtils.isEmpty(type)) {
                dir = Environment.getExternalStorageDirectory();
            } else {
                dir = Environment.getExternalStoragePublicDirectory(type);
            }
        }
        if (TextUtils.isEmpty(name)) {
            return dir;
        }
        return new File(dir, name);
    }

    /**
     * Adapts the callback-based snapshot into an Observable; a null bitmap becomes a
     * NullResultException, which onSnapshotClick turns into the snapshot_failed toast.
     */
    private static Observable<Bitmap> snapshotRx(IjkVideoView videoView) {
        return Observable.create(emitter ->
                videoView.snapshot(bitmap -> {
                    if (bitmap == null) {
                        emitter.onError(new NullResultException());
                    } else {
                        emitter.onNext(bitmap);
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Creates the snapshot directory if needed and throws FileNotFoundException when it cannot be
     * made. The file name comes from the current time formatted down to milliseconds with a fixed
     * US locale.
     */
    private static void saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File dir = getImageDir(context);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw new FileNotFoundException(dir.toString());
            }
        }
        String timeString = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.US).format(TimeUtil.now());
        File file = new File(dir, String.format("ss-%s.png", timeString));
        FileOutputStream outputStream = new FileOutputStream(file);
        // Any failure while writing or scanning closes the stream, ignoring close errors, and then
        // rethrows the original throwable; the success path closes after the media scan is
        // requested.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // Registering the file with the media scanner makes the new image visible to gallery
            // apps.
            MediaScannerConnection.scanFile(App.app().getContext(), new String[]{file.toString()}, null, null);
        } catch (Throwable throwable) {
            try {
                outputStream.close();
            } catch (Throwable ignored) {
            }
            throw throwable;
        }
        outputStream.close();
    }

    /**
     * Builds loadingCount placeholder items from the supplier, each in the loading state with the
     * shared retry listener. The assertion guards the later get(0), which would fail on an empty
     * list.
     */
    public static List<VideoItemViewModel> createLoadingVideoItems(int loadingCount,
                                                                   Supplier<VideoItemViewModel> createOne, View.OnClickListener onRetryClickListener) {
        RunTimeAssert.assertTrue(loadingCount > 0);
        List<VideoItemViewModel> videoItems = new ArrayList<>(loadingCount);
        for (int i = 0; i < loadingCount; ++i) {
            VideoItemViewModel videoItemVm = createOne.get();
            videoItemVm.setOnRetryClickListener(onRetryClickListener);
            videoItemVm.setState(VideoItemViewModel.STATE_LOADING,
                    App.app().getContext().getString(R.string.video_url_loading));
            videoItems.add(videoItemVm);
        }
        videoItems.get(0).activated.set(true);
        return videoItems;
    }

    /**
     * The error message is resolved once and applied to every item, so all placeholders show the
     * same text.
     */
    public static void setLoadingVideoItemsToError(List<VideoItemViewModel> loadingVideoItems, Throwable error) {
        Context context = App.app().getContext();
        String message = ErrorUtil.getMessage(context, error);
        for (VideoItemViewModel item : loadingVideoItems) {
            item.setState(VideoItemViewModel.STATE_ERROR, message);
        }
    }

    /**
     * Shared defaults: muted, shown, not activated, no error and an empty message.
     */
    private VideoItemViewModel(String deviceId, int channelId, String url) {
        this.url = url;
        this.channelId = channelId;
        mDeviceId = deviceId;
        this.activated = new ObservableBoolean(false);
        this.muting = new ObservableBoolean(true);

        this.playing = new ObservableBoolean(false);
        this.stopping = new ObservableBoolean(false);
        this.recording = new ObservableBoolean(false);

        this.show = new ObservableBoolean(true);
        this.error = new ObservableBoolean(false);
        this.loading = new ObservableBoolean(false);
        this.hdVideo = new ObservableBoolean(false);
        this.message = new ObservableField<>("");
        this.prepared = new ObservableBoolean(false);
    }

    /**
     * Playback variant: the device id comes from the screen, and the channel and RTMP URL come
     * from the record, or CHANNEL_ID_INVALID and null when the record is null.
     */
    public VideoItemViewModel(RecordPlayData video, VideoPlaybackViewModel activityVm) {
        this(activityVm.getDevice().getDeviceId(),
                video != null ? video.getChannelId() : CHANNEL_ID_INVALID,
                video != null ? video.getRtmpUrl() : null);
        mRxPermissionsRef = activityVm.getRxPermissionsRef();
        singleFullscreen = new ObservableBoolean(true);
        aspectRatio = null;
        onGestureListener = null;
    }

    /**
     * Grid variant: derives full-screen state and aspect ratio from the screen's layout and routes
     * taps to it.
     */
    public VideoItemViewModel(int channelId, VideoViewModel activityVm, String url) {
        this(activityVm.device.get().getDeviceId(), channelId, url);
        mRxPermissionsRef = activityVm.getRxPermissionsRef();
        // Passing the three observables as dependencies makes this boolean notify whenever any of
        // them changes, while get recomputes each time. It is true when some tile is in single
        // full-screen and this tile is shown, or when the grid has exactly one cell.
        singleFullscreen = new ObservableBoolean(activityVm.singleFullscreenVideoIndex, show,
                activityVm.videoRowColumn) {
            @Override
            public boolean get() {
                return (activityVm.singleFullscreenVideoIndex.get() >= 0 && VideoItemViewModel.this.show.get()) ||
                        activityVm.videoRowColumn.get().getSize() == 1;
            }
        };
        RxUtil.wrap(muting).subscribe(muting ->
                activityVm.onVideoItemMutingChanged(this));

        // Follows positionHelper to the RowColumn of this tile's grid position, so aspectRatio
        // updates when the layout changes.
        ObservableField<RowColumn> rowColumnField = Observables.INSTANCE
                .getChainField(activityVm.positionHelper,
                        ObservableField::get, 0, VideoViewModel.PositionHelper::getRowColumn,
                        16);
        this.aspectRatio = new ObservableInt(rowColumnField) {
            @Override
            public int get() {
                RowColumn rowColumn = rowColumnField.get();
                int gridViewItemRow = rowColumn.getRow();
                int gridViewItemColumn = rowColumn.getColumn();
                // aspect ratio modes of IjkVideoView
                if (gridViewItemRow < gridViewItemColumn) {
                    return 5;
                } else if (gridViewItemRow > gridViewItemColumn) {
                    return 4;
                }
                return 0;
            }
        };
        // onDown returns true so the detector keeps receiving the gesture. Using
        // onSingleTapConfirmed instead of onSingleTapUp means a double tap triggers only the
        // double-click callback, not the click as well.
        onGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                activityVm.onVideoItemClick(VideoItemViewModel.this);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                activityVm.onVideoItemDoubleClick(VideoItemViewModel.this);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        };
    }

    /**
     * Still read by the default retry listener to restart playback.
     */
    @Deprecated
    public String getUrl() {
        return url;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public int getChannelId() {
        return channelId;
    }

    public CharSequence getVideoInfo() {
        if (channelId == CHANNEL_ID_INVALID) {
            return "";
        }
        return String.valueOf(channelId);
    }

    /**
     * Captures the current frame, checks storage permission, saves the PNG on an IO thread and
     * reports on the main thread. A null bitmap, missing permission and any other failure each map
     * to a different toast.
     */
    public void onSnapshotClick(View view) {
        final Context context = view.getContext();
        IjkVideoView videoView = mVideoViewRef.get();
        final RxPermissions rxPermissions = mRxPermissionsRef.get();
        if (videoView == null || rxPermissions == null) {
            return; // video window closed
        }

        snapshotRx(videoView)
                .compose(RxUtil.<Bitmap>ensurePermissionOrError(rxPermissions, PERMISSIONS_STORAGE))
                .flatMap(bitmap -> RxUtil.fromAction(() -> saveBitmap(mAppContext, bitmap))
                        .compose(RxUtil.io2main()))
                .subscribe(ignored -> L.t(context, R.string.snapshot_success), e -> {
                    RxUtil.throwOrPrintException(e);
                    if (e instanceof NullResultException) {
                        L.t(context, R.string.snapshot_failed);
                    } else if (e instanceof NoPermissionException) {
                        L.t(context, R.string.request_file_permission);
                    } else {
                        L.t(context, R.string.snapshot_save_failed);
                    }
                });
    }

    public void onPlayClick(View view) {
        // ObservableInt only notifies when its value changes, so incrementing guarantees that
        // every click, including repeated ones, reaches observers.
        playClickEvent.set(playClickEvent.get() + 1);
    }

    public boolean isTalking() {
        return talkbackState.get() != TALKBACK_STATE_NONE;
    }

    /**
     * Sets CONNECTING immediately, then asks for microphone permission and asks the server to
     * start talkback, which returns a host and port. On success any previous Talkback is released
     * before a new one connects. On failure the state returns to NONE after a toast.
     */
    public void startTalk(final Context context) {
        final RxPermissions rxPermissions = mRxPermissionsRef.get();
        if (rxPermissions == null) {
            return;
        }

        talkbackState.set(TALKBACK_STATE_CONNECTING);

        startTalkDisposable = RxUtil.requestPermissionOrError(rxPermissions, Manifest.permission.RECORD_AUDIO)
                .flatMap(b -> App.app().getTgService().startTalk(mDeviceId, channelId)
                        .compose(RxUtil.<TalkData>io2main()))
                .subscribe(talkDataGsonResult -> {
                    if (mTalkback != null) {
                        mTalkback.release();
                    }

                    mTalkback = new Talkback(talkDataGsonResult.getHost(), talkDataGsonResult.getPort(),
                            mDeviceId);
                    mTalkback.setTalkbackListener(new TalkbackListener() {
                        @Override
                        public void onConnected(Jt808Connection connection) {

                        }

                        @Override
                        public void onTalkStart() {

                        }

                        @Override
                        public void onTalkStop(final Exception error) {
                            // A null error means a normal stop and is ignored; errors are handled
                            // on the main thread, where a network IOException and other failures
                            // get different toasts and stopTalk resets everything.
                            if (error != null) {
                                RxUtil.workInMainThread(() -> {
                                    L.t(context, error instanceof IOException ? R.string.no_net_error
                                            : R.string.talkback_internal_error);
                                    stopTalk();
                                });
                            }
                        }

                        @Override
                        public void onReceiveAudio(Jt808Connection jt808Connection, ByteString byteString) {
                            // The first received audio is what moves the state from CONNECTING to
                            // CONNECTED.
                            talkbackState.set(TALKBACK_STATE_CONNECTED);
                        }

                        @Override
                        public void onConnectionClose(Jt808Connection connection, Exception error) {

                        }
                    });
                    mTalkback.start();
                }, e -> {
                    if (e instanceof NoPermissionException) {
                        L.t(context, R.string.request_record_audio_permission);
                    } else {
                        ErrorUtil.toast(e);
                    }
                    talkbackState.set(TALKBACK_STATE_NONE);
                });
    }

    /**
     * Resets the state first and disposes any pending start. The server is told to stop only when
     * a Talkback object exists, and that request's result and errors are ignored.
     */
    public void stopTalk() {
        talkbackState.set(TALKBACK_STATE_NONE);
        RxUtil.dispose(startTalkDisposable);
        if (mTalkback != null) {
            mTalkback.release();
            App.app().getTgService().stopTalk(mDeviceId, channelId)
                    .compose(RxUtil.io2main())
                    .subscribe(RxUtil::nothing, RxUtil::nothing);
            mTalkback = null;
        }
    }

    /**
     * Toggles recording, which needs API 18. Stopping is immediate, while starting first asks for
     * storage permission, then records to a timestamped mp4 in the movie directory. Recorder
     * callbacks arrive off the main thread and are posted back before they touch the recording
     * flag or show toasts.
     */
    public void onRecordClick(View view) {
        final Context context = view.getContext();
        if (!SystemUtil.api18()) {
            L.t(context, R.string.system_nonsupport_record);
            return;
        }
        MediaRecorder recorder = mRecorderRef.get();
        final RxPermissions rxPermissions = mRxPermissionsRef.get();
        if (recorder == null || rxPermissions == null) {
            return; // video window closed
        }
        boolean wasRecording = recorder.isRecording();
        // The flag flips before the permission result, so the button reacts at once; a denied
        // permission sets it back to false.
        this.recording.set(!wasRecording);
        if (wasRecording) {
            recorder.stopRecording();
        } else {
            rxPermissions.request(PERMISSIONS_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // Rechecked because recording may have started while the permission
                            // dialog was open.
                            if (!recorder.isRecording()) {
                                recorder.startRecording(
                                        new File(getVideoDir(mAppContext),
                                                IjkConstant.generateNowTime4File(false) + ".mp4"),
                                        new MediaRecorder.Callback() {
                                            @Override
                                            public void onStarted(MediaRecorder.EncodeThread thread) {
                                                Log.d("MediaRecorder", "onStarted() called with: thread = [" + thread + "]");
                                                RxUtil.workInMainThread(() ->
                                                        VideoItemViewModel.this.recording.set(true));
                                            }

                                            @Override
                                            public void onFailed(MediaRecorder.EncodeThread thread,
                                                                 final Exception e) {
                                                Log.w("MediaRecorder", "onFailed() called with: thread = [" + thread + "], e = [" + e + "]", e);
                                                L.report("MediaRecorder.Callback.onFailed", e);
                                                RxUtil.workInMainThread(() -> {
                                                    VideoItemViewModel.this.recording.set(false);
                                                    int messageResId = R.string.record_fail;
                                                    // EndOfStreamFailed and every other exception keep
                                                    // the generic record_fail message; only
                                                    // OutputDataTooLittle gets its own text.
                                                    if (e instanceof EncodeException.EndOfStreamFailed) {

                                                    } else if (e instanceof EncodeException.OutputDataTooLittle) {
                                                        messageResId = R.string.record_output_data_too_little;
                                                    }
                                                    L.t(context, messageResId);
                                                });
                                            }

                                            @Override
                                            public void onCompleted(MediaRecorder.EncodeThread thread, boolean reasonIsFormatChanged) {
                                                Log.d("MediaRecorder", "onCompleted() called with: thread = [" + thread + "], reasonIsFormatChanged = [" + reasonIsFormatChanged + "]");
                                                RxUtil.workInMainThread(() -> {
                                                    VideoItemViewModel.this.recording.set(false);
                                                    L.t(context, R.string.record_completed);
                                                });
                                            }
                                        });
                            }
                        } else {
                            this.recording.set(false);
                            L.t(context, R.string.request_file_permission);
                        }
                    });
        }
    }

    /**
     * Requests the opposite of the current quality; hdVideo changes only after the server accepts.
     */
    public void onSwitchQualityClick(View view) {
        // send switch quality command to server
        final boolean typeHd = !hdVideo.get();
        final int type = typeHd ? 1 : 0;
        // The server parameter is type XOR 1. Example: hdVideo false gives typeHd true and type 1,
        // so 0 is sent; switching back to standard definition sends 1.
        mTgService.setLiveControl(new LiveControlParams(mDeviceId, channelId, type ^ 1))
                .compose(RxUtil.io2main())
                .compose(RxUtil.disposePrev(mSwitchQualitySerialDisposable))
                .subscribe(gsonResult -> this.hdVideo.set(typeHd), ErrorUtil::toastOrError);
    }

    /**
     * Returns the preset listener when one exists, as for loading placeholders. Otherwise it
     * creates a new listener on each call that restarts the given view with the URL read at click
     * time.
     */
    public View.OnClickListener createOnRetryClickListener(final IjkVideoView videoView) {
        if (mOnRetryClickListener != null) {
            return mOnRetryClickListener;
        }
        return v -> {
            MultiVideoView.startVideo(videoView, this, getUrl(), false, false);
        };
    }

    public void setVideoView(IjkVideoView videoView) {
        mVideoViewRef = new WeakReference<>(videoView);
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void setRecorder(MediaRecorder recorder) {
        mRecorderRef = new WeakReference<>(recorder);
    }

    /**
     * Needs setRecorder to have been called first; returns null once the recorder has been
     * collected.
     */
    public MediaRecorder getRecorder() {
        return mRecorderRef.get();
    }

    public void setState(int state) {
        setState(state, "");
    }

    /**
     * Maps one state code to the flag set; prepared is true for both playing and stopping, so the
     * video stays prepared while a stop is in progress.
     */
    public void setState(int state, CharSequence message) {
        boolean loading = state == STATE_LOADING;
        boolean playing = state == STATE_PLAYING;
        boolean stopping = state == STATE_STOPPING;
        boolean error = state == STATE_ERROR;
        boolean prepared = state == STATE_PLAYING || state == STATE_STOPPING;
        setState(loading, playing, stopping, error, prepared, message);
    }

    /**
     * Writes all six observables every time, so no flag is left over from an earlier state.
     */
    public void setState(boolean loading, boolean playing, boolean stopping,
                         boolean error, boolean prepared, CharSequence message) {
        this.loading.set(loading);
        this.playing.set(playing);
        this.stopping.set(stopping);
        this.error.set(error);
        this.prepared.set(prepared);
        this.message.set(message);
    }
}
