/*
 * Shows a dialog that lists permissions the user has refused and offers to open the permission
 * settings page through AndPermission's setting service. The denied permission names are turned
 * into readable text, joined one per line and inserted into a string resource, and the two buttons
 * either run or cancel the same setting service.
 */
package com.car.control;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public final class PermissionSettingDialog {

    private final Context context;

    public PermissionSettingDialog(Context context) {
        this.context = context;
    }

    public void showPermissionSettingDialog(List<String> deniedPermissions) {
        final List<String> list = Permission.transformText(context, deniedPermissions);
        final String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", list));

        // Created before the dialog so both button listeners share one instance; which of execute
        // or cancel runs depends on the button pressed.
        final SettingService settingService = AndPermission.permissionSetting(context);
        // Not cancelable, so the user has to press one of the two buttons to close it.
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.cancel();
                    }
                })
                .show();
    }
}
