/*
 * Shows a grid of live video players, one per item view model, and keeps them in step with an item
 * list, the host lifecycle and per-player timers. setItems compares the incoming list with the
 * current one and inserts or removes item views at matching positions, while onMeasure pads the
 * grid with placeholder views up to rows times columns. Each new item goes through initVideo,
 * which ties player callbacks to the item's state. startVideo either plays a known URL or first
 * fetches one by channel, then arms a start timeout. releaseVideo stops recording and playback and
 * cancels the timers and URL request kept on the video view as tags.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.ListenerUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;

import cn.selrora.common.util.MapperList;
import cn.selrora.common.util.TimeTrace;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.CarVideoUri;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.VideoParams;
import com.fentevik.motorcycle.databinding.IjkVideoViewBindingAdapter;
import com.fentevik.motorcycle.databinding.ViewDataBindingWrapper;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.widget.RowColumnLayout;
import com.fentevik.motorcycle.widget.recycle.NewPositionListUpdateCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import tv.danmaku.ijk.media.example.application.Settings;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.example.widget.media.MediaRecorder;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Registered as a lifecycle observer so that ON_START restarts every player and ON_STOP releases
 * them all.
 */
public class MultiVideoView extends RowColumnLayout implements LifecycleObserver {

    private final static String TAG = "MultiVideoView";

    /**
     * Milliseconds a player may take to render its first frame before the item switches to the
     * click-to-retry state.
     */
    public static final int VIDEO_START_TIMEOUT = 30_000;
    private int mPlaceholderLayoutId;
    private ViewDataBindingWrapper.Inflater<ItemVideoBinding> mVideoLayoutInflater;

    /**
     * Holds one binding per video child, in child order, with any placeholders placed after them;
     * getActivatedIndex relies on indexes in mItems matching indexes here.
     */
    private List<ItemVideoBinding> mItemBindings = new ArrayList<>();

    public MultiVideoView(Context context) {
        super(context);
        init(context, null);
    }

