package com.fentevik.motorcycle.util;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevik.motorcycle.R;

/**
 * 运行时权限的申请与结果判断
 */
public class PermissionUtils {

    /**
     * Asks for permission. The result goes to fragment.onRequestPermissionsResult, or to the
     * activity's when fragment is null. finishActivity says whether the activity is to close
     * when the user refuses; the caller passes it on to {@link PermissionDeniedDialog}.
     */
    public static void requestPermission(FragmentActivity activity, Fragment fragment, int requestCode,
                                         String permission, boolean finishActivity) {
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Whether permission is among the requested ones and was granted.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * Tells that the location permission was refused and must be allowed in Settings. With
     * finishActivity, closing the dialog also finishes the activity.
     */
    public static class PermissionDeniedDialog extends DialogFragment {
        private static final String ARG_FINISH_ACTIVITY = "finish";

        public static PermissionDeniedDialog newInstance(boolean finishActivity) {
            Bundle args = new Bundle();
            args.putBoolean(ARG_FINISH_ACTIVITY, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.message_permission_always_failed,
                            permissionLabel(Manifest.permission.ACCESS_FINE_LOCATION)))
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (requireArguments().getBoolean(ARG_FINISH_ACTIVITY) && getActivity() != null) {
                getActivity().finish();
            }
        }

        /**
         * The system's label of the permission, or its name when the system has none.
         */
        private CharSequence permissionLabel(String permission) {
            PackageManager pm = requireContext().getPackageManager();
            try {
                return pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                return permission;
            }
        }
    }
}
