// Stand-in for RxPermissions 2 (com.github.tbruyelle:rxpermissions, package
// com.tbruyelle.rxpermissions2), written for this project because no reachable registry serves it.
// It reads the permission state through ContextCompat and asks for what is missing through the
// activity (ActivityCompat.requestPermissions, by way of a headless fragment that gets the answer).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.AsyncSubject;

/**
 * Asks for runtime permissions as an Rx stream.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits once on the main thread: true when every permission is granted, asking the user for
     * those that are not yet granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (isGranted(permissions)) {
                return Observable.just(true);
            }
            AsyncSubject<Boolean> result = AsyncSubject.create();
            getFragment().request(permissions, result);
            return result;
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Receives the answer to the request it made; one request is answered at a time.
     */
    public static class RxPermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private AsyncSubject<Boolean> mPending;

        void request(String[] permissions, AsyncSubject<Boolean> result) {
            if (mPending != null) {
                mPending.onNext(false);
                mPending.onComplete();
            }
            mPending = result;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mPending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            AsyncSubject<Boolean> pending = mPending;
            mPending = null;
            pending.onNext(granted);
            pending.onComplete();
        }
    }
}
