/*
 * Shows a dialog listing the requested permissions by readable name, one per line, and lets the
 * request go on or stop by the button chosen.
 */
package com.car.control;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Tells the user why the permissions are needed before asking again; OK asks, Cancel gives up.
 */
public class PermissionRationale implements Rationale {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        List<String> names = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", names));
        // Not cancelable, so the dialog closes only through a button and the executor always gets
        // either execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes on with the pending request.
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stops the pending request.
                        executor.cancel();
                    }
                })
                .show();
    }
}
