// Stand-in for AndPermission (com.yanzhenjie:permission), written for this project: the served
// 1.1.2 is built on the support library and lacks the 2.x API the dash-cam module calls
// (Permission.Group, Rationale/RequestExecutor, onDenied(Action), transformText, permissionSetting).
// Called members only.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class AndPermission {

    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    /**
     * True when the user refused one of the permissions with "don't ask again": it is not granted
     * and the activity would show no rationale. Outside an activity this cannot be told: false.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        for (String permission : deniedPermissions) {
            if (!Request.isGranted(activity, permission)
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static SettingService permissionSetting(final Context context) {
        return new SettingService() {
            @Override
            public void execute() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void cancel() {
            }
        };
    }
}
