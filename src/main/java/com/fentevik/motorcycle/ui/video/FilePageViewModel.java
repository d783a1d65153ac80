/*
 * Lists the files of one directory, picked by the file type given to init, as item view models
 * sorted newest first, and shows them with a date header before each new day. The flat item list
 * mItemVmList is the shared state: init fills it once, and the edit actions change its selection
 * flags or remove entries. Every change to the list's contents is shown by rebuilding the
 * header-plus-item list and handing it, with its DiffUtil result, to listItems. Call init before
 * anything else. Until it has loaded, the other methods act on an empty list.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DiffUtil;

import cn.selrora.common.util.FileUtil;
import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.rx.NoPermissionException;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.databinding.DiffObservableList;
import com.fentevik.motorcycle.databinding.SimpleDiffListCallback;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;
import com.fentevik.motorcycle.widget.recycle.MultiType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class FilePageViewModel extends BaseViewModel {
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Holds a mix of DateItemViewModel headers and FilePageItemViewModel entries. multiType maps
     * each of the two classes to its row layout.
     */
    public final DiffObservableList<Object> listItems = new DiffObservableList<>(new SimpleDiffListCallback(), true);
    public MultiType<Object> multiType;
    private Context mAppContext;
    private WeakReference<RxPermissions> mRxPermissionsRef;
    /**
     * Holds only file items, with no headers, kept in newest-first order. The display list is
     * always derived from this list.
     */
    private List<FilePageItemViewModel> mItemVmList = new ArrayList<>();
    private String mFileType;
    private SingleDisposableContainer mDiffListSerialDisposable;


    @Inject
    public FilePageViewModel(Context appContext) {
        mAppContext = appContext;
        mDiffListSerialDisposable = new SingleDisposableContainer();
    }

    /**
     * The permission reference is replaced on every call, but everything after the mInitiated
     * guard runs only on the first call for this instance.
     */
    public FilePageViewModel init(WeakReference<RxPermissions> rxPermissionsRef, String fileType) {
        mRxPermissionsRef = rxPermissionsRef;
        if (mInitiated) return this;
        mInitiated = true;

        mFileType = fileType;

        ClassMultiType multiType = new ClassMultiType<>();

        int fileLayoutId;
        if ("video/*".equals(mFileType)) fileLayoutId = R.layout.item_page_video;
        else fileLayoutId = R.layout.item_page_image;
        this.multiType = multiType.map(FilePageItemViewModel.class, fileLayoutId)
                .map(DateItemViewModel.class, R.layout.item_date);

        RxPermissions rxPermissions = mRxPermissionsRef.get();
        File dir = getDir();
        // If the permission holder has already been collected, init returns without loading,
        // although mInitiated is already set.
        if (rxPermissions == null) return this;

        RxUtil.empty().compose(RxUtil.ensurePermissionOrError(rxPermissions, VideoItemViewModel.PERMISSIONS_STORAGE))
                .flatMap(o -> Observable.fromCallable(() -> {
                    File[] files = dir.listFiles();
                    // File.listFiles returns null when the path is not a readable directory.
                    // Substituting an empty array lets an empty list flow on instead of failing.
                    return Arrays.asList(files == null ? FileUtil.EMPTY_FILES : files);
                }).compose(RxUtil.mapList(f -> new FilePageItemViewModel(mFileType, editing, f, new Date(f.lastModified()))))
                        .compose(RxUtil.sortList((i1, i2) -> -i1.getTime().compareTo(i2.getTime())))
                        .compose(RxUtil.io2main()))
                .doOnNext(itemVmList -> mItemVmList.addAll(itemVmList))
                .flatMap(itemVmList -> updateListItemsRx(itemVmList))
                .compose(RxUtil.traceLoadingState(loading))
                .subscribe(listDiffRes -> listItems.update(listDiffRes.first, listDiffRes.second),
                        e -> {
                            // A SecurityException and a NoPermissionException each show their own
                            // message. Every other error is passed to
                            // RxUtil.throwOrPrintException.
                            if (e instanceof SecurityException)
                                L.t(mAppContext, R.string.none_file_permission);
                            else if (e instanceof NoPermissionException)
                                L.t(mAppContext, R.string.request_file_permission);
                            else
                                RxUtil.throwOrPrintException(e);
                        });

        return this;
    }

    /**
     * Builds the display list when the Observable is created and computes the diff against the
     * current listItems when it is subscribed. For example, items from day A at 10:00, day A at
     * 08:00 and day B give [header A, item, item, header B, item].
     */
    private Observable<Pair<List<Object>, DiffUtil.DiffResult>> updateListItemsRx(List<FilePageItemViewModel> itemVmList) {

        List<Object> listItems = new ArrayList<>();
        Date lastDate = null;
        for (FilePageItemViewModel itemVm : itemVmList) {
            // Times are cut down to the day so that items from the same day compare equal.
            Date curDate = TimeUtil.date2dateNoHMS(itemVm.getTime());
            if (null == lastDate || !lastDate.equals(curDate)) {
                listItems.add(new DateItemViewModel(curDate));
            }
            listItems.add(itemVm);
            lastDate = curDate;
        }

        return Observable.just(listItems)
                .map(i -> Pair.create(i, this.listItems.calculateDiff(i)))
                .compose(RxUtil.comp2main());
    }

    /**
     * Used for rebuilds after the first load. Each call goes through the same
     * mDiffListSerialDisposable container.
     */
    private void updateListItems(List<FilePageItemViewModel> itemVmList) {
        updateListItemsRx(itemVmList)
                .compose(RxUtil.disposePrev(mDiffListSerialDisposable))
                .subscribe(listDiffRes -> listItems.update(listDiffRes.first, listDiffRes.second));
    }


    protected File getDir() {
        if ("video/*".equals(mFileType)) return VideoItemViewModel.getVideoDir(mAppContext);
        else return VideoItemViewModel.getImageDir(mAppContext);
    }

    /**
     * Works as a two-step toggle. The first click only enters edit mode. The second click deletes
     * the selected files and leaves edit mode.
     */
    public void onDeleteClick() {
        if (!editing.get()) {
            editing.set(true);
        } else {
            Iterator<FilePageItemViewModel> iterator = mItemVmList.iterator();
            while (iterator.hasNext()) {
                FilePageItemViewModel item = iterator.next();
                // An entry is removed only if its file was actually deleted, so a selected file
                // that fails to delete stays in the list. Removing through the Iterator avoids a
                // ConcurrentModificationException.
                if (item.select.get() && item.getFile().delete()) {
                    iterator.remove();
                }
            }
            updateListItems(mItemVmList);
            editing.set(false);
        }
    }

    /**
     * Changes only the per-item selection flags. The display list is not rebuilt.
     */
    public void onAllSelectionClick(View v) {
        for (FilePageItemViewModel itemVm : mItemVmList) {
            itemVm.select.set(true);
        }
    }

    public void onInvertSelectionClick(View v) {
        for (FilePageItemViewModel itemVm : mItemVmList) {
            itemVm.select.set(!itemVm.select.get());
        }
    }

    /**
     * Returns true when the back press was used to leave edit mode and clear every selection.
     * Otherwise it returns false so the caller can handle back.
     */
    public boolean onBackPressed() {
        if (editing.get()) {
            editing.set(false);
            for (FilePageItemViewModel itemVm : mItemVmList) {
                itemVm.select.set(false);
            }
            return true;
        }
        return false;
    }

    /**
     * Header row for one day. Two headers are equal when their dates are equal, which lets the
     * diff match the same day's header across rebuilds.
     */
    public static class DateItemViewModel {
        private Date mDate;
        private UnitHelper mUnitHelper = App.app().getDefaultUnitHelper();

        public DateItemViewModel(Date date) {
            mDate = date;
        }

        public CharSequence getDateText() {
            return mUnitHelper.toDate(mDate);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DateItemViewModel that = (DateItemViewModel) o;

            return mDate.equals(that.mDate);
        }

        @Override
        public int hashCode() {
            // Uses the same field as equals, so equal headers hash equally.
            return mDate.hashCode();
        }
    }
}
