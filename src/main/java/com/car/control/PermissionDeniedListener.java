package com.car.control;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * On a denied request: when the user chose "don't ask again", offers the app's settings screen
 * through PermissionSettingDialog.
 */
public class PermissionDeniedListener implements Action {

    private final Context context;

    public PermissionDeniedListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAction(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
            new PermissionSettingDialog(context).showPermissionSettingDialog(permissions);
        }
    }
}
