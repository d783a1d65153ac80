/*
 * Backs a multi-channel video screen for one device: allVideoItems holds one item view model per
 * channel, videoItems holds the page on screen, and videoRowColumn picks one of five fixed grid
 * shapes. Paging goes through the PositionHelper in positionHelper. The grid helper moves
 * videoStartIndex a page at a time, and the single-fullscreen helper steps one item within the
 * page whenever singleFullscreenVideoIndex is 0 or more. A subscription on that index swaps
 * helpers and decides which items are shown and activated. Click handlers manage activation, the
 * single unmuted channel, talkback, playback and the map toggle, and onDestroy stops any talkback
 * still running.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.selrora.common.util.KeyValueConverter;
import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.RunTimeAssert;
import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.BindableDependHelper;
import com.fentevik.motorcycle.databinding.CheckableGroup;
import com.fentevik.motorcycle.util.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoViewModel extends BaseObservable {
    /**
     * Shared by the layout table and the single-fullscreen helper, so both report the same
     * instance for the one-video shape.
     */
    private static final RowColumn ROW_COLUMN_SINGLE = new RowColumn(1, 1);
    /**
     * Grid shapes in ascending order; the converter below pairs them position by position with the
     * five count buttons.
     */
    private static final RowColumn[] ROW_COLUMN_ARRAY;
    private static final int ROW_COLUMN_ARRAY_INDEX_MIN = 0;
    private static final int ROW_COLUMN_ARRAY_INDEX_MAX = 0;
    /**
     * Translates between a checked button id in the count switch group and its grid shape, in both
     * directions.
     */
    private static KeyValueConverter<Integer, RowColumn> sCheckedIdRowColumnConverter;

    public final ObservableBoolean showVideoControl;
    public final ObservableField<Device> device;
    public final ObservableField<VideoItemViewModel> activatedItem;
    public final ObservableField<VideoItemViewModel> talkbackItem;
    public final ObservableField<RowColumn> videoRowColumn;
    public final CheckableGroup videoCountSwitchGroup;
    public final ObservableBoolean fullscreen;
    /**
     * -1 means grid mode; any other value is an index into videoItems naming the one item shown
     * full screen.
     */
    public final ObservableInt singleFullscreenVideoIndex;
    /**
     * The page currently laid out, a slice of allVideoItems; starts empty until
     * onPerformChangeVideoItems fills it.
     */
    public final ObservableField<List<VideoItemViewModel>> videoItems;
    public final ObservableField<PositionHelper> positionHelper;
    public final ObservableField<List<VideoItemViewModel>> allVideoItems;
    /**
     * Index in allVideoItems of the first item on the current page; grid paging keeps it a
     * multiple of the page size.
     */
    public final ObservableInt videoStartIndex;
    public final ObservableBoolean showMap;
    /**
     * Held weakly, so getRxPermissions can return null once the referent has been collected.
     */
    private final WeakReference<RxPermissions> mRxPermissionsRef;
    private final WeakReference<Context> mContextRef;
    private final Context mAppContext;
    private final PositionHelper mVideoPositionHelper;
    private final PositionHelper mSingleFullscreenVideoPositionHelper;

    static {
        ROW_COLUMN_ARRAY = new RowColumn[]{
                ROW_COLUMN_SINGLE,
                new RowColumn(1, 2),
                new RowColumn(2, 2),
                new RowColumn(3, 3),
                new RowColumn(4, 4)
        };

        sCheckedIdRowColumnConverter = KeyValueConverter.fromArray(
                new Integer[]{
                        R.id.videoCount1,
                        R.id.videoCount2,
                        R.id.videoCount4,
                        R.id.videoCount9,
                        R.id.videoCount16
                }, ROW_COLUMN_ARRAY
        );
    }
    /**
     * Requires at least one channel, which the assertion checks before any field is set.
     */
    public VideoViewModel(Context context, Device device, CheckableGroup videoCountSwitchGroup, RxPermissions rxPermissions) {
        int videoCount = device.getChannels().size();
        RunTimeAssert.assertTrue(videoCount > 0, "至少需要有一个channel'");

        mRxPermissionsRef = new WeakReference<>(rxPermissions);
        mContextRef = new WeakReference<>(context);
        mAppContext = App.app().getContext();

        this.showVideoControl = new ObservableBoolean(false);
        this.device = new ObservableField<>(device);
        this.activatedItem = new ObservableField<>();
        this.talkbackItem = new ObservableField<>();

        RowColumn initRowColumn = null;
        // With both bounds at 0 the loop visits only index 0, so the initial shape is always
        // ROW_COLUMN_SINGLE, whatever the channel count.
        for (int i = ROW_COLUMN_ARRAY_INDEX_MIN; i <= ROW_COLUMN_ARRAY_INDEX_MAX; i++) {
            RowColumn current = ROW_COLUMN_ARRAY[i];
            initRowColumn = current;
            if (videoCount < current.getSize()) {
                break;
            }
        }

        this.videoRowColumn = new ObservableField<>(initRowColumn);
        this.videoCountSwitchGroup = videoCountSwitchGroup;
        // Starts in fullscreen mode when the context reports a landscape screen.
        this.fullscreen = new ObservableBoolean(SystemUtil.isLandscapeScreen(context));
        this.singleFullscreenVideoIndex = new ObservableInt(-1);
        this.videoItems = new ObservableField<>(Collections.emptyList());
        this.positionHelper = new ObservableField<>((PositionHelper) null);
        // Built from the field rather than the parameter; both hold the same device at this point.
        this.allVideoItems = new ObservableField<>(createVideoItems(this.device.get()));
        this.videoStartIndex = new ObservableInt(0);
        this.showMap = new ObservableBoolean(false);

        // Grid paging helper. Each bindable id is tied to exactly the observables its getter
        // reads, so the layout refreshes hasPrev and hasNext when the page start, item list or
        // shape changes.
        this.mVideoPositionHelper = new PositionHelper() {
            {
                // 16: rowColumn, 55: hasPrev, 32: hasNext
                new BindableDependHelper(this)
                        .add(16, videoRowColumn)
                        .add(55, allVideoItems, videoStartIndex)
                        .add(32, allVideoItems, videoStartIndex, videoRowColumn);
            }

            @Override
            public RowColumn getRowColumn() {
                return videoRowColumn.get();
            }

            @Override
            public boolean isHasPrev() {
                if (allVideoItems.get() == null) return false;
                return videoStartIndex.get() > 0;
            }

            @Override
            public boolean isHasNext() {
                if (allVideoItems.get() == null) return false;
                // Example: with a page size of 4, start 4 and 9 items, 4 + 4 < 9, so a next page
                // exists; from start 8 it is 12 < 9, so none.
                return videoStartIndex.get() + videoRowColumn.get().getSize() < allVideoItems.get().size();
            }

            @Override
            public void onToPrevClick() {
                // Steps back one whole page and ignores the click if that would go below 0, e.g.
                // from start 4 with size 4 to 0.
                int newStart = videoStartIndex.get() - videoRowColumn.get().getSize();
                if (newStart >= 0) {
                    videoStartIndex.set(newStart);
                }
            }

            @Override
            public void onToNextClick() {
                if (allVideoItems.get() == null) return;
                // Steps forward one page only if the new start still points at an item, so the
                // last page may be partly filled.
                int newStart = videoStartIndex.get() + videoRowColumn.get().getSize();
                if (newStart < allVideoItems.get().size()) {
                    videoStartIndex.set(newStart);
                }
            }
        };

        // Paging helper for single-fullscreen mode: it moves one item at a time inside the current
        // page instead of across allVideoItems.
        this.mSingleFullscreenVideoPositionHelper = new PositionHelper() {
            {
                // 55: hasPrev, 32: hasNext
                new BindableDependHelper(this)
                        .add(55, singleFullscreenVideoIndex)
                        .add(32, singleFullscreenVideoIndex, videoItems);
            }

            @Override
            public RowColumn getRowColumn() {
                return ROW_COLUMN_SINGLE;
            }

            @Override
            public boolean isHasPrev() {
                return singleFullscreenVideoIndex.get() > 0;
            }

            @Override
            public boolean isHasNext() {
                // True while the index is before the last item of the page, e.g. index 2 of 4
                // items has a next item and index 3 does not.
                return singleFullscreenVideoIndex.get() < videoItems.get().size() - 1;
            }

            @Override
            public void onToPrevClick() {
                // Only changes the index; the subscription below then swaps which item is shown
                // and activated.
                singleFullscreenVideoIndex.set(singleFullscreenVideoIndex.get() - 1);
            }

            @Override
            public void onToNextClick() {
                singleFullscreenVideoIndex.set(singleFullscreenVideoIndex.get() + 1);
            }
        };

        this.positionHelper.set(this.mVideoPositionHelper);

        // Runs on every change of singleFullscreenVideoIndex. It picks the helper for the mode,
        // and with an index such as 2 on a page of 4, shows only item 2 and activates it. With -1
        // it shows all items and leaves activation as is.
        RxUtil.wrapPropertyChanged(this.singleFullscreenVideoIndex)
                .subscribe((i) -> {
                    int idx = this.singleFullscreenVideoIndex.get();
                    boolean isSingleFullscreenEnabled = idx >= 0;
                    this.positionHelper.set(isSingleFullscreenEnabled ? this.mSingleFullscreenVideoPositionHelper : this.mVideoPositionHelper);

                    ListUtil.each(this.videoItems.get(), (itemVM, itemIdx) -> {
                        boolean it = idx == itemIdx;
                        itemVM.show.set(!isSingleFullscreenEnabled || (isSingleFullscreenEnabled && it));
                        if (it) {
                            this.setActivatedItem(itemVM);
                        }
                    });
                });
    }

    /**
     * Creates one item per channel, in channel order, carrying the channel id and this view model
     * as parent; Arrays.asList gives a fixed-size list.
     */
    private List<VideoItemViewModel> createVideoItems(Device device) {
        int len = device.getChannels().size();

        VideoItemViewModel[] itemViewModels = new VideoItemViewModel[len];

        for (int i = 0; i < len; i++) {
            VideoItemViewModel videoItemViewModel = new VideoItemViewModel(device.getChannels().get(i).getId(), this, null);
            itemViewModels[i] = videoItemViewModel;
        }

        return Arrays.asList(itemViewModels);
    }

    /**
     * getter
     */
    public RxPermissions getRxPermissions() {
        return mRxPermissionsRef.get();
    }
    public WeakReference<RxPermissions> getRxPermissionsRef() {
        return mRxPermissionsRef;
    }
    /*
    以下为修改事件
     */
    public void setDevice(Device device) {
        // Rebuilds every channel item from the new device; videoItems and videoStartIndex are left
        // as they are.
        this.device.set(device);
        this.allVideoItems.set(createVideoItems(device));
    }
    /**
     * The activated flags are set only on the current page: the matching item by identity gets
     * true and every other item false.
     */
    private void setActivatedItem(VideoItemViewModel activatedItem) {
        this.activatedItem.set(activatedItem);
        ListUtil.each(this.videoItems.get(), (itemVM) -> itemVM.activated.set(itemVM == activatedItem));
    }
    /**
     * The list must not be null because its size is read; an empty list clears activatedItem.
     */
    public void setVideoItems(List<VideoItemViewModel> videoItems) {
        this.videoItems.set(videoItems);
        // keep only the first activated item, or activate the first one
        if (this.videoItems.get().size() > 0) {
            VideoItemViewModel first = null;
            for (VideoItemViewModel itemViewModel : videoItems) {
                if (itemViewModel.activated.get()) {
                    if (first != null) {
                        itemViewModel.activated.set(false);
                    } else {
                        first = itemViewModel;
                    }
                }
            }
            if (first == null) {
                first = videoItems.get(0);
                first.activated.set(true);
            }
            this.activatedItem.set(first);
        } else {
            this.activatedItem.set(null);
        }
    }

    /*
    以下是响应事件
     */
    public void onVideoItemMutingChanged(VideoItemViewModel videoItemViewModel) {
        List<VideoItemViewModel> list = this.allVideoItems.get();
        if (list == null) return;
        if (!videoItemViewModel.muting.get()) {
            for (VideoItemViewModel itemViewModel : list) {
                if (itemViewModel != videoItemViewModel) {
                    itemViewModel.muting.set(true);
                }
            }
        }
    }
    /**
     * The first click on an item only activates it; a second click on the already activated item
     * toggles the video control bar.
     */
    public void onVideoItemClick(VideoItemViewModel videoItemViewModel) {
        if (videoItemViewModel.activated.get()) {
            this.showVideoControl.set(!this.showVideoControl.get());
        }
        setActivatedItem(videoItemViewModel);
    }
    /**
     * In a one-video layout a double click acts as a single click. Otherwise it toggles
     * single-fullscreen mode: back to -1 if on, else the clicked item's position in the current
     * page.
     */
    public void onVideoItemDoubleClick(VideoItemViewModel videoItemViewModel) {
        //noinspection ConstantConditions
        if (this.videoRowColumn.get().getSize() == 1) {
            this.onVideoItemClick(videoItemViewModel);
        } else {
            boolean isSingleFullscreenEnabled = this.singleFullscreenVideoIndex.get() >= 0;
            this.singleFullscreenVideoIndex.set(isSingleFullscreenEnabled ? -1 : ListUtil.indexOfByAddress(videoItems.get(), videoItemViewModel));
        }
    }
    /**
     * Sets the page to the items from toIndex up to toIndex plus the page size, e.g. start 4 and
     * size 4 gives items 4 to 7; always returns 0.
     */
    public int onPerformChangeVideoItems(List<VideoItemViewModel> oldValue, int toIndex, RowColumn rowColumn) {
        if (oldValue != null) {
            this.setVideoItems(ListUtil.slice(oldValue, toIndex, toIndex + rowColumn.getSize()));
        }
        return 0;
    }


    /**
     * Unknown ids and the shape already in use are ignored. A real change resets to the first page
     * and leaves single-fullscreen mode, because the old start and index belong to the previous
     * page size.
     */
    public int onVideoCountSwitchGroupCheckIdChanged(int newCheckedId) {
        RowColumn rowColumn = sCheckedIdRowColumnConverter.toValue(newCheckedId);
        if (rowColumn != null && !rowColumn.equals(videoRowColumn.get())) {
            videoRowColumn.set(rowColumn);
            videoStartIndex.set(0);
            singleFullscreenVideoIndex.set(-1);
        }
        return 0;
    }
    /**
     * Reverse direction of the sync: checks the button for the new shape. If the group reports
     * that check back, the equals test above stops the round trip from changing anything.
     */
    public int onVideoRowColumnChanged(RowColumn rowColumn) {
        Integer id = sCheckedIdRowColumnConverter.toKey(rowColumn);
        if (id != null) {
            this.videoCountSwitchGroup.setCheckedId(id);
        }
        return 0;
    }

    /**
     * 视频回放
     */
    public void onPlaybackClick(View view) {
        // Playback needs an activated item; without one the click does nothing.
        VideoItemViewModel videoItemViewModel = this.activatedItem.get();
        if (videoItemViewModel == null) return ;
        VideoPlaybackFragment.start(view.getContext(), this.device.get(), videoItemViewModel.getChannelId());
    }

    /**
     * 视频地图
     */
    public void onVideoMapClick(View view) {
        this.showMap.set(!this.showMap.get());
    }

    /**
     * 对讲功能
     */
    public void onTalkbackClick(View view) {
        // The talkback item sticks to the channel where talk started, even if another item is
        // activated later. It is taken from the activated item only when none is set.
        VideoItemViewModel videoItemViewModel = this.talkbackItem.get();
        VideoItemViewModel activatedViewModel = this.activatedItem.get();
        if (videoItemViewModel == null) {
            if (activatedViewModel == null) {
                return;
            } else {
                talkbackItem.set(activatedViewModel);
                videoItemViewModel = activatedViewModel;
            }
        }
        // Starting talk mutes every channel, the talking one included. Stopping it clears
        // talkbackItem, so the next click picks up the activated item again.
        if (!videoItemViewModel.isTalking()) {
            videoItemViewModel.startTalk(view.getContext());
            List<VideoItemViewModel> allItems = this.allVideoItems.get();
            if (allItems != null) {
                for (VideoItemViewModel itemViewModel : allItems) {
                    itemViewModel.muting.set(true);
                }
            }
        } else {
            videoItemViewModel.stopTalk();
            talkbackItem.set(null);
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Only the item in talkbackItem can be talking here, so stopping it and clearing the field
        // ends any open talkback.
        VideoItemViewModel talking = this.talkbackItem.get();
        if (talking != null) {
            talking.stopTalk();
            this.talkbackItem.set(null);
        }
    }

    /**
     * Bindable paging contract the layout binds to through positionHelper; the grid and
     * single-fullscreen helpers above implement it over different state.
     */
    public static abstract class PositionHelper extends BaseObservable {
        @Bindable
        public abstract RowColumn getRowColumn();
        @Bindable
        public abstract boolean isHasPrev();
        @Bindable
        public abstract boolean isHasNext();

        public abstract void onToPrevClick();
        public abstract void onToNextClick();
    }
}
