/*
 * Shows the combined size of the internal and external cache folders and empties both when the
 * button is tapped. The deletion runs in an Rx callable, and mClearing, passed to
 * traceLoadingState, drives a progress dialog that cannot be cancelled. After a successful clear,
 * the cached device list is dropped too and a toast confirms it. The size is read again after the
 * clear whether it succeeded or failed.
 */
package com.fentevik.motorcycle.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;

import java.io.File;

import io.reactivex.Observable;

/**
 * Shows how much the app's cache folders hold and empties them, with the cached device list.
 */
public class ClearCacheSettingActivity extends BaseActivity {

    private TextView mSizeView;
    /**
     * Bound to the progress dialog built in onCreate, and handed to traceLoadingState in clear().
     */
    private final ObservableBoolean mClearing = new ObservableBoolean(false);

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClearCacheSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_clear_cache);
        setContentView(R.layout.activity_clear_cache);
        mSizeView = findViewById(R.id.tv_cache_size);
        findViewById(R.id.btn_clear_cache).setOnClickListener(v -> clear());
        new ProgressDialogBindingHelper(getContext(), mClearing)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setCancelable(false);
        showSize();
    }

    private void showSize() {
        // getExternalCacheDir() can be null when external storage is unavailable, and sizeOf
        // counts null as 0. For example, 1,200,000 bytes inside plus none outside gives a short
        // size of about 1.2 MB.
        mSizeView.setText(getString(R.string.clear_cache_size,
                Formatter.formatShortFileSize(this, sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir()))));
    }

    private void clear() {
        // The callable only deletes; the RxUtil transformers that follow handle threads and
        // loading state, and autoDispose ends the subscription at ON_DESTROY.
        Observable.fromCallable(() -> {
            deleteContents(getCacheDir());
            deleteContents(getExternalCacheDir());
            return true;
        })
                .compose(RxUtil.<Boolean>io2main())
                .compose(RxUtil.<Boolean>traceLoadingState(mClearing))
                .as(RxUtil.<Boolean>autoDispose(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(done -> {
                    // The device list cache is cleared only after the files were deleted without
                    // an exception.
                    App.app().getDevicesRepository().clearCache();
                    showSize();
                    L.t(getContext(), R.string.clear_cache_done);
                }, e -> showSize());
    }

    /**
     * Works recursively: null or missing gives 0, a file gives its length, and a directory gives
     * the sum of its children. If listFiles returns null, the directory counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties dir but keeps dir itself. Subdirectories are emptied before their own delete,
     * because File.delete fails on a directory that is not empty. Failed deletes are ignored and
     * show up in the next size.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }
}
