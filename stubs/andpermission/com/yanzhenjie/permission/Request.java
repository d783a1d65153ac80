// Stand-in for AndPermission (com.yanzhenjie:permission), written for this project: the served
// 1.1.2 is built on the support library and lacks the 2.x API the dash-cam module calls
// (Permission.Group, Rationale/RequestExecutor, onDenied(Action), transformText, permissionSetting).
// Called members only.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A permission request: start() asks the user, through the activity, for the permissions not yet
 * granted (after the rationale, if one is set and Android asks for it) and calls onDenied with
 * those still refused. Without an activity nothing can be asked: the missing ones are denied.
 */
public class Request {

    private static final String FRAGMENT_TAG = "com.yanzhenjie.permission.Request";

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private Rationale mRationale;
    private Action mDenied;

    Request(Context context) {
        mContext = context;
    }

    public Request permission(String[]... groups) {
        for (String[] group : groups) {
            mPermissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public Request rationale(Rationale rationale) {
        mRationale = rationale;
        return this;
    }

    public Request onDenied(Action denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        final List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            deliverDenied(missing);
            return;
        }
        final Activity activity = (Activity) mContext;
        boolean showRationale = false;
        for (String permission : missing) {
            showRationale |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (mRationale != null && showRationale) {
            mRationale.showRationale(activity, missing, new RequestExecutor() {
                @Override
                public void execute() {
                    ask(activity, missing);
                }

                @Override
                public void cancel() {
                    deliverDenied(missing);
                }
            });
        } else {
            ask(activity, missing);
        }
    }

    static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(Activity activity, List<String> permissions) {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.mRequest = this;
        fragment.mPermissions = permissions.toArray(new String[0]);
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private void deliverDenied(List<String> denied) {
        if (mDenied != null && !denied.isEmpty()) {
            mDenied.onAction(denied);
        }
    }

    /**
     * Headless fragment that asks once it is attached and passes the answer back.
     */
    public static final class RequestFragment extends Fragment {
        Request mRequest;
        String[] mPermissions;

        @Override
        public void onStart() {
            super.onStart();
            if (mRequest == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (mPermissions != null) {
                requestPermissions(mPermissions, 1);
                mPermissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            Request request = mRequest;
            mRequest = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliverDenied(denied);
            }
        }
    }
}