    public MultiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultiVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiVideoView);
        // Styled attribute 0 picks the placeholder layout and attribute 1 below picks the per-item
        // layout, each with a built-in default.
        mPlaceholderLayoutId = ta.getResourceId(0, R.layout.multi_video_view_placeholder);
        mVideoLayoutInflater = ItemVideoBinding.createInflater(ta.getResourceId(1, R.layout.item_video));

        ta.recycle();

        Settings ijkSettings = new Settings(context);
        // Forces the player's minimum frame setting to 2, writing it only when the stored value
        // differs.
        if (ijkSettings.getMinFrames() != MIN_MIN_FRAMES) {
            ijkSettings.setMinFrames(MIN_MIN_FRAMES);
        }
    }

    private static final int MIN_MIN_FRAMES = 2;

    public void setPlaceholderLayoutId(int layoutId) {
        if (mPlaceholderLayoutId != layoutId) {
            mPlaceholderLayoutId = layoutId;
            // requestLayout leads to onMeasure, which inflates any further placeholders from the
            // new id.
            requestLayout();
        }
    }

    /**
     * Declared after mItemBindings because field initializers run in textual order, so that list
     * already exists when these wrappers are built over it.
     */
    private List<VideoItemViewModel> mItems = new MapperList<>(mItemBindings, ItemVideoBinding::getItem);
    private List<IjkVideoView> mVideos = new MapperList<>(mItemBindings, ItemVideoBinding::getVideo);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only missing cells get a placeholder: with a 2 by 2 grid and 1 child, 3 placeholders are
        // inflated, and once 4 children exist later passes add none.
        final int childCount = getChildCount();
        int max = getRowCount() * getColumnCount();
        for (int i = childCount; i < max; i++) {
            LayoutInflater.from(getContext()).inflate(mPlaceholderLayoutId, this, true);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItems(List<VideoItemViewModel> newItems) {
        if (newItems == null) {
            newItems = Collections.emptyList();
        }
        // Move detection is off, so the dispatch below yields only inserts, removes and changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(mItems, newItems), false);
        List<VideoItemViewModel> finalNewItems = newItems;
        // position indexes the bindings as updated so far and newPosition indexes newItems: going
        // from [A, B] to [A, C, B] gives one insert at position 1, newPosition 1, which builds C
        // from newItems[1] and places it at child 1.
        new NewPositionListUpdateCallback() {
            @Override
            public void onInserted(int position, int count, int newPosition) {
                Log.d(TAG, "onInserted() called with: position = [" + position + "], count = [" + count + "], newPosition = [" + newPosition + "]");
                for (int i = 0; i < count; i++) {
                    ItemVideoBinding itemBinding = createVideoItem(finalNewItems.get(i + newPosition));
                    mItemBindings.add(i + position, itemBinding);

                    addView(itemBinding.getRoot(), i + position);
                }
            }

            @Override
            public void onRemoved(int position, int count, int newPosition) {
                Log.d(TAG, "onRemoved() called with: position = [" + position + "], count = [" + count + "], newPosition = [" + newPosition + "]");
                // Removes from the highest index down so earlier indexes in the range stay valid;
                // position 2 with count 3 removes 4, then 3, then 2.
                for (int i = position + count - 1; i >= position; i--) {
                    final ItemVideoBinding itemBinding = mItemBindings.remove(i);
                    // The player is released before its view leaves the layout; userAction false
                    // leaves the item in STATE_FINISH.
                    releaseVideo(itemBinding.getVideo(), itemBinding.getItem(), false);
                    removeViewAt(i);
                }
            }

            @Override
            public void onChanged(int position, int count, Object payload, int newPosition) {
                // Content changes are not compared, so any change dispatch is treated as an error.
                throw new UnsupportedOperationException(String.format(Locale.US, "不判断内容改变, %d, %d, %s", position, count, payload));
            }
        }.dispatchUpdatesFrom(diffResult);
    }

    /**
     * Returns the index of the first item whose activated flag is set, or -1 when none is.
     */
    private int getActivatedIndex() {
        for (int i = 0; i < mItems.size(); i++) {
            final VideoItemViewModel item = mItems.get(i);
            if(item.activated.get()) return i;
        }
        return -1;
    }

    @Nullable
    public IjkVideoView getActivatedVideoView() {
        int activatedIndex = getActivatedIndex();
        // The same index is used for the bindings list, which holds because mItems is built over
        // it.
        if(activatedIndex >= 0) return mItemBindings.get(activatedIndex).getVideo();
        return null;
    }
    
    private ItemVideoBinding createVideoItem(VideoItemViewModel item) {
        // Not attached here; the insert callback adds the root at the right position itself.
        ItemVideoBinding itemBinding = mVideoLayoutInflater.inflate(LayoutInflater.from(getContext()), this, false);
        itemBinding.setItem(item);

        initVideo(itemBinding.getVideo(), item);

        View infoView = itemBinding.getInfoView();
        // The player's HUD is attached only when the info view is a TableLayout.
        if (infoView instanceof TableLayout) {
            itemBinding.getVideo().setHudView((TableLayout) infoView);
        }

        // Applies pending bindings at once so the view shows the item's values before it is added.
        itemBinding.getBinding().executePendingBindings();
        return itemBinding;
    }

    /**
     * Ties one player to one item: taps toggle play, the playing flag drives keep-screen-on, and
     * player callbacks move the item through loading, playing, error and finish while managing the
     * two timers.
     */
    public static void initVideo(IjkVideoView video, VideoItemViewModel item) {
        Context context = video.getContext();

        // urlSet true means the URL was already applied through the binding adapter, so startVideo
        // does not set it again.
        startVideo(video, item, item.getUrl(), true, false);

        MediaRecorder recorder = new MediaRecorder(video);

        // A tap while playing stops as a user action; otherwise it starts with userAction true,
        // which bypasses the already-playing guard in startVideo.
        RxUtil.wrap(item.playClickEvent)
                .subscribe(aVoid -> {
                    Log.d(TAG, "playClickEvent: " + item.playing.get());
                    if (item.playing.get()) {
                        releaseVideo(video, item, true);
                    } else {
                        startVideo(video, item, item.getUrl(), false, true);
                    }
                });

        RxUtil.wrap(item.playing, true)
                .distinctUntilChanged()
                .subscribe(playing -> video.setKeepScreenOn(playing));

        // Clears both timers so neither the retry prompt nor the auto-close fires over the error
        // state.
        video.setOnErrorListener((iMediaPlayer, what, extra) -> {
            item.setState(VideoItemViewModel.STATE_ERROR, context.getString(R.string.video_load_failed));
            removeStartTimeoutRunnable(video);
            removeAutoCloseTimeoutRunnable(video);
            return true;
        });
        // One-slot array so the lambda can replace its own subscription; each prepare disposes the
        // previous muting subscription, keeping at most one per player.
        final Disposable[] mutingDisposable = new Disposable[1];
        video.setOnPreparedListener(iMediaPlayer -> {
            Log.d(TAG, "onPrepared");

            RxUtil.dispose(mutingDisposable[0]);
            mutingDisposable[0] = RxUtil.wrapPropertyChanged(item.muting, true)
                    .subscribe(aVoid -> {
                        // Muting maps to volume 0 on both channels, otherwise 1.
                        float v = !item.muting.get() ? 1 : 0;
                        iMediaPlayer.setVolume(v, v);
                    });
        });
        video.setOnInfoListener((mp, what, extra) -> {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    item.loading.set(true);
                    item.message.set(context.getString(R.string.video_buffering));
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    item.loading.set(false);
                    break;
                // The first rendered frame ends the start timeout and arms the auto-close timer.
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    item.setState(VideoItemViewModel.STATE_PLAYING);
                    removeStartTimeoutRunnable(video);
                    postAutoCloseTimeoutRunnable(video, item);
                    break;
            }
            return false;
        });

        video.setOnCompletionListener(iMediaPlayer -> {
            Log.d(TAG, "onCompletion");
            item.setState(VideoItemViewModel.STATE_FINISH);
            removeAutoCloseTimeoutRunnable(video);
        });
        // The recorder is stored on the item so releaseVideo can stop any recording in progress.
        item.setVideoView(video);
        item.setRecorder(recorder);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (ItemVideoBinding binding : mItemBindings) {
            // Already-playing items are skipped by the guard in startVideo unless their start
            // timed out.
            startVideo(binding.getVideo(), binding.getItem(), binding.getItem().getUrl(), false, false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (ItemVideoBinding binding : mItemBindings) {
            // userAction false, so each item ends in STATE_FINISH, not STATE_STOPPING.
            releaseVideo(binding.getVideo(), binding.getItem(), false);
        }
    }

    /**
     * @param url        视频url。如果url为空，则表示不仅提供一个默认url,
     *                   当{@link VideoItemViewModel#channelId}有效时会自动请求远程服务器查询该请求{@link VideoItemViewModel#channelId}对应的视频url，
     *                   查询完成后会再次调用此函数，url为查询到的url
     * @param urlSet     true表示url为调用{@link IjkVideoViewBindingAdapter#setUrl(IjkVideoView, String)}时调用。false表示直接调用。
     * @param userAction true表示为用户发起的视频播放。
     */
    public static void startVideo(IjkVideoView video, VideoItemViewModel item, String url, boolean urlSet, boolean userAction) {
        //如果用户手动点击重试，则不判断。
        boolean startTimeoutTag = Boolean.TRUE.equals(video.getTag(R.id.binding_video_start_timeout));
        // A playing item is left alone unless its previous start timed out or the user asked for a
        // retry.
        if (item.playing.get() && !startTimeoutTag && !userAction) {
            return;
        }
        // Clears the timeout flag so later non-user calls are guarded again.
        video.setTag(R.id.binding_video_start_timeout, false);

        final Context context = video.getContext();
        if (TextUtils.isEmpty(url)) {
            final int channelId = item.getChannelId();
            // Integer.MIN_VALUE marks an item with no channel, and with no URL there is nothing to
            // start.
            if (channelId == Integer.MIN_VALUE) {
                return;
            }

            // A tracked disposable means a URL request for this view is already in flight.
            if (ListenerUtil.getListener(video, R.id.binding_video_obtain_url_disposable) != null) {
                return;
            }

            item.setState(VideoItemViewModel.STATE_LOADING, context.getString(R.string.video_url_loading));
            // The request is tracked on the view under the URL-disposable id and cleared when it
            // ends, so the check above and releaseVideo both see it; success re-enters startVideo
            // with the fetched URL and urlSet false, which applies that URL to the player.
            ListenerUtil.trackListener(video, App.app().getTgService()
                    .video(VideoParams.of(item.getDeviceId(), channelId))
                    .compose(RxUtil.<RowsWrapper<CarVideoUri>>io2main())
                    .map(RowsWrapper::getRows)
                    .flatMap((Function<List<CarVideoUri>, ObservableSource<String>>) rows -> {
                        // Only a single row for the requested channel is accepted; asking for
                        // channel 3 and receiving rows for 1 and 3 becomes an error.
                        if (rows.size() == 1
                                && rows.get(0).getChannelId() == channelId) {
                            return Observable.just(rows.get(0).getRtmpUrl());
                        } else {
                            return Observable.error(new Exception("request: " + channelId + ", but return: " + rows));
                        }
                    })
                    .doOnTerminate(() -> ListenerUtil.trackListener(video, null, R.id.binding_video_obtain_url_disposable))
                    .subscribe(s -> startVideo(video, item, s, false, false), throwable -> {
                        RxUtil.throwOrPrintException(throwable);
                        String message = ErrorUtil.getMessage(video.getContext(), throwable);
                        // A failed lookup puts the item in the error state with a message taken
                        // from the exception.
                        item.setState(VideoItemViewModel.STATE_ERROR, message);
                    }), R.id.binding_video_obtain_url_disposable);
        } else {
            // A direct call applies the URL through the same binding adapter the layout uses.
            if (!urlSet) {
                IjkVideoViewBindingAdapter.setUrl(video, url);
            }

            item.setState(true, true, false, false, false, context.getString(R.string.loading));

            // The start timeout is cancelled by the first rendered frame, an error or a release.
            postStartTimeoutRunnable(video, item);
        }
    }

    /**
     * Keeps at most one runnable per view and tag: it swaps in the new runnable, cancels the
     * previous one and posts the new one after delay, while a null runnable only cancels. Posting
     * the start timeout twice leaves a single pending timer; the previous runnable is returned.
     */
    private static Runnable postRunnable(View v, int tagId, long delay, Runnable postedRunnable) {
        Runnable old = ListenerUtil.trackListener(v, postedRunnable, tagId);
        if(old != null) v.removeCallbacks(old);

        if (postedRunnable != null) {
            v.postDelayed(postedRunnable, delay);
        }
        return old;
    }

    private static void postStartTimeoutRunnable(IjkVideoView video, VideoItemViewModel item) {
        postRunnable(video, R.id.binding_video_start_timeout_runnable, VIDEO_START_TIMEOUT, () -> {
            L.i(TAG, "超时, 点击重试");
            item.setState(false, true, false, true, false, video.getContext().getString(R.string.click_to_retry));
            // Sets the flag that lets the next startVideo call bypass the already-playing guard.
            video.setTag(R.id.binding_video_start_timeout, true);
        });
    }

    private static void removeStartTimeoutRunnable(IjkVideoView video) {
        postRunnable(video, R.id.binding_video_start_timeout_runnable, 0, null);
    }

    private static void postAutoCloseTimeoutRunnable(IjkVideoView video, VideoItemViewModel item) {
        // The delay is in minutes, and zero or less disables auto-close; 5 gives 300000 ms, with
        // the long literal keeping the multiplication in long.
        int videoAutoCloseDelayMinute = App.app().getGlobalPrefManager().getVideoAutoCloseDelayMinute();
        if(videoAutoCloseDelayMinute > 0) {
            postRunnable(video, R.id.binding_video_auto_close_runnable, videoAutoCloseDelayMinute * 60_000L, () -> {
                // Closes only a player that is still playing, as a user action, so the item shows
                // STATE_STOPPING.
                if(item.playing.get()) {
                    releaseVideo(video, item, true);
                }
            });
        }
    }

    private static void removeAutoCloseTimeoutRunnable(IjkVideoView video) {
        postRunnable(video, R.id.binding_video_auto_close_runnable, 0, null);
    }

    private static void releaseVideo(IjkVideoView video, VideoItemViewModel item, boolean userAction) {
        MediaRecorder recorder = item.getRecorder();
        // Recording is stopped before the player it records from is released.
        if(recorder != null && recorder.isRecording()) {
            recorder.stopRecording();
        }
        TimeTrace.begin("release video");
        video.stopPlayback();
        video.release(true);
        TimeTrace.end("release video");

        // A user stop shows STATE_STOPPING, while any other release shows STATE_FINISH.
        item.setState(userAction ? VideoItemViewModel.STATE_STOPPING : VideoItemViewModel.STATE_FINISH);
        removeStartTimeoutRunnable(video);
        removeAutoCloseTimeoutRunnable(video);
        // Swapping in null removes the tracked URL request and returns it, so any request still
        // running is disposed.
        RxUtil.dispose(ListenerUtil.trackListener(video, null, R.id.binding_video_obtain_url_disposable));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode is the layout preview, where the native player is skipped.
        if (isInEditMode()) {
            return;
        }
        // Native player libraries are loaded once before any player is used, with logging limited
        // to errors.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);
        // Profiling starts here and is ended in onDetachedFromWindow.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        // Closes the profiling begun when the view was attached.
        IjkMediaPlayer.native_profileEnd();
    }
}
