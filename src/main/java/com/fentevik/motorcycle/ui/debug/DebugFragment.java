/*
 * Debug screen opened inside ContainerActivity. The inflated layout gets the fragment as the
 * target for its click handlers, and a DebugViewModel whose two switches read and write
 * GlobalPrefManager directly. The handlers write push tag data into an on-screen log, open the
 * system download pages, remove the stored APK download, route to the car-assist screen, or end
 * the process.
 */
package com.fentevik.motorcycle.ui.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.lib.module.Router;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.FileDownloadManager;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.databinding.FragmentDebugBinding;
import com.fentevik.motorcycle.databinding.ObservableViewModel;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

public class DebugFragment extends BaseFragment {
    public static void start(Context context) {
        ContainerActivity.Companion.start(context, R.string.app_name, DebugFragment.class);
    }

    private FragmentDebugBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding must be set here before any handler runs, because log() writes into its log
        // view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug, container, false);
        DebugViewModel vm = ViewModelProviders.of(this).get(DebugViewModel.class);
        mBinding.setView(this);
        mBinding.setVm(vm);
        return mBinding.getRoot();
    }

    public void onObtainJpushInfoClick(View v) {
        log("getAllTags()");
        // Both the tag list and the failure code go to the on-screen log, so the query's outcome
        // shows either way.
        App.app().getJPushManager().getAllTags()
                .subscribe(strings -> log(strings), code -> log(code));
    }

    public void onDownloadsClick(View v) {
        FileDownloadManager.Companion.gotoDownLoads(getContext());
    }

    public void onDownloadsSettingClick(View v) {
        FileDownloadManager.Companion.gotoDownLoadsSetting(getContext());
    }

    public void onDeleteDownloadingClick(View v) {
        FileDownloadManager mgr = App.app().getFileDownloadManager();
        GlobalPrefManager pref = App.app().getGlobalPrefManager();
        // Removes the download whose id was saved in preferences; the manager is given whatever id
        // is stored.
        mgr.remove(pref.getApkDownloadId());
    }

    public void onCarAssistClick(View v) {
        Router.getInstance().build("/car-assist/main").navigation(v.getContext());
    }

    public void onExitClick(View v) {
        // Ends the whole process with status zero rather than finishing only this screen.
        System.exit(0);
    }

    private void log(Object o) {
        mBinding.log.append(o + "\n");
    }

    public static class DebugViewModel extends ObservableViewModel {
        /**
         * Nothing is cached here: each getter reads the preference, so a switch shows the stored
         * value whenever it is read.
         */
        private final GlobalPrefManager mPref = App.app().getGlobalPrefManager();

        @Bindable
        public boolean isLeakCanaryEnabled() {
            return mPref.isLeakCanaryEnabled();
        }

        public void setLeakCanaryEnabled(boolean enabled) {
            // The preference is written before the change notification, so a view that re-reads
            // the getter sees the new stored value.
            mPref.setLeakCanaryEnabled(enabled);
            notifyPropertyChanged(9);
        }

        @Bindable
        public boolean isShowVideoInfo() {
            return mPref.isShowVideoInfo4Debug();
        }

        public void setShowVideoInfo(boolean enabled) {
            mPref.setShowVideoInfo4Debug(enabled);
            notifyPropertyChanged(60);
        }
    }
}
